package com.zalrivan.app.iart_school.bean;

/**
 * WeChat /sns/userinfo reply, read with Gson in WXEntryActivity and handed to the
 * WechatLoginListenner; its fields go to the backend's bind and login calls.
 */
public class WechatUserInfoBean {
    private String openid;
    private String nickname;
    private String headimgurl;
    private String unionid;
    private String province;
    private String city;
    private String country;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
