package com.zalrivan.app.iart_school.event;

/**
 * Posted after a live course is paid, so an open live details screen reloads.
 */
public class LiveDetailsEvent {
}
