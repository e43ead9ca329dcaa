package com.zalrivan.app.iart_school.event;

/**
 * Posted after an order has been paid or cancelled, so the order lists reload.
 */
public class OrderListEvent {
}
