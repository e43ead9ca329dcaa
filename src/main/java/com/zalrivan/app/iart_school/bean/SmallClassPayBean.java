/*
 * Holds one course record as a mutable value object, with String, int, long and double fields that
 * are each read and written through a matching getter and setter. The accessors only store and
 * return what they are given: no value is checked, converted, derived from another field or kept
 * in step with a related one. Reading a field that was never set gives null for Strings, 0 for int
 * and long, and 0.0 for double, and a caller cannot tell that apart from a real zero.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * No constructor is declared, so instances come from the implicit no-arg constructor and are
 * filled one setter at a time; until the last needed setter runs, the object is only partly
 * filled.
 */
public class SmallClassPayBean extends BaseBean {

    /**
     * approvalby and approvalbyname are separate fields; setting the id leaves the name as it was,
     * so the two agree only if the caller sets both.
     */
    private int approvalby;
    private String approvalbyname;
    private int approvalstatus;
    /**
     * A plain long with no unit or time zone attached; whatever number is stored comes back
     * unchanged from getApprovaltime.
     */
    private long approvaltime;
    /**
     * Held as int, so it takes whole numbers only; a value such as 9.5 would have to be rounded or
     * scaled by the caller before setCharges.
     */
    private int charges;
    private int createdby;
    private String createdbyname;
    /**
     * createdtimestamp and lastmodifiedtimestamp are independent longs; nothing updates
     * lastmodifiedtimestamp when another setter runs, so it changes only through
     * setLastmodifiedtimestamp.
     */
    private long createdtimestamp;
    private String description;
    /**
     * Separate from description: setDescriptionpad never touches description and setDescription
     * never touches this field, so both, one or neither may be set.
     */
    private String descriptionpad;
    /**
     * No check ties enddate to startdate; for example setStartdate(200) followed by
     * setEnddate(100) keeps both values, leaving an end before the start.
     */
    private long enddate;
    /**
     * fcommissions, scommissions and tcommissions are doubles while platformcommission is an int,
     * so the int one cannot hold a fraction: 2.5 would have to become 2 or 3 before
     * setPlatformcommission.
     */
    private double fcommissions;
    private int frequency;
    private String image;
    private int languages;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    private String lclasscode;
    private String lclassname;
    private int level;
    /**
     * Counts are int; a caller that increments with setLikescount(getLikescount() + 1) starting
     * from 2147483647 gets -2147483648, because Java int arithmetic overflows silently.
     */
    private int likescount;
    /**
     * livecourseid is text while livecoursetype is an int; setting one leaves the other as it was.
     */
    private String livecourseid;
    private int livecoursetype;
    private String mclasscode;
    private String mclassname;
    private String name;
    /**
     * Held as a String, so any text or null is accepted and nothing limits it to a fixed set of
     * values; the same holds for recommend.
     */
    private String newarrival;
    private String notice;
    /**
     * Unlike startdate and enddate, which are long, plandate is text, so the class does no date
     * comparison or parsing on it.
     */
    private String plandate;
    private int platformcommission;
    private String productid;
    private String profile;
    private String profilepad;
    private String recommend;
    private int salecount;
    private int savecount;
    private String sclasscode;
    private String sclassname;
    private double scommissions;
    private String searchkey;
    /**
     * A double, so sums of prices carry binary rounding: adding 0.1 and 0.2 gives
     * 0.30000000000000004, not 0.3.
     */
    private double sellprice;
    private int seqencing;
    private String signature;
    private long startdate;
    /**
     * status and approvalstatus are separate ints; setting one does not change the other.
     */
    private int status;
    private String taxcode;
    private String taxname;
    /**
     * Whole numbers only; setTaxpercent(13) stores 13, and a fractional value needs a cast that
     * drops the fraction, so (int) 6.5 becomes 6.
     */
    private int taxpercent;
    private int taxtype;
    private double tcommissions;
    private String teacherid;
    private String teachername;
    private String teachertitle;
    private String timedes;
    private int watchcout;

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

    public int getCharges() {
        return charges;
    }

    /**
     * Stores the argument as given; a negative or zero value is kept, since no setter in this
     * class checks its range.
     */
    public void setCharges(int charges) {
        this.charges = charges;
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

    public String getDescription() {
        // Returns the stored reference, which is null until setDescription runs, so calling a
        // method on the result before then throws NullPointerException.
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionpad() {
        return descriptionpad;
    }

    public void setDescriptionpad(String descriptionpad) {
        this.descriptionpad = descriptionpad;
    }

    public long getEnddate() {
        return enddate;
    }

    public void setEnddate(long enddate) {
        this.enddate = enddate;
    }

    public double getFcommissions() {
        return fcommissions;
    }

    public void setFcommissions(double fcommissions) {
        this.fcommissions = fcommissions;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getLanguages() {
        return languages;
    }

    public void setLanguages(int languages) {
        this.languages = languages;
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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLikescount() {
        return likescount;
    }

    public void setLikescount(int likescount) {
        this.likescount = likescount;
    }

    public String getLivecourseid() {
        return livecourseid;
    }

    public void setLivecourseid(String livecourseid) {
        this.livecourseid = livecourseid;
    }

    public int getLivecoursetype() {
        return livecoursetype;
    }

    public void setLivecoursetype(int livecoursetype) {
        this.livecoursetype = livecoursetype;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewarrival() {
        return newarrival;
    }

    public void setNewarrival(String newarrival) {
        this.newarrival = newarrival;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getPlandate() {
        return plandate;
    }

    public void setPlandate(String plandate) {
        this.plandate = plandate;
    }

    public int getPlatformcommission() {
        return platformcommission;
    }

    public void setPlatformcommission(int platformcommission) {
        this.platformcommission = platformcommission;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getProfilepad() {
        return profilepad;
    }

    public void setProfilepad(String profilepad) {
        this.profilepad = profilepad;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public int getSalecount() {
        return salecount;
    }

    public void setSalecount(int salecount) {
        this.salecount = salecount;
    }

    public int getSavecount() {
        return savecount;
    }

    public void setSavecount(int savecount) {
        this.savecount = savecount;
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

    public String getSearchkey() {
        return searchkey;
    }

    public void setSearchkey(String searchkey) {
        this.searchkey = searchkey;
    }

    public double getSellprice() {
        return sellprice;
    }

    public void setSellprice(double sellprice) {
        this.sellprice = sellprice;
    }

    /**
     * Kept as an int with no ordering rule enforced; two records may hold the same value.
     */
    public int getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(int seqencing) {
        this.seqencing = seqencing;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public long getStartdate() {
        return startdate;
    }

    public void setStartdate(long startdate) {
        this.startdate = startdate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTaxcode() {
        return taxcode;
    }

    public void setTaxcode(String taxcode) {
        this.taxcode = taxcode;
    }

    public String getTaxname() {
        return taxname;
    }

    public void setTaxname(String taxname) {
        this.taxname = taxname;
    }

    public int getTaxpercent() {
        return taxpercent;
    }

    public void setTaxpercent(int taxpercent) {
        this.taxpercent = taxpercent;
    }

    public int getTaxtype() {
        return taxtype;
    }

    public void setTaxtype(int taxtype) {
        this.taxtype = taxtype;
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

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getTeachertitle() {
        return teachertitle;
    }

    public void setTeachertitle(String teachertitle) {
        this.teachertitle = teachertitle;
    }

    public String getTimedes() {
        return timedes;
    }

    public void setTimedes(String timedes) {
        this.timedes = timedes;
    }

    /**
     * Returns the last value passed to setWatchcout, or 0 if it was never set.
     */
    public int getWatchcout() {
        return watchcout;
    }

    public void setWatchcout(int watchcout) {
        this.watchcout = watchcout;
    }
}
