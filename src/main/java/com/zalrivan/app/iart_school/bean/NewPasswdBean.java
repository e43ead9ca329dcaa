/*
 * Holds accounttype, captcha and mobilenumber through plain accessors with no checks. mobilenumber
 * and captcha are Strings, so leading zeros or a plus sign are kept exactly as stored. accounttype
 * reads 0 until set.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class NewPasswdBean extends BaseBean {

    private int accounttype;
    private String captcha;
    private String mobilenumber;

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

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }
}
