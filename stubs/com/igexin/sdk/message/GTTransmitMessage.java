/*
 * Stand-in for com.igexin.sdk.message.GTTransmitMessage of the Getui push SDK, which no registry
 * serves to this build: only the member the app's service.GetuiService reads. It carries a
 * pass-through push's payload, made by GTIntentService when PushService hands one on.
 */
package com.igexin.sdk.message;

/**
 * A pass-through push message.
 */
public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
