package com.zalrivan.app.iart_school.event;

/**
 * Posted when the course payment success screen closes, so course details reload.
 */
public class PayStatusEvent {
}
