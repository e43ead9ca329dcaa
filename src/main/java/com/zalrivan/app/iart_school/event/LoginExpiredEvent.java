package com.zalrivan.app.iart_school.event;

/**
 * Asks the main screen to switch back to the home tab after the login has expired.
 */
public class LoginExpiredEvent {
}
