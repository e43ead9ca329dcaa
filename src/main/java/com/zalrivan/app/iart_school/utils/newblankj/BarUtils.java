package com.zalrivan.app.iart_school.utils.newblankj;

import android.content.res.Resources;

/**
 * Heights of the system bars.
 */
public final class BarUtils {

    private BarUtils() {
    }

    /**
     * @return the status bar height in px (the system's status_bar_height), 0 if unknown
     */
    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    /**
     * @return the navigation bar height in px (the system's navigation_bar_height), 0 if unknown,
     * whether or not the bar is currently shown
     */
    public static int getNavBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    private static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
