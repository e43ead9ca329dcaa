/*
 * Carries one record that links a customer, a teacher and a student resource, together with the
 * teacher's reply and when it was given. Every method is a direct getter or setter over a private
 * field with no checks or conversion, and unset fields read as 0 or null.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class CourseConsolidateBean extends BaseBean {

    private String configfile;
    private long createdtimestamp;
    private String customerid;
    private long lastmodifiedtimestamp;
    private String meetingid;
    /**
     * replytime is a String while createdtimestamp and lastmodifiedtimestamp are longs, so the
     * reply time is kept as text and cannot be compared with them until the caller converts it.
     */
    private String replytime;
    /**
     * resourcestype and status are plain ints with no allowed-value check; any int, including a
     * negative one, is stored.
     */
    private int resourcestype;
    private int status;
    private String studentresourcesid;
    private String teacherid;
    /**
     * teacherimage is only held as a String here; it is never loaded or checked.
     */
    private String teacherimage;
    private String teachername;
    private String teacherreply;

    /**
     * The reply accessors come first but share no state with the rest; setting teacherreply does
     * not set replytime, so a reply can exist beside a null time.
     */
    public String getReplytime() {
        return replytime;
    }

    public void setReplytime(String replytime) {
        this.replytime = replytime;
    }

    public String getTeacherreply() {
        return teacherreply;
    }

    public void setTeacherreply(String teacherreply) {
        this.teacherreply = teacherreply;
    }

    public String getConfigfile() {
        return configfile;
    }

    public void setConfigfile(String configfile) {
        this.configfile = configfile;
    }

    public long getCreatedtimestamp() {
        return createdtimestamp;
    }

    public void setCreatedtimestamp(long createdtimestamp) {
        this.createdtimestamp = createdtimestamp;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public long getLastmodifiedtimestamp() {
        return lastmodifiedtimestamp;
    }

    public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
        this.lastmodifiedtimestamp = lastmodifiedtimestamp;
    }

    public String getMeetingid() {
        return meetingid;
    }

    public void setMeetingid(String meetingid) {
        this.meetingid = meetingid;
    }

    public int getResourcestype() {
        return resourcestype;
    }

    public void setResourcestype(int resourcestype) {
        this.resourcestype = resourcestype;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStudentresourcesid() {
        return studentresourcesid;
    }

    public void setStudentresourcesid(String studentresourcesid) {
        this.studentresourcesid = studentresourcesid;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getTeacherimage() {
        return teacherimage;
    }

    public void setTeacherimage(String teacherimage) {
        this.teacherimage = teacherimage;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }
}
