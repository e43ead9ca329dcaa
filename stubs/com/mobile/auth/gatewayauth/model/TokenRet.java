/*
 * Stand-in for com.mobile.auth.gatewayauth.model.TokenRet of the Aliyun one-key number auth SDK,
 * which no registry serves to this build. No present code reads it; it parses the JSON that
 * TokenResultListener receives, for utils.PhoneNumberAuthUtils (not yet in the repo): a ResultCode
 * code, a message, and the login token on success (never, here).
 */
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Outcome of an auth call.
 */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    /**
     * The TokenRet in json, or null when json is null or not a TokenRet object.
     */
    public static TokenRet fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, TokenRet.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** A ResultCode value. */
    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** The login token to send to the backend; null unless the code is CODE_SUCCESS. */
    public String getToken() {
        return token;
    }
}
