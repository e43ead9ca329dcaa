package com.zalrivan.app.iart_school.event;

/**
 * Posted by the start screen once the privacy agreement has been accepted, on first agreement
 * and on every later launch.
 */
public class InitEvent {
}
