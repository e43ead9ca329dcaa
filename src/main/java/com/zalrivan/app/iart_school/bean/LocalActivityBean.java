/*
 * Holds a shorter activity record than LiveDetailsBean, using the same field names for the values
 * the two share, as plain mutable fields behind getters and setters. No method validates, converts
 * or links fields: starttime is not checked against endtime, and the int codes accept any value.
 * Unset numbers read as 0 and unset Strings as null.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Extends BaseBean like the other beans here; it is not related to LiveDetailsBean by type, and
 * nothing here converts between the two, so values move across one field at a time.
 */
public class LocalActivityBean extends BaseBean {

    private String activityid;
    private long systemtime;
    private int activitystatus;
    private int activitytype;
    private int approvalstatus;
    private String city;
    private long endtime;
    private int feetype;
    private String image;
    private long lastmodifiedtimestamp;
    private String name;
    /**
     * price defaults to 0.0 when never set, the same as an explicit zero.
     */
    private double price;
    /**
     * seqencing is kept as set; the class neither sorts by it nor checks it for duplicates.
     */
    private int seqencing;
    private long starttime;
    private String tel;
    private String url;

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public int getActivitystatus() {
        return activitystatus;
    }

    public void setActivitystatus(int activitystatus) {
        this.activitystatus = activitystatus;
    }

    public int getActivitytype() {
        return activitytype;
    }

    public void setActivitytype(int activitytype) {
        this.activitytype = activitytype;
    }

    public int getApprovalstatus() {
        return approvalstatus;
    }

    public void setApprovalstatus(int approvalstatus) {
        this.approvalstatus = approvalstatus;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public int getFeetype() {
        return feetype;
    }

    public void setFeetype(int feetype) {
        this.feetype = feetype;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getLastmodifiedtimestamp() {
        return lastmodifiedtimestamp;
    }

    public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
        this.lastmodifiedtimestamp = lastmodifiedtimestamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(int seqencing) {
        this.seqencing = seqencing;
    }

    public long getStarttime() {
        return starttime;
    }

    /**
     * Stores any long, including one later than endtime.
     */
    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public long getSystemtime() {
        return systemtime;
    }

    public void setSystemtime(long systemtime) {
        this.systemtime = systemtime;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
