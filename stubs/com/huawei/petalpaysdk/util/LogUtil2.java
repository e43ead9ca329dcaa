/*
 * Stand-in for com.huawei.petalpaysdk.util.LogUtil2 of the Huawei Petal Pay SDK (missing from the
 * part the app ships; no registry serves it): only the members its callers use (api.PayApiImpl,
 * pay.PayManager/PayService/PayServiceConnection/PayTask2/PayTaskActivity), written
 * from them. It answers nothing: it writes the SDK's messages to logcat. The last argument marks
 * a message as sensitive (every caller passes false); a sensitive message is logged without its
 * text.
 */
package com.huawei.petalpaysdk.util;

import android.util.Log;

/**
 * Logcat writer of the Petal Pay SDK.
 */
public final class LogUtil2 {

    private LogUtil2() {
    }

    public static void info(String tag, String msg, boolean sensitive) {
        Log.i(tag, text(msg, sensitive));
    }

    public static void error(String tag, String msg, Throwable tr, boolean sensitive) {
        Log.e(tag, text(msg, sensitive), tr);
    }

    /**
     * A progress message.
     */
    public static void log(String tag, String msg, boolean sensitive) {
        Log.i(tag, text(msg, sensitive));
    }

    /**
     * A failure message; callers use this form (mostly with a null Throwable) for errors.
     */
    public static void log(String tag, String msg, Throwable tr, boolean sensitive) {
        Log.e(tag, text(msg, sensitive), tr);
    }

    private static String text(String msg, boolean sensitive) {
        return sensitive ? "(sensitive message hidden)" : String.valueOf(msg);
    }
}
