/*
 * Stand-in for com.sina.weibo.sdk.auth.AuthInfo of the Sina Weibo SDK, which no registry serves to
 * this build: only the members the app calls. utils.LoginUtil declares a field of this type;
 * ui.activity.sign.LoginActivity creates one for WbSdk.install. Weibo sign-in is not available
 * here, see SsoHandler.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * Weibo app credentials: app key, redirect URL and requested scope.
 */
public class AuthInfo {
    private final String appKey;
    private final String redirectUrl;
    private final String scope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
