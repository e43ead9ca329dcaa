/*
 * Stand-in for com.sina.weibo.sdk.WbSdk of the Sina Weibo SDK, which no registry serves to this
 * build: only the member ui.activity.sign.LoginActivity calls (install), written from that caller.
 */
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

/**
 * Registers the app's Weibo credentials before a sign-in.
 */
public class WbSdk {
    private static AuthInfo authInfo;

    private WbSdk() {
    }

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }
}
