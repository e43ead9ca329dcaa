/*
 * Carries an account binding request of two int type codes and a credentials String, passed
 * through plain accessors with no checks.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class BindBean extends BaseBean {
    private int accountsubtype;
    private int accounttype;
    /**
     * credentials keeps whatever String reference is given, so null or an empty string is accepted
     * unchanged.
     */
    private String credentials;

    public int getAccountsubtype() {
        return accountsubtype;
    }

    public void setAccountsubtype(int accountsubtype) {
        this.accountsubtype = accountsubtype;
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
