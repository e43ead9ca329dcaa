/*
 * Stand-in for com.huawei.petalpaysdk.security.bundle.BundleReader of the Huawei Petal Pay SDK
 * (missing from the part the app ships; no registry serves it): only the members
 * pay.PayTaskActivity calls, written from that caller. It answers string values of a Bundle that
 * came back from another app: reading a value unparcels the whole bundle, which throws when it
 * holds a class this app cannot load; such a read answers null instead of throwing.
 */
package com.huawei.petalpaysdk.security.bundle;

import android.os.Bundle;

import com.huawei.petalpaysdk.util.LogUtil2;

/**
 * Exception-safe reads of a Bundle.
 */
public class BundleReader {
    private static final String TAG = "BundleReader";

    private final Bundle bundle;

    public BundleReader(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * The string under key, or null when it is absent, not a string or unreadable.
     */
    public String getString(String key) {
        if (bundle == null) {
            return null;
        }
        try {
            return bundle.getString(key);
        } catch (RuntimeException e) {
            LogUtil2.error(TAG, "getString failed for " + key, e, false);
            return null;
        }
    }
}
