/*
 * Stand-in for com.mobile.auth.gatewayauth.PhoneNumberAuthHelper of the Aliyun one-key number auth
 * SDK, which no registry serves to this build: checkEnvAvailable() and getLoginToken(Context, int)
 * are what the app calls (base.activity.BaseActivity, base.fragment.BaseFragment,
 * utils.ExpiredUtils, through utils.PhoneNumberAuthUtils); getInstance, setAuthListener,
 * setAuthSDKInfo and quitLoginPage are for PhoneNumberAuthUtils (not yet in the repo), which
 * creates and owns the helper. No carrier service is reachable here, so this device can never use
 * one-key login: checkEnvAvailable() answers false and getLoginToken gets no token, which it
 * reports to the token listener (onTokenFailed, on the main thread, TokenRet JSON with
 * ResultCode.CODE_GET_TOKEN_FAIL). So the app's callers take
 * their SMS-code login path (LoginByVcodeV2Activity). No login page is ever shown.
 * setAuthUIConfig is not here (it needs the SDK's AuthUIConfig, and there is no page to style).
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-key login through the carrier (never available here).
 */
public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    private TokenResultListener listener;

    private String authSDKInfo;

    private PhoneNumberAuthHelper() {
    }

    /**
     * The shared helper; listener (when not null) replaces the current token listener.
     */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        if (listener != null) {
            instance.setAuthListener(listener);
        }
        return instance;
    }

    public synchronized void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the app's SDK secret; there is no carrier service to present it to.
     */
    public synchronized void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    /**
     * False: one-key login cannot work on this device.
     */
    public boolean checkEnvAvailable() {
        return false;
    }

    /**
     * Gets no token: the token listener gets onTokenFailed with CODE_GET_TOKEN_FAIL (timeout in ms
     * is not waited for).
     */
    public void getLoginToken(Context context, int timeout) {
        reportFailure(ResultCode.CODE_GET_TOKEN_FAIL,
                "no login token: one-key login is not available on this device");
    }

    /**
     * Closes the one-key login page; none is ever shown here.
     */
    public void quitLoginPage() {
    }

    private void reportFailure(String code, String msg) {
        String ret;
        try {
            ret = new JSONObject().put("code", code).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> {
            TokenResultListener l;
            synchronized (this) {
                l = listener;
            }
            if (l != null) {
                l.onTokenFailed(ret);
            }
        });
    }
}
