/*
 * Holds one record's values as private fields, each read and written through a plain get/set pair
 * with no logic, validation or derived values. Numeric fields are primitives (int, long, double),
 * so before any setter runs they read back as 0 or 0.0, while String fields read back as null; a 0
 * can therefore mean either a real zero or a value never set. Several names and types here (the
 * approval fields, lastmodifiedtimestamp, image and the three commissions doubles) match
 * LiveBean.RowsBean, and searchkey matches HotSearchBean, so values can be passed between them
 * without conversion.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class HomeLikeBean extends BaseBean {

    /**
     * An int kept apart from approvalbyname; setting one never updates the other, so keep the pair
     * in step when changing either.
     */
    private int approvalby;

    private String approvalbyname;

    /**
     * Plain int with no allowed-value list here; any number, including a negative one, is stored
     * and returned unchanged.
     */
    private int approvalstatus;

    /**
     * approvaltime, enddate, startdate and lastmodifiedtimestamp are longs, wide enough for values
     * past the int range; nothing in this class sets their unit.
     */
    private long approvaltime;

    private int chaptercount;

    private int charges;

    /**
     * Course and teacher ids are Strings, unlike the int approvalby, so compare them with equals
     * rather than ==.
     */
    private String courseid;

    private int coursetype;

    /**
     * Nothing ties enddate to startdate, so an end earlier than the start is stored as given.
     */
    private long enddate;

    /**
     * fcommissions, scommissions and tcommissions are independent doubles: none is derived from
     * the others or from charges, and each starts at 0.0.
     */
    private double fcommissions;

    private String image;

    private long lastmodifiedtimestamp;

    private String lclasscode;

    private String lclassname;

    /**
     * lessoncount, chaptercount, videocount and savecount are separate ints; none is computed from
     * another, so for example lessoncount 12 with chaptercount 0 is kept as is.
     */
    private int lessoncount;

    private int level;

    private String mclasscode;

    private String mclassname;

    private String name;

    private String profile;

    private String profilepad;

    /**
     * Held as a String, not a boolean or int, so any text is kept unchanged.
     */
    private String recommend;

    /**
     * royaltypercent and taxpercent are whole-number ints with no range check, so 150 or -5 are
     * kept, and a fraction such as 12.5 cannot be held.
     */
    private int royaltypercent;

    private int savecount;

    private String sclasscode;

    private String sclassname;

    private double scommissions;

    /**
     * Same name and String type as HotSearchBean.searchkey, so a value can be passed across
     * directly.
     */
    private String searchkey;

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

    private int videocount;

    /**
     * Getters hand back the field as stored; String getters return null for any field never set,
     * so callers should null-check before calling String methods on the result.
     */
    public int getApprovalby() {
        return approvalby;
    }

    /**
     * Setters overwrite without checks, so repeated calls keep only the last value.
     */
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

    public int getChaptercount() {
        return chaptercount;
    }

    public void setChaptercount(int chaptercount) {
        this.chaptercount = chaptercount;
    }

    public int getCharges() {
        return charges;
    }

    public void setCharges(int charges) {
        this.charges = charges;
    }

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public int getCoursetype() {
        return coursetype;
    }

    public void setCoursetype(int coursetype) {
        this.coursetype = coursetype;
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

    public int getLessoncount() {
        return lessoncount;
    }

    public void setLessoncount(int lessoncount) {
        this.lessoncount = lessoncount;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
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

    public int getRoyaltypercent() {
        return royaltypercent;
    }

    public void setRoyaltypercent(int royaltypercent) {
        this.royaltypercent = royaltypercent;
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

    public int getVideocount() {
        return videocount;
    }

    public void setVideocount(int videocount) {
        this.videocount = videocount;
    }
}
