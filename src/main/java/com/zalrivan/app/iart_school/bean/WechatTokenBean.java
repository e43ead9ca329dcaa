package com.zalrivan.app.iart_school.bean;

/**
 * WeChat OAuth access-token reply (read with Gson in WXEntryActivity); the token and openid are
 * used to request /sns/userinfo.
 */
public class WechatTokenBean {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
