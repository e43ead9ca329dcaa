/*
 * Stand-in for com.alipay.sdk.app.PayTask of the Alipay SDK (a payment service that can't be had
 * here). The served SDK, with no Alipay app and no network, ends every payment in "4000" (system
 * busy) and can't reach a user's cancel, so this plain stand-in takes its place: only the member
 * the app calls (pay.PayAsyncTask), written from that caller. No payment is made: every order
 * string is answered as cancelled by the user ("6001"), in the SDK's result text format.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Blocks like the SDK (callers run it off the main thread) and answers "6001" cancelled. */
    public synchronized String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
