/*
 * Stand-in for com.sina.weibo.sdk.auth.WbConnectErrorMessage of the Sina Weibo SDK, which no
 * registry serves to this build: the member ui.activity.sign.LoginActivity reads (getErrorMessage)
 * and the constructor sso.SsoHandler uses to report that Weibo sign-in is not available.
 */
package com.sina.weibo.sdk.auth;

/**
 * Why a Weibo authorisation failed.
 */
public class WbConnectErrorMessage {
    private final String errorMessage;
    private final String errorCode;

    public WbConnectErrorMessage(String errorMessage, String errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
