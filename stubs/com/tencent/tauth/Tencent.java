/*
 * Stand-in for com.tencent.tauth.Tencent of the Tencent QQ connect SDK, which no registry serves to
 * this build: only the members the app calls (createInstance and login from
 * utils.LoginUtil.loginByQQ, onActivityResultData from ui.activity.sign.LoginActivity), written
 * from those callers. There is no QQ app or QQ server here, so a sign-in never starts: login reports
 * onError ("not available here") to its listener, on the main thread.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * QQ sign-in for one QQ app id.
 */
public class Tencent {
    /** errorCode of the failure login reports (a code of this stand-in). */
    private static final int ERROR_NOT_AVAILABLE = -1;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * Would open QQ to sign in with scope; here listener.onError is called instead.
     */
    public void login(Activity activity, String scope, IUiListener listener) {
        if (listener == null) {
            return;
        }
        UiError error = new UiError(ERROR_NOT_AVAILABLE, "QQ sign-in is not available here",
                "no QQ client or QQ server for app id " + appId);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }

    /**
     * Would hand QQ's answer in an activity result to listener and return true when it was a QQ
     * result; login never opens QQ here, so no result is QQ's.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
