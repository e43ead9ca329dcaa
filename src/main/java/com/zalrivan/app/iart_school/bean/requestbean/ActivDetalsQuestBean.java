/*
 * Holds one activityid string for a request; it stays null until setActivityid is called.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class ActivDetalsQuestBean {

    private String activityid;

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }
}
