package com.zalrivan.app.iart_school.utils.newblankj;

import com.google.gson.Gson;

/**
 * JSON with one shared Gson (default settings: null fields are left out).
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
