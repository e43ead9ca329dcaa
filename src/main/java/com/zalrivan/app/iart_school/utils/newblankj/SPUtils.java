package com.zalrivan.app.iart_school.utils.newblankj;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String storage in the app's default SharedPreferences file ("spUtils").
 */
public final class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";

    private static volatile SPUtils sInstance;

    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance() {
        if (sInstance == null) {
            synchronized (SPUtils.class) {
                if (sInstance == null) {
                    sInstance = new SPUtils(Utils.getApp().getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE));
                }
            }
        }
        return sInstance;
    }

    /**
     * @return the stored value, or "" when there is none
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /**
     * Stores value under key (written in the background).
     */
    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * Deletes key (written in the background).
     */
    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
