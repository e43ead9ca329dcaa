/*
 * Mutable data holder for one activity record, whose field names match the keys listed in the
 * class comment. Each getter returns its field as stored, and each setter overwrites it without
 * checks, so unset fields read as null for objects and 0 for numbers. Event data appears twice: as
 * a single EvenBean in even and as a list of ActivityevensBean in activityevens. The two nested
 * classes carry the same four fields but are separate types, so neither can be assigned to the
 * other.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its default
 * until a setter runs.
 */
public class ActivBean extends BaseBean {

    /**
     * buy : string
     * activityhost : string
     * activityid : string
     * activitystatus : 1
     * activitytimedes : string
     * activitytype : 1
     * address : string
     * approvalby : 0
     * approvalbyname : string
     * approvalstatus : 0
     * approvaltime : 0
     * area : string
     * attribute : 0
     * browsecount : 0
     * businessid : string
     * city : string
     * collection : string
     * content : string
     * county : string
     * endtime : 0
     * even : {"activityevenid":"string","activityid":"string","availablecount":"string","limitticket":0}
     * fcommissions : 0
     * feetype : 0
     * iconurl : string
     * image : string
     * lastmodifiedtimestamp : 0
     * likes : 0
     * livepayurl : string
     * livestatus : 0
     * memo : string
     * name : string
     * passtype : 0
     * price : 0
     * pricedescribe : string
     * pricetype : 0
     * productid : string
     * province : string
     * replayurl : string
     * scommissions : 0
     * seqencing : 0
     * sharecount : 0
     * shareicon : string
     * sharesummary : string
     * sharetitle : string
     * showindex : string
     * starttime : 0
     * supplementtype : 0
     * systemtime : 0
     * tcommissions : 0
     * tel : string
     * url : string
     * activityevens : [{"activityevenid":"string","activityid":"string","availablecount":"string","limitticket":0}]
     * enroll : 0
     */

    private String buy;
    /**
     * Every String field, this one included, stays null until set; for example, getName() before
     * any setName call returns null.
     */
    private String activityhost;
    /**
     * activityid also appears in both nested event classes, and nothing here keeps those copies
     * equal to this one.
     */
    private String activityid;
    /**
     * Status, type and approval codes are raw ints with no named constants or range check, so each
     * setter accepts any int.
     */
    private int activitystatus;
    private String activitytimedes;
    private int activitytype;
    private String address;
    private int approvalby;
    private String approvalbyname;
    private int approvalstatus;
    /**
     * approvaltime, endtime, lastmodifiedtimestamp, starttime and systemtime are long, so they
     * hold values above the int limit of 2147483647 without overflow; the key comment shows 0 as
     * the sample for each.
     */
    private long approvaltime;
    private String area;
    private int attribute;
    private int browsecount;
    private String businessid;
    private String city;
    private String collection;
    private String content;
    private String county;
    /**
     * Nothing ties endtime to starttime; a bean can hold an endtime smaller than its starttime.
     */
    private long endtime;
    /**
     * Single nested event object that stays null until setEven is called, so
     * getEven().getLimitticket() on a fresh bean throws NullPointerException.
     */
    private EvenBean even;
    /**
     * The three commission fields and price are double, unlike the int counters, so fractional
     * amounts such as 12.5 are kept as given.
     */
    private double fcommissions;
    private int feetype;
    private String iconurl;
    private String image;
    private long lastmodifiedtimestamp;
    /**
     * Counters such as browsecount, likes and sharecount start at 0, and their setters accept
     * negative values as well.
     */
    private int likes;
    private String livepayurl;
    private int livestatus;
    private String memo;
    private String name;
    private int passtype;
    private double price;
    private String pricedescribe;
    private int pricetype;
    private String productid;
    private String province;
    private String replayurl;
    private double scommissions;
    private int seqencing;
    private int sharecount;
    private String shareicon;
    private String sharesummary;
    private String sharetitle;
    private String showindex;
    private long starttime;
    private int supplementtype;
    private long systemtime;
    private double tcommissions;
    private String tel;
    private String url;
    private int enroll;
    /**
     * List of event entries that stays null until setActivityevens, so callers looping over it
     * must check for null first.
     */
    private List<ActivityevensBean> activityevens;

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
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

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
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

    public EvenBean getEven() {
        return even;
    }

    public void setEven(EvenBean even) {
        this.even = even;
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

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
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

    /**
     * Returns the double exactly as stored; formatting for display, e.g. 12.5 versus 12.50, is
     * left to the caller.
     */
    public double getPrice() {
        return price;
    }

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

    public String getReplayurl() {
        return replayurl;
    }

    public void setReplayurl(String replayurl) {
        this.replayurl = replayurl;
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

    public int getSharecount() {
        return sharecount;
    }

    public void setSharecount(int sharecount) {
        this.sharecount = sharecount;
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

    public String getShowindex() {
        return showindex;
    }

    public void setShowindex(String showindex) {
        this.showindex = showindex;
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

    public long getSystemtime() {
        return systemtime;
    }

    public void setSystemtime(long systemtime) {
        this.systemtime = systemtime;
    }

    public double getTcommissions() {
        return tcommissions;
    }

    public void setTcommissions(double tcommissions) {
        this.tcommissions = tcommissions;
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
     * Returns the stored list itself, so entries added or removed through the returned list change
     * this bean too.
     */
    public List<ActivityevensBean> getActivityevens() {
        return activityevens;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * show through getActivityevens.
     */
    public void setActivityevens(List<ActivityevensBean> activityevens) {
        this.activityevens = activityevens;
    }

    public int getEnroll() {
        return enroll;
    }

    public void setEnroll(int enroll) {
        this.enroll = enroll;
    }

    /**
     * Type of the single even value; its fields and accessors mirror ActivityevensBean one for
     * one.
     */
    public static class EvenBean {
        /**
         * activityevenid : string
         * activityid : string
         * availablecount : string
         * limitticket : 0
         */

        private String activityevenid;
        private String activityid;
        /**
         * Held as text, so numeric use needs parsing. Integer.parseInt("5") gives 5, while null or
         * a non-numeric string throws NumberFormatException.
         */
        private String availablecount;
        /**
         * An int that starts at 0, unlike availablecount beside it, so the two can only be
         * compared after availablecount is parsed.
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

        public int getLimitticket() {
            return limitticket;
        }

        public void setLimitticket(int limitticket) {
            this.limitticket = limitticket;
        }
    }

    /**
     * Element type of the activityevens list. Although its fields match EvenBean, it is a separate
     * class, so converting between the two means copying the four fields one by one.
     */
    public static class ActivityevensBean {
        /**
         * activityevenid : string
         * activityid : string
         * availablecount : string
         * limitticket : 0
         */

        private String activityevenid;
        private String activityid;
        /**
         * Same String type as EvenBean.availablecount, with the same need for parsing before any
         * arithmetic.
         */
        private String availablecount;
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

        /**
         * Returns 0 for an entry whose value was never set, the same as an explicit 0.
         */
        public int getLimitticket() {
            return limitticket;
        }

        public void setLimitticket(int limitticket) {
            this.limitticket = limitticket;
        }
    }
}
