/*
 * Stand-in for com.igexin.sdk.message.GTNotificationMessage of the Getui push SDK, which no
 * registry serves to this build. The app's service.GetuiService only names it in callbacks it
 * leaves empty; no notifications arrive here, so none is ever made.
 */
package com.igexin.sdk.message;

/**
 * A notification push (never produced here).
 */
public class GTNotificationMessage {
    private GTNotificationMessage() {
    }
}
