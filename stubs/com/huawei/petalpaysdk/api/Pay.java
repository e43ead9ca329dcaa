/*
 * Stand-in for com.huawei.petalpaysdk.api.Pay, a class of the Huawei Petal Pay SDK that the app
 * ships only partly (the rest of the package is in src/main/java) and no registry serves: only the
 * member the app calls (pay.PayUtils: Pay.initPay(Activity)), written from that caller. It answers
 * the SDK's PayApi for an activity; the present PayApiImpl does the work.
 */
package com.huawei.petalpaysdk.api;

import android.app.Activity;

/**
 * SDK entry point.
 */
public final class Pay {

    private Pay() {
    }

    /**
     * A PayApi bound to activity; creating it binds the wallet service (see PayApiImpl). Its
     * methods block, so callers run them off the main thread.
     */
    public static PayApi initPay(Activity activity) {
        return new PayApiImpl(activity);
    }
}
