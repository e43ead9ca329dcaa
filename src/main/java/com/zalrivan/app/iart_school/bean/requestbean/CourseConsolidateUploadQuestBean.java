/*
 * Carries a configfile string together with a meetingid for a request. Both are stored unchanged
 * and stay null until their setters run.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class CourseConsolidateUploadQuestBean {

    private String configfile;
    private String meetingid;

    public String getConfigfile() {
        return configfile;
    }

    public void setConfigfile(String configfile) {
        this.configfile = configfile;
    }

    public String getMeetingid() {
        return meetingid;
    }

    public void setMeetingid(String meetingid) {
        this.meetingid = meetingid;
    }
}
