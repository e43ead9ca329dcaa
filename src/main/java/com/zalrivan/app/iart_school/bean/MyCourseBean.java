/*
 * Holds one course entry as mutable fields behind plain getters and setters, with no validation or
 * derived values. Ids come in two forms: businessid, customercourseid and customerid are Strings,
 * while createdby and lastmodifiedby are ints, so mapping code must keep those types. Until a
 * setter runs, numeric fields read 0 and Strings read null.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class MyCourseBean extends BaseBean {

    private String businessid;
    /**
     * businesstype is an int with no range check, so any value is kept, including the default 0
     * when it is never set.
     */
    private int businesstype;
    private String courseimg;
    private String coursename;
    private int createdby;
    private String createdbyname;
    private long createdtimestamp;
    private String customercourseid;
    private String customerid;
    /**
     * expiredate is stored as a long with no unit attached. The class never compares it with
     * createdtimestamp or the current time, so any decision about expiry rests with callers.
     */
    private long expiredate;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    /**
     * Only the l prefix has both a code and a name here. mclasscode has no matching name field, so
     * a display name for it must come from elsewhere.
     */
    private String lclasscode;
    private String lclassname;
    private String mclasscode;
    /**
     * Only the teacher's name is kept, with no teacher id, so linking a course to a teacher can
     * rely only on this String.
     */
    private String teachername;

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public int getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(int businesstype) {
        this.businesstype = businesstype;
    }

    public String getCourseimg() {
        return courseimg;
    }

    public void setCourseimg(String courseimg) {
        this.courseimg = courseimg;
    }

    public String getCoursename() {
        return coursename;
    }

    public void setCoursename(String coursename) {
        this.coursename = coursename;
    }

    public int getCreatedby() {
        return createdby;
    }

    public void setCreatedby(int createdby) {
        this.createdby = createdby;
    }

    public String getCreatedbyname() {
        return createdbyname;
    }

    public void setCreatedbyname(String createdbyname) {
        this.createdbyname = createdbyname;
    }

    public long getCreatedtimestamp() {
        return createdtimestamp;
    }

    public void setCreatedtimestamp(long createdtimestamp) {
        this.createdtimestamp = createdtimestamp;
    }

    public String getCustomercourseid() {
        return customercourseid;
    }

    public void setCustomercourseid(String customercourseid) {
        this.customercourseid = customercourseid;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public long getExpiredate() {
        return expiredate;
    }

    public void setExpiredate(long expiredate) {
        this.expiredate = expiredate;
    }

    public int getLastmodifiedby() {
        return lastmodifiedby;
    }

    public void setLastmodifiedby(int lastmodifiedby) {
        this.lastmodifiedby = lastmodifiedby;
    }

    public String getLastmodifiedbyname() {
        return lastmodifiedbyname;
    }

    public void setLastmodifiedbyname(String lastmodifiedbyname) {
        this.lastmodifiedbyname = lastmodifiedbyname;
    }

    public long getLastmodifiedtimestamp() {
        return lastmodifiedtimestamp;
    }

    public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
        this.lastmodifiedtimestamp = lastmodifiedtimestamp;
    }

    public String getLclasscode() {
        return lclasscode;
    }

    public void setLclasscode(String lclasscode) {
        this.lclasscode = lclasscode;
    }

    public String getLclassname() {
        return lclassname;
    }

    public void setLclassname(String lclassname) {
        this.lclassname = lclassname;
    }

    public String getMclasscode() {
        return mclasscode;
    }

    public void setMclasscode(String mclasscode) {
        this.mclasscode = mclasscode;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }
}
