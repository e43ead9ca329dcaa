package com.zalrivan.app.iart_school.event;

/**
 * Posted after the login token and stored user info have been cleared (logout or invalid login).
 */
public class UserLoginOutEvent {
}
