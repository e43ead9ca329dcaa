/*
 * Carries a third-party profile to the backend's account lookup or bind call; every field is a
 * String with a plain getter and setter, nothing here checks or fills in values, and any field the
 * caller skips stays null.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * Third-party account lookup/binding: credentials is the openid, account type and subtype are
 * string codes, the rest is the third-party profile.
 */
public class BindRequestBean {

    private String credentials;
    /**
     * This is a String here, while LoginRuestBean keeps accounttype as an int, so a numeric code
     * has to be passed in its text form.
     */
    private String accounttype;
    private String accountsubtype;
    private String nickname;
    /**
     * Named headerimg, unlike headimgurl in WechatUserInfoBean, so a value from that bean has to
     * be copied across with setHeaderimg because the names do not match.
     */
    private String headerimg;
    private String unionid;
    /**
     * Province, city and country are free-text Strings from the third-party profile; no format is
     * checked, and each stays null unless set.
     */
    private String province;
    private String city;
    private String country;

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public String getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(String accounttype) {
        this.accounttype = accounttype;
    }

    public String getAccountsubtype() {
        return accountsubtype;
    }

    public void setAccountsubtype(String accountsubtype) {
        this.accountsubtype = accountsubtype;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeaderimg() {
        return headerimg;
    }

    public void setHeaderimg(String headerimg) {
        this.headerimg = headerimg;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
