/*
 * Stand-in for com.sina.weibo.sdk.auth.sso.SsoHandler of the Sina Weibo SDK, which no registry
 * serves to this build: only the members ui.activity.sign.LoginActivity calls (authorize,
 * authorizeCallBack), written from that caller. There is no Weibo app or Weibo server here, so an
 * authorisation never starts: authorize reports onFailure ("not available here") to its listener,
 * on the main thread.
 */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

/**
 * Weibo sign-in started from one activity.
 */
public class SsoHandler {
    /** errorCode of the failure authorize reports (a code of this stand-in). */
    private static final String ERROR_NOT_AVAILABLE = "-1";

    public SsoHandler(Activity activity) {
    }

    /**
     * Would open Weibo to authorise the app; here listener.onFailure is called instead.
     */
    public void authorize(WbAuthListener listener) {
        if (listener == null) {
            return;
        }
        WbConnectErrorMessage error = new WbConnectErrorMessage("Weibo sign-in is not available here", ERROR_NOT_AVAILABLE);
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(error));
    }

    /**
     * Would hand the Weibo app's answer to the pending listener; authorize never opens Weibo here,
     * so there is no answer to handle.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
