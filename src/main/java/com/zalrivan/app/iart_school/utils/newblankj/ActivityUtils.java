package com.zalrivan.app.iart_school.utils.newblankj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starting activities.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Starts intent from the activity in front, or from the Application in a new task when no
     * activity is alive.
     */
    public static void startActivity(Intent intent) {
        Activity top = Utils.getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            Context app = Utils.getApp();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        }
    }

    public static void startActivity(Activity activity, Class<? extends Activity> clz) {
        activity.startActivity(new Intent(activity, clz));
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clz, int requestCode) {
        activity.startActivityForResult(new Intent(activity, clz), requestCode);
    }
}
