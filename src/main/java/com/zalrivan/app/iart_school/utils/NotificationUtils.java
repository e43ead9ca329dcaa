package com.zalrivan.app.iart_school.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the user lets this app post notifications.
 */
public class NotificationUtils {

    private NotificationUtils() {
    }

    /**
     * @return true when notifications of this app are enabled in the system settings
     */
    public static boolean isPermissionOpen(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
