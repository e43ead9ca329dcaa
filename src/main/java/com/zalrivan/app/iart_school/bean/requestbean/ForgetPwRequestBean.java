/*
 * Request data with a captcha string, an int accounttype and a credentials string.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class ForgetPwRequestBean {

    /**
     * The strings are returned exactly as set and are null until then; accounttype reads 0 until
     * set.
     */
    private String captcha;
    private int accounttype;
    private String credentials;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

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
}
