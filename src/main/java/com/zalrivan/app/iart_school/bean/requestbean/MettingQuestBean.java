/*
 * Carries a single meeting identifier as a request parameter; it stays null until setMeetingid is
 * called.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class MettingQuestBean {
    /**
     * 视频会议编号
     */
    private String meetingid;

    public String getMeetingid() {
        return meetingid;
    }

    public void setMeetingid(String meetingid) {
        this.meetingid = meetingid;
    }
}
