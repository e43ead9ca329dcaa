/*
 * Static wrappers around fastjson that parse JSON into objects, typed lists or a list of string
 * maps, and that serialize any object back to JSON.
 */
package com.zalrivan.app.iart_school.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;
import java.util.Map;

/**
 * json对象转换为对象
 */
public final class JsonUtil {

    private JsonUtil() {

    }

    public static <T> T getObject(String json, Class<T> classOfT) {
        return JSON.parseObject(json, classOfT);
    }

    public static <T> List<T> getObjects(String json, Class<T> classOfT) {
        return JSON.parseArray(json, classOfT);
    }

    public static List<Map<String, String>> getKeyMapsLists(String jsonStr) {
        // The anonymous TypeReference subclass keeps the generic List<Map<String, String>> type at
        // runtime, which a plain Class argument cannot express.
        return JSON.parseObject(
                jsonStr,
                new TypeReference<List<Map<String, String>>>() {
                });
    }

    /**
     * object转换为json字符串
     *
     * @param o 对象
     * @return json字符串
     */
    public static String toString(Object o) {
        return JSON.toJSONString(o);
    }

}
