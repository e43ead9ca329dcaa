/*
 * Holds one activity record as plain mutable properties, each private field read and written only
 * through its matching getter and setter. There is no validation, no derived value and no
 * cross-field check, so an instance holds exactly what its setters were last given. Unset fields
 * keep Java defaults: null for the String fields, 0 for the int and long fields, and 0.0 for
 * price.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Extends BaseBean, so any members declared there sit alongside the properties below.
 */
public class TearchActivityBean extends BaseBean {
    /**
     * Kept apart from the block below but handled the same way: the getter returns whatever the
     * setter last stored, or null if it was never set.
     */
    private String memo;

    private String activityhost;
    private String activityid;
    /**
     * Stored as a raw int with no enumeration or range check. Because 0 is also the default, a
     * zero here looks the same as a value that was never set. The same holds for activitytype,
     * approvalstatus, feetype, pricetype and supplementtype.
     */
    private int activitystatus;
    private String activitytimedes;
    private int activitytype;
    private String address;
    /**
     * The approver is an int while approvalbyname is a separate String, and nothing in this class
     * keeps the two consistent.
     */
    private int approvalby;
    private String approvalbyname;
    private int approvalstatus;
    /**
     * The long fields approvaltime, endtime, lastmodifiedtimestamp and starttime hold bare
     * numbers; this class applies no unit or epoch to them.
     */
    private long approvaltime;
    private String area;
    /**
     * iconurl, image and url are stored exactly as given and never parsed, so an empty or
     * malformed string passes through unchanged.
     */
    private String businessid;
    private String city;
    private String content;
    private String county;
    /**
     * Nothing ties endtime to starttime, so an end earlier than the start is kept as given.
     */
    private long endtime;
    private int feetype;
    private String iconurl;
    private String image;
    private long lastmodifiedtimestamp;
    /**
     * lowestbonuspoint and maxrewardpoints are independent ints; nothing keeps one within the
     * other or rejects negative values.
     */
    private int lowestbonuspoint;
    private int maxrewardpoints;
    private String name;
    /**
     * A double is binary floating point, so a decimal amount such as 0.1 is held only
     * approximately. Adding several prices can drift by tiny amounts, for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double price;
    private String pricedescribe;
    private int pricetype;
    private String province;
    private long starttime;
    private int supplementtype;
    /**
     * Kept as a String, so leading zeros and symbols such as '+' or '-' survive exactly as set.
     */
    private String tel;
    private String url;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getActivityhost() {
        return activityhost;
    }

    public void setActivityhost(String activityhost) {
        this.activityhost = activityhost;
    }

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

    public String getActivitytimedes() {
        return activitytimedes;
    }

    public void setActivitytimedes(String activitytimedes) {
        this.activitytimedes = activitytimedes;
    }

    public int getActivitytype() {
        return activitytype;
    }

    public void setActivitytype(int activitytype) {
        this.activitytype = activitytype;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getApprovalby() {
        return approvalby;
    }

    public void setApprovalby(int approvalby) {
        this.approvalby = approvalby;
    }

    public String getApprovalbyname() {
        return approvalbyname;
    }

    public void setApprovalbyname(String approvalbyname) {
        this.approvalbyname = approvalbyname;
    }

    public int getApprovalstatus() {
        return approvalstatus;
    }

    public void setApprovalstatus(int approvalstatus) {
        this.approvalstatus = approvalstatus;
    }

    public long getApprovaltime() {
        return approvaltime;
    }

    public void setApprovaltime(long approvaltime) {
        this.approvaltime = approvaltime;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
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

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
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

    public int getLowestbonuspoint() {
        return lowestbonuspoint;
    }

    public void setLowestbonuspoint(int lowestbonuspoint) {
        this.lowestbonuspoint = lowestbonuspoint;
    }

    public int getMaxrewardpoints() {
        return maxrewardpoints;
    }

    public void setMaxrewardpoints(int maxrewardpoints) {
        this.maxrewardpoints = maxrewardpoints;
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

    /**
     * Accepts any double, including negative values, infinity and NaN, without checking.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public String getPricedescribe() {
        return pricedescribe;
    }

    public void setPricedescribe(String pricedescribe) {
        this.pricedescribe = pricedescribe;
    }

    public int getPricetype() {
        return pricetype;
    }

    public void setPricetype(int pricetype) {
        this.pricetype = pricetype;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public int getSupplementtype() {
        return supplementtype;
    }

    public void setSupplementtype(int supplementtype) {
        this.supplementtype = supplementtype;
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
