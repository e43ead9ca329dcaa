/*
 * Holds one int helptype for a request; it reads 0 until set.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class HelperMsgQuestBean {

    private int helptype;

    public int getHelptype() {
        return helptype;
    }

    public void setHelptype(int helptype) {
        this.helptype = helptype;
    }
}
