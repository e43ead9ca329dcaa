package com.zalrivan.app.iart_school.utils.newblankj;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Unit conversion with the device's display metrics.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    /**
     * @return dpValue in pixels, rounded to the nearest whole pixel
     */
    public static int dp2px(float dpValue) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * @return spValue in pixels (following the user's font scale), rounded to the nearest pixel
     */
    public static int sp2px(float spValue) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                Resources.getSystem().getDisplayMetrics()));
    }
}
