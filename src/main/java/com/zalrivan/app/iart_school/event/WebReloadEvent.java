package com.zalrivan.app.iart_school.event;

/**
 * Asks open web screens to reload their page; posted after login and registration.
 */
public class WebReloadEvent {
}
