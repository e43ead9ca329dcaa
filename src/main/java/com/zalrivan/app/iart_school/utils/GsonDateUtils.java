/*
 * Builds OkHttp request bodies with a JSON UTF-8 media type, either by serializing a map with Gson
 * or by wrapping a string that is already JSON.
 */
package com.zalrivan.app.iart_school.utils;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GsonDateUtils {

    /**
     * 处理参数的通用方法
     */
    public static RequestBody getDate(Map<String, Object> map) {
        Gson gson = new Gson();
        String gsonString = gson.toJson(map);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gsonString);
    }

    public static RequestBody setDateString(String gsonString){
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gsonString);
    }
}
