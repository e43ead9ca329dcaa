/*
 * Carries one record's data as plain mutable fields, each reached through a getter and setter pair
 * that only reads or writes that field. LiveCoursePayBean extends BaseBean and adds no logic. It
 * holds two lists whose element types, ActivityevensBean and ActivitypricesBean, are nested here.
 * The outer class and both element types carry id strings such as activityid and activityevenid,
 * but nothing here links or checks them against each other. Unset fields keep Java defaults: null
 * for String and List, 0 for int and long, 0.0 for double.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor and
 * every field stays at its default until its setter runs.
 */
public class LiveCoursePayBean extends BaseBean {

    private String activityhost;
    private String activityid;
    /**
     * Status and type codes are bare ints with no range check; an unset one reads back as 0, which
     * cannot be told apart from an explicit 0.
     */
    private int activitystatus;
    private String activitytimedes;
    private int activitytype;
    private String address;
    private int approvalby;
    private String approvalbyname;
    private int approvalstatus;
    /**
     * Time values here are longs with no unit or zone attached by this code, and an unset one
     * returns 0.
     */
    private long approvaltime;
    private String area;
    private int attribute;
    private int browsecount;
    private String city;
    private String content;
    private String county;
    private long endtime;
    /**
     * Commission and price amounts are binary doubles, so 0.1 + 0.2 reads back as
     * 0.30000000000000004, not 0.3; exact equality tests on such sums can fail.
     */
    private double fcommissions;
    private int feetype;
    private String image;
    private long lastmodifiedtimestamp;
    private String lclasscode;
    private String lclassname;
    /**
     * URL strings are stored as given, with no parsing or format check.
     */
    private String livepayurl;
    private int livestatus;
    private String mclasscode;
    private String mclassname;
    private String memo;
    private String name;
    private int passtype;
    /**
     * Held apart from each ActivitypricesBean.sellingprice; this class never derives one value
     * from the other or keeps them in step.
     */
    private double price;
    private String productid;
    private String province;
    private String sclasscode;
    private String sclassname;
    private double scommissions;
    /**
     * The accessor names getSeqencing and setSeqencing follow this field's spelling, so renaming
     * either changes the public API its callers use.
     */
    private int seqencing;
    private String shareicon;
    private String sharesummary;
    private String sharetitle;
    private long starttime;
    private int supplementtype;
    private double tcommissions;
    private String teacherid;
    private String teacherinfo;
    private String teachername;
    private String tel;
    private String url;

    /**
     * Getters return the stored value or reference directly; nothing is computed, copied or
     * defaulted on the way out.
     */
    public String getActivityhost() {
        return activityhost;
    }

    /**
     * Setters overwrite without checks, so null, empty strings and negative numbers are all
     * accepted.
     */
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

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public int getBrowsecount() {
        return browsecount;
    }

    public void setBrowsecount(int browsecount) {
        this.browsecount = browsecount;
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

    public double getFcommissions() {
        return fcommissions;
    }

    public void setFcommissions(double fcommissions) {
        this.fcommissions = fcommissions;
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

    public String getLivepayurl() {
        return livepayurl;
    }

    public void setLivepayurl(String livepayurl) {
        this.livepayurl = livepayurl;
    }

    public int getLivestatus() {
        return livestatus;
    }

    public void setLivestatus(int livestatus) {
        this.livestatus = livestatus;
    }

    public String getMclasscode() {
        return mclasscode;
    }

    public void setMclasscode(String mclasscode) {
        this.mclasscode = mclasscode;
    }

    public String getMclassname() {
        return mclassname;
    }

    public void setMclassname(String mclassname) {
        this.mclassname = mclassname;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPasstype() {
        return passtype;
    }

    public void setPasstype(int passtype) {
        this.passtype = passtype;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSclasscode() {
        return sclasscode;
    }

    public void setSclasscode(String sclasscode) {
        this.sclasscode = sclasscode;
    }

    public String getSclassname() {
        return sclassname;
    }

    public void setSclassname(String sclassname) {
        this.sclassname = sclassname;
    }

    public double getScommissions() {
        return scommissions;
    }

    public void setScommissions(double scommissions) {
        this.scommissions = scommissions;
    }

    public int getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(int seqencing) {
        this.seqencing = seqencing;
    }

    public String getShareicon() {
        return shareicon;
    }

    public void setShareicon(String shareicon) {
        this.shareicon = shareicon;
    }

    public String getSharesummary() {
        return sharesummary;
    }

    public void setSharesummary(String sharesummary) {
        this.sharesummary = sharesummary;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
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

    public double getTcommissions() {
        return tcommissions;
    }

    public void setTcommissions(double tcommissions) {
        this.tcommissions = tcommissions;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getTeacherinfo() {
        return teacherinfo;
    }

    public void setTeacherinfo(String teacherinfo) {
        this.teacherinfo = teacherinfo;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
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

    /**
     * Returns the very list object held in the field, so a caller that adds or removes elements
     * changes this bean's state; null until setActivityevens stores a list.
     */
    public List<ActivityevensBean> getActivityevens() {
        return activityevens;
    }

    /**
     * Stores the caller's list reference itself, not a copy; later edits to that list show through
     * getActivityevens.
     */
    public void setActivityevens(List<ActivityevensBean> activityevens) {
        this.activityevens = activityevens;
    }

    /**
     * Same rules as getActivityevens: the held list is returned directly and is null until set.
     */
    public List<ActivitypricesBean> getActivityprices() {
        return activityprices;
    }

    /**
     * Keeps the given reference, so the caller and this bean share one list.
     */
    public void setActivityprices(List<ActivitypricesBean> activityprices) {
        this.activityprices = activityprices;
    }

    /**
     * Declared after their accessors; Java fields are visible across the whole class body, so
     * their position has no effect on the methods above.
     */
    private List<ActivityevensBean> activityevens;
    private List<ActivitypricesBean> activityprices;

    /**
     * Static, so each instance holds no reference to an enclosing LiveCoursePayBean and can be
     * created on its own; its only tie to a parent is the activityid value it stores.
     */
    public static class ActivityevensBean {

        private String activityevenid;
        private String activityid;
        /**
         * Kept as a String while limitticket is an int, so numeric use needs a parse first:
         * Integer.parseInt("5") gives 5, and a non-numeric value throws NumberFormatException.
         */
        private String availablecount;
        /**
         * Nothing here enforces eventstartdate being at or before eventenddate; both are stored
         * exactly as set.
         */
        private long eventenddate;
        private long eventstartdate;
        /**
         * An unset limitticket reads as 0, the same as an explicit 0.
         */
        private int limitticket;

        public String getActivityevenid() {
            return activityevenid;
        }

        public void setActivityevenid(String activityevenid) {
            this.activityevenid = activityevenid;
        }

        public String getActivityid() {
            return activityid;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
        }

        public String getAvailablecount() {
            return availablecount;
        }

        public void setAvailablecount(String availablecount) {
            this.availablecount = availablecount;
        }

        public long getEventenddate() {
            return eventenddate;
        }

        public void setEventenddate(long eventenddate) {
            this.eventenddate = eventenddate;
        }

        public long getEventstartdate() {
            return eventstartdate;
        }

        public void setEventstartdate(long eventstartdate) {
            this.eventstartdate = eventstartdate;
        }

        public int getLimitticket() {
            return limitticket;
        }

        public void setLimitticket(int limitticket) {
            this.limitticket = limitticket;
        }
    }

    /**
     * Also static; each price row points at its event through activityevenid and at its parent
     * through activityid, so finding the price for an event means matching those strings, as no
     * object reference connects them.
     */
    public static class ActivitypricesBean {

        private String activityevenid;
        private String activityevenpriceid;
        private String activityid;
        /**
         * The numeric createdby and the text createdbyname are set separately, and nothing keeps
         * them consistent; the same holds for lastmodifiedby and lastmodifiedbyname.
         */
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private int learning;
        private String productid;
        /**
         * A binary double like the outer price fields, so rounding effects such as 0.1 + 0.2
         * giving 0.30000000000000004 apply to sums of selling prices too.
         */
        private double sellingprice;
        private String thirdskuid;
        /**
         * Held as a String rather than a boolean; any text, including null or empty, is accepted,
         * and its meaning is left to the code that reads it.
         */
        private String valid;

        /**
         * Accessor order in this class does not follow field order; placement has no effect on
         * behaviour.
         */
        public int getLearning() {
            return learning;
        }

        public void setLearning(int learning) {
            this.learning = learning;
        }

        public String getActivityevenid() {
            return activityevenid;
        }

        public void setActivityevenid(String activityevenid) {
            this.activityevenid = activityevenid;
        }

        public String getActivityevenpriceid() {
            return activityevenpriceid;
        }

        public void setActivityevenpriceid(String activityevenpriceid) {
            this.activityevenpriceid = activityevenpriceid;
        }

        public String getActivityid() {
            return activityid;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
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

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        /**
         * Returns the stored double unchanged, 0.0 if never set.
         */
        public double getSellingprice() {
            return sellingprice;
        }

        public void setSellingprice(double sellingprice) {
            this.sellingprice = sellingprice;
        }

        public String getThirdskuid() {
            return thirdskuid;
        }

        public void setThirdskuid(String thirdskuid) {
            this.thirdskuid = thirdskuid;
        }

        /**
         * Returns the raw string from setValid, or null if it was never set.
         */
        public String getValid() {
            return valid;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }
    }
}
