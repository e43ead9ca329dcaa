/*
 * Stand-in for com.huawei.petalpaysdk.util.CommonUtils of the Huawei Petal Pay SDK (missing from
 * the part the app ships; no registry serves it): only the members its callers use
 * (api.PayApiImpl, entity.pay.MercOrderApply, pay.PayManager/PayTaskActivity), written from them.
 * It answers whether a pay/withhold request repeats the previous one too soon (within
 * DUPLICATE_WINDOW_MS, measured on SystemClock.elapsedRealtime), and writes SDK messages to logcat.
 */
package com.huawei.petalpaysdk.util;

import android.os.SystemClock;

/**
 * Request guard and logging shortcut of the Petal Pay SDK.
 */
public final class CommonUtils {
    private static final String TAG = "PetalPaySdk";

    /**
     * A request this soon after the previous accepted one is a duplicate (e.g. a double tap).
     */
    private static final long DUPLICATE_WINDOW_MS = 1000L;

    private static long lastRequestAt = -1L;

    private CommonUtils() {
    }

    /**
     * True when the previous accepted request started less than DUPLICATE_WINDOW_MS ago; otherwise
     * records this request as accepted and answers false.
     */
    public static synchronized boolean isDuplicateRequest() {
        long now = SystemClock.elapsedRealtime();
        if (lastRequestAt >= 0 && now - lastRequestAt < DUPLICATE_WINDOW_MS) {
            return true;
        }
        lastRequestAt = now;
        return false;
    }

    public static void log(String msg, boolean sensitive) {
        LogUtil2.log(TAG, msg, sensitive);
    }
}
