package com.zalrivan.app.iart_school.event;

/**
 * Posted after a VIP membership has been bought, exchanged or bound from a card.
 */
public class OpenVipEvent {
}
