package com.huawei.petalpaysdk.pay;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type of a string-to-string map
 */
public class HashMapTypeToken extends TypeToken<HashMap<String, String>> {
    /**
     * The activity argument is unused; the subclass only captures the generic map type.
     */
    public HashMapTypeToken(PayTaskActivity activity) {}
}
