/*
 * Sends a password reset; all five fields are Strings, accounttype included, so a numeric account
 * code is carried as text, and any field left unset stays null.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * Reset password after a forgotten one: phone, account type code, SMS captcha, credentials
 * and the new MD5-hashed password.
 */
public class NewPasswdQuestBean {

    /**
     * mobilenumber and credentials are separate fields; setting one does not fill in the other, so
     * both must be set when both are needed.
     */
    private String mobilenumber;
    private String accounttype;
    /**
     * The captcha is passed through as typed; no length or format check is made here.
     */
    private String captcha;
    private String credentials;
    private String password;

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public String getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(String accounttype) {
        this.accounttype = accounttype;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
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
}
