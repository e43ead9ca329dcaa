/*
 * Stand-in for com.huawei.petalpaysdk.security.intent.SafeIntent of the Huawei Petal Pay SDK
 * (missing from the part the app ships; no registry serves it): only the members
 * pay.PayTaskActivity uses (construction from an Intent, getStringExtra, and use as an Intent),
 * written from that caller. It answers a copy of an Intent whose extra reads never throw: reading
 * an extra unparcels the whole extras bundle, which throws when it holds a class this app cannot
 * load; such a read answers null instead.
 */
package com.huawei.petalpaysdk.security.intent;

import android.content.Intent;

import com.huawei.petalpaysdk.util.LogUtil2;

/**
 * Intent with exception-safe extra reads.
 */
public class SafeIntent extends Intent {
    private static final String TAG = "SafeIntent";

    /**
     * A copy of intent (an empty Intent for null).
     */
    public SafeIntent(Intent intent) {
        super(intent == null ? new Intent() : intent);
    }

    @Override
    public String getStringExtra(String name) {
        try {
            return super.getStringExtra(name);
        } catch (RuntimeException e) {
            LogUtil2.error(TAG, "getStringExtra failed for " + name, e, false);
            return null;
        }
    }
}
