package com.zalrivan.app.iart_school.utils.newblankj;

import android.util.Log;

/**
 * Logcat output of any values. One value is logged as its text; several are logged one per line
 * as "args[i] = value". A Throwable is logged with its stack trace.
 */
public final class LogUtils {

    private static final String DEFAULT_TAG = "LogUtils";

    private LogUtils() {
    }

    /**
     * Debug level under the given tag.
     */
    public static void dTag(String tag, Object... contents) {
        Log.d(tag == null || tag.isEmpty() ? DEFAULT_TAG : tag, body(contents));
    }

    /**
     * Error level under the tag "LogUtils".
     */
    public static void e(Object... contents) {
        Log.e(DEFAULT_TAG, body(contents));
    }

    /**
     * Info level under the tag "LogUtils".
     */
    public static void i(Object... contents) {
        Log.i(DEFAULT_TAG, body(contents));
    }

    private static String body(Object... contents) {
        if (contents == null) {
            return "null";
        }
        if (contents.length == 1) {
            return text(contents[0]);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                sb.append('\n');
            }
            sb.append("args[").append(i).append("] = ").append(text(contents[i]));
        }
        return sb.toString();
    }

    private static String text(Object value) {
        if (value instanceof Throwable) {
            return Log.getStackTraceString((Throwable) value);
        }
        return String.valueOf(value);
    }
}
