package com.zalrivan.app.iart_school.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores a click coming less than {@link ISafeClick#MIN_CLICK_DELAY_TIME} ms
 * after the last one it passed on. Override safeClick instead of onClick.
 */
public abstract class SafeClickListener implements ISafeClick {

    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime == 0 || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            safeClick(v);
        }
    }
}
