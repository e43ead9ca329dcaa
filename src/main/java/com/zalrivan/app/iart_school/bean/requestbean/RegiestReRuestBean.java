/*
 * Gathers one sign-up request; accounttype is an int here, as in LoginRuestBean and unlike the
 * String in NewPasswdQuestBean, and every String left unset stays null.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * Registration: phone, account type, SMS captcha, MD5-hashed password and a customer code.
 */
public class RegiestReRuestBean {

    private String mobilenumber;
    private int accounttype;
    /**
     * Carries the SMS code exactly as typed; no length or format check is made here.
     */
    private String captcha;
    private String password;
    /**
     * customercode also appears on LoginRuestBean; in both it is a plain String with no default.
     */
    private String customercode;

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public int getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(int accounttype) {
        this.accounttype = accounttype;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCustomercode() {
        return customercode;
    }

    public void setCustomercode(String customercode) {
        this.customercode = customercode;
    }
}
