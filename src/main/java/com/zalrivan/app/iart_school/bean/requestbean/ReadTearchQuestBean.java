/*
 * Sends a single course class code as a request parameter; the code is null until set.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class ReadTearchQuestBean {
    /**
     * 课程类型
     */
    private String sclasscode;
    public String getSclasscode() {
        return sclasscode;
    }

    public void setSclasscode(String sclasscode) {
        this.sclasscode = sclasscode;
    }
}
