/*
 * Filled by setters alone; every String left unset stays null, the int accounttype is 0 until set,
 * and nothing here hashes or checks the password.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * Login request: account type code, credentials (phone or account), password (MD5 or empty),
 * captcha, and the optional third-party openid, its type and a customer code.
 */
public class LoginRuestBean {

    /**
     * An int here, while BindRequestBean and NewPasswdQuestBean keep accounttype as a String, so
     * the same code travels in two forms.
     */
    private int accounttype;
    private String credentials;
    private String password;
    private String captcha;
    /**
     * openid and openidtype are set separately; openidtype is a String code, unlike the int
     * accounttype above.
     */
    private String openid;
    private String openidtype;
    /**
     * customercode also appears on RegiestReRuestBean; in both classes it is a plain String with
     * no default.
     */
    private String customercode;

    public int getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(int accounttype) {
        this.accounttype = accounttype;
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getOpenidtype() {
        return openidtype;
    }

    public void setOpenidtype(String openidtype) {
        this.openidtype = openidtype;
    }

    public String getCustomercode() {
        return customercode;
    }

    public void setCustomercode(String customercode) {
        this.customercode = customercode;
    }
}
