package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * Password change: old and new password, both already MD5-hashed by the caller.
 */
public class ModifyPasswdRequestBean {

    private String oldpassword;
    private String password;

    public String getOldpassword() {
        return oldpassword;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
