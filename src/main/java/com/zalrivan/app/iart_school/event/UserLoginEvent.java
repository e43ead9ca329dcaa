package com.zalrivan.app.iart_school.event;

/**
 * Posted after the user has logged in or registered.
 */
public class UserLoginEvent {
}
