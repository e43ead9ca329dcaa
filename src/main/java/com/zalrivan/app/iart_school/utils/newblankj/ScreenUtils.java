package com.zalrivan.app.iart_school.utils.newblankj;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Screen size and orientation.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * @return the full width of the display in px in its current rotation, system bars included
     */
    public static int getScreenWidth() {
        return realSize().x;
    }

    /**
     * @return the full height of the display in px in its current rotation, system bars included
     */
    public static int getScreenHeight() {
        return realSize().y;
    }

    public static boolean isLandscape() {
        return Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait() {
        return Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @SuppressWarnings("deprecation")
    private static Point realSize() {
        Point point = new Point();
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            point.x = Utils.getApp().getResources().getDisplayMetrics().widthPixels;
            point.y = Utils.getApp().getResources().getDisplayMetrics().heightPixels;
        } else {
            wm.getDefaultDisplay().getRealSize(point);
        }
        return point;
    }
}
