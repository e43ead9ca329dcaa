/*
 * Holds a single businessid string for a request; it stays null until set.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class ActivityCountQuestBean {

    private String businessid;

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }
}
