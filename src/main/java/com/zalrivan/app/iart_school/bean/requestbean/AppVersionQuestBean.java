/*
 * Holds one int apptype for a request; it reads 0 until set.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class AppVersionQuestBean {

    private int apptype;

    public int getApptype() {
        return apptype;
    }

    public void setApptype(int apptype) {
        this.apptype = apptype;
    }
}
