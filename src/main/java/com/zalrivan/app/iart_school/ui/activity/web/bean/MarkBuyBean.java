/*
 * Holds one scheduling id as a mutable string, which is null until its setter is called.
 */
package com.zalrivan.app.iart_school.ui.activity.web.bean;

public class MarkBuyBean {

    /**报名的时间Id*/
    private String schedulingId;

    public String getSchedulingId() {
        return schedulingId;
    }

    public void setSchedulingId(String schedulingId) {
        this.schedulingId = schedulingId;
    }
}
