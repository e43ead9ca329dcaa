/*
 * Shows short or long toasts from any thread: show moves the work onto the main thread, and the
 * runnable cancels the toast kept in sToast before creating and showing the next one.
 */
package com.zalrivan.app.iart_school.utils.newblankj;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts from any thread. A new toast replaces the one still showing.
 */
public final class ToastUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Read and written only inside the runnable, which always runs on the main thread.
     */
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    /**
     * Null shows "null"; empty text shows nothing.
     */
    private static void show(final CharSequence text, final int duration) {
        final CharSequence message = text == null ? "null" : text;
        if (message.length() == 0) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                }
                // Uses the Application context, so Utils.init must have run or getApp throws.
                sToast = Toast.makeText(Utils.getApp(), message, duration);
                sToast.show();
            }
        };
        // On the main thread the toast appears at once; from other threads it is posted to the
        // main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN_HANDLER.post(show);
        }
    }
}
