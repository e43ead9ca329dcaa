package com.zalrivan.app.iart_school.utils;

import android.util.Log;

/**
 * Error-level logging under the tag "LogUtil".
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
