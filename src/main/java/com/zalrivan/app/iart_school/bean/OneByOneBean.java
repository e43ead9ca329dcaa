/*
 * Holds one record of values in private fields, each read and written through its own get and set
 * pair. No field is computed from another. Every setter stores its argument exactly as given, with
 * no range, null or format check. The object is therefore only as consistent as the code that
 * fills it, and the methods may be called in any order. Fields that were never set keep the Java
 * defaults: 0 for int and long, 0.0 for double, and null for String.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * The accessors follow the JavaBeans getX/setX pattern. A tool that inspects properties therefore
 * sees each value under the lower-case name after get or set. Renaming an accessor pair changes
 * the property name that such a tool sees, even if the field name stays the same.
 */
public class OneByOneBean extends BaseBean{

    private int approvalby;
    private String approvalbyname;
    private int approvalstatus;
    /**
     * approvaltime, createdtimestamp, lastmodifiedtimestamp, startdate and enddate are long, so
     * values beyond the int limit of 2147483647, such as 3000000000, still fit. No code here
     * relates these values or checks that startdate is less than enddate.
     */
    private long approvaltime;
    private int charges;
    private int createdby;
    private String createdbyname;
    private long createdtimestamp;
    private String description;
    private String descriptionpad;
    private long enddate;
    /**
     * fcommissions, scommissions, tcommissions and sellprice are double. A value such as 0.1 is
     * kept as the nearest binary fraction, and any sum or comparison a caller makes carries that
     * rounding. None of the four is derived from another here.
     */
    private double fcommissions;
    private String image;
    /**
     * languages, level, livecoursetype, status and taxtype are plain ints with no allowed range,
     * so their setters accept any int, including negative ones.
     */
    private int languages;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    private String lclasscode;
    private String lclassname;
    private int level;
    private int likescount;
    private String livecourseid;
    private int livecoursetype;
    private String mclasscode;
    private String mclassname;
    private String name;
    /**
     * plandate is a String, while startdate and enddate are long. This class converts in neither
     * direction, so each of them has to be set separately and they may disagree.
     */
    private String plandate;
    /**
     * platformcommission and taxpercent are ints and so hold only whole numbers. A caller with a
     * value such as 7.5 must round it before storing it.
     */
    private int platformcommission;
    private String profilepad;
    private int salecount;
    private int savecount;
    private String sclasscode;
    private String sclassname;
    private double scommissions;
    private String searchkey;
    private double sellprice;
    private int seqencing;
    /**
     * signature is held as opaque text that this class neither builds nor checks. getSignature
     * returns whatever the last setSignature call stored, or null if it was never called.
     */
    private String signature;
    private long startdate;
    private int status;
    private String taxcode;
    private String taxname;
    private int taxpercent;
    private int taxtype;
    private double tcommissions;
    private String teacherid;
    private String teacherimg;
    private String teachername;
    private String teachertitle;
    private String timedes;
    /**
     * totalpage is a double rather than an int, so fractional values survive a round trip: 2.5 set
     * here is read back as 2.5.
     */
    private double totalpage;
    /**
     * watchcout, likescount, salecount and savecount are int counters with no increment method.
     * Callers replace the whole value through the setter, and none of them can hold more than
     * 2147483647.
     */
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
        return description;
    }

    /**
     * description and descriptionpad are separate fields. Setting one leaves the other unchanged,
     * so a caller that wants both updated must call both setters.
     */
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

    public String getProfilepad() {
        return profilepad;
    }

    /**
     * profilepad has no matching profile field in this class, so it is only filled when a caller
     * sets it directly.
     */
    public void setProfilepad(String profilepad) {
        this.profilepad = profilepad;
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
     * The property name exposed by this accessor pair is seqencing, exactly as written. Any
     * name-based lookup must use that spelling.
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

    public String getTeacherimg() {
        return teacherimg;
    }

    public void setTeacherimg(String teacherimg) {
        this.teacherimg = teacherimg;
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

    public double getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(double totalpage) {
        this.totalpage = totalpage;
    }

    public int getWatchcout() {
        return watchcout;
    }

    /**
     * This is the last setter, and like the others it overwrites the value without checking it.
     * The property name seen through this pair is watchcout, exactly as written.
     */
    public void setWatchcout(int watchcout) {
        this.watchcout = watchcout;
    }
}
