/*
 * Holds one meetingid string for a request; it stays null until set.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class CourseConsolidateQuestBean {

    private String meetingid;

    public String getMeetingid() {
        return meetingid;
    }

    public void setMeetingid(String meetingid) {
        this.meetingid = meetingid;
    }
}
