package com.zalrivan.app.iart_school.event;

/**
 * Posted after the user's VIP information has been loaded and stored.
 */
public class VipUserInfoEvent {
}
