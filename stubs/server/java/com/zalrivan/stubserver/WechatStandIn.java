/*
 * Stand-in for the WeChat open platform's web API (https://api.weixin.qq.com/sns/...), which the
 * app's wxapi.WXEntryActivity calls after WeChat hands it a sign-in code: the code is exchanged for
 * an access token and openid, then the token for the user's profile. WeChat itself is not on this
 * device; authorize(openid) plays its part (the user consents on the phone, WeChat issues a
 * one-time code), and the users are the "wechatusers" records of the Store (openid, unionid,
 * nickname, headimgurl, sex, province, city, country). Served by StubServer on port 443 of the
 * host api.weixin.qq.com (stubs/server/hosts), with the certificate of outside.p12.
 */
package com.zalrivan.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class WechatStandIn {

    private static final long TOKEN_TTL_S = 7200;

    private final Store store;
    /** One-time sign-in codes and access tokens -> openid. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    WechatStandIn(Store store) {
        this.store = store;
    }

    /** A one-time code for the user's consent, as WeChat puts it in SendAuth.Resp. */
    String authorize(String openid) {
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, openid);
        return code;
    }

    void handle(HttpExchange ex, Map<String, String> query) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject reply;
        if ("/sns/oauth2/access_token".equals(path)) {
            reply = accessToken(query);
        } else if ("/sns/userinfo".equals(path)) {
            reply = userInfo(query);
        } else {
            reply = error(40066, "invalid url");
        }
        StubServer.replyRaw(ex, 200, "application/json; encoding=utf-8", reply.toString().getBytes("UTF-8"));
    }

    /** code (from authorize, used once) -> access_token, openid, unionid. */
    private JsonObject accessToken(Map<String, String> query) {
        String code = query.get("code");
        String openid = code == null ? null : codes.remove(code);
        if (openid == null || !"authorization_code".equals(query.get("grant_type"))) {
            return error(40029, "invalid code");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, openid);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("expires_in", TOKEN_TTL_S);
        o.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("openid", openid);
        o.addProperty("scope", "snsapi_userinfo");
        o.addProperty("unionid", Json.string(user(openid), "unionid"));
        return o;
    }

    /** access_token + openid -> the user's profile record. */
    private JsonObject userInfo(Map<String, String> query) {
        String openid = query.get("openid");
        JsonObject user = user(openid);
        if (openid == null || !openid.equals(tokens.get(String.valueOf(query.get("access_token")))) || user == null) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        return user.deepCopy();
    }

    private JsonObject user(String openid) {
        return store.find("wechatusers", "openid", openid);
    }

    private static JsonObject error(int errcode, String errmsg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", errcode);
        o.addProperty("errmsg", errmsg);
        return o;
    }
}
