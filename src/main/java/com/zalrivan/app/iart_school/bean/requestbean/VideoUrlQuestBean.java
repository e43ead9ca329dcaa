/*
 * Holds one help-type number, which reads 0 when unset; that value is outside the listed range of
 * 3 to 5.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class VideoUrlQuestBean {
    /**
     * 3简单，4中等，5复杂
     */
    private int helptype;

    public int getHelptype() {
        return helptype;
    }

    public void setHelptype(int helptype) {
        this.helptype = helptype;
    }
}
