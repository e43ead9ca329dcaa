/*
 * Holds the four values of one password-reset request: an int accounttype, a captcha, a
 * credentials string and a customerid. Each has a plain getter/setter with no checks; accounttype
 * reads 0 until it is set, and the Strings read null.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class ForgetPwBean extends BaseBean {
    private int accounttype;
    private String captcha;
    private String credentials;
    private String customerid;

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

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }
}
