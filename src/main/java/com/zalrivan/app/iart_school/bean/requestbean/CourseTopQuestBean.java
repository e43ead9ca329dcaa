/*
 * Holds one toolid string for a request; it stays null until set.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class CourseTopQuestBean {

    private String toolid;

    public String getToolid() {
        return toolid;
    }

    public void setToolid(String toolid) {
        this.toolid = toolid;
    }
}
