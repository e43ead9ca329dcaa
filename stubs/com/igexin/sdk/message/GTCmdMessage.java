/*
 * Stand-in for com.igexin.sdk.message.GTCmdMessage of the Getui push SDK, which no registry serves
 * to this build. The app's service.GetuiService only names it in a callback it leaves empty; no
 * command results arrive here, so none is ever made.
 */
package com.igexin.sdk.message;

/**
 * Result of a push command (never produced here).
 */
public class GTCmdMessage {
    private GTCmdMessage() {
    }
}
