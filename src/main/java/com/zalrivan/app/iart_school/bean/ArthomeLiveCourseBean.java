/*
 * Holds one live-course record as a flat set of private fields. Each field has a getter and setter
 * that copy the value straight through, with no validation, trimming or conversion. Fields never
 * set keep Java defaults: null for the String fields and 0 for the int and long fields. A caller
 * therefore cannot tell an unset number from a real zero. The class adds no constructor, so it is
 * built with the implicit no-argument one and then filled field by field.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Arthome  直播课程bean类
 */
public class ArthomeLiveCourseBean extends BaseBean {

    /**
     * Getter and setter names are built from these field names in the JavaBean pattern, for
     * example activityhost gives getActivityhost and setActivityhost, so renaming a field means
     * renaming its pair as well.
     */
    private String activityhost;

    private String activityid;

    /**
     * activitystatus, activitytype and the other int code fields accept any int, negatives
     * included, because no setter checks a range; an unset code reads back as 0.
     */
    private int activitystatus;

    private String activitytimedes;

    private int activitytype;

    private String address;

    private int approvalby;

    private String approvalbyname;

    private int approvalstatus;

    /**
     * approvaltime is a primitive long and reads as 0 until set; this class fixes no unit for it,
     * so compare it only with values from the same source.
     */
    private long approvaltime;

    private String area;

    private int attribute;

    /**
     * browsecount is an int, so the largest count it can hold is 2147483647, and the setter does
     * no clamping.
     */
    private int browsecount;

    private String city;

    private String content;

    private String county;

    /**
     * endtime is stored independently of starttime and nothing here keeps it at or after
     * starttime; a duration taken as endtime minus starttime with start 2000 and end 1000 comes
     * out as -1000.
     */
    private long endtime;

    /**
     * fcommissions, scommissions and tcommissions are separate ints with no relation enforced
     * between them, and each starts at 0.
     */
    private int fcommissions;

    private int feetype;

    private String iconurl;

    private String image;

    private long lastmodifiedtimestamp;

    /**
     * Each code field and its matching name field, lclasscode with lclassname and likewise for
     * mclass and sclass, is set separately, so changing a code leaves its name untouched unless
     * the caller updates both.
     */
    private String lclasscode;

    private String lclassname;

    private String livepayurl;

    /**
     * livestatus is an int separate from activitystatus; setting one does not change or check the
     * other.
     */
    private int livestatus;

    private String mclasscode;

    private String mclassname;

    private String memo;

    private String name;

    private int passtype;

    private String province;

    private String sclasscode;

    private String sclassname;

    private int scommissions;

    /**
     * seqencing defaults to 0, so when records are sorted by it every record that never received a
     * value ties at 0.
     */
    private int seqencing;

    /**
     * shareicon, sharesummary and sharetitle are independent Strings, and any of them may be null
     * when unset, so code building a share from them has to handle each one on its own.
     */
    private String shareicon;

    private String sharesummary;

    private String sharetitle;

    /**
     * starttime is a primitive long that reads as 0 when unset, the same value as an explicit
     * zero.
     */
    private long starttime;

    private int supplementtype;

    private int tcommissions;

    private String teacherid;

    private String teacherinfo;

    private String teachername;

    /**
     * tel and url take any String, null or empty included, with no format check.
     */
    private String tel;

    private String url;

    /**
     * Every getter in this class returns its field directly; for String fields the same reference
     * passed to the setter comes back.
     */
    public String getActivityhost() {
        return activityhost;
    }

    /**
     * Every setter overwrites its field with no null check and no comparison to the old value, so
     * the last call wins.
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

    public int getFcommissions() {
        return fcommissions;
    }

    public void setFcommissions(int fcommissions) {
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

    /**
     * livepayurl is returned exactly as stored; nothing here checks it is a well-formed URL or
     * that it is present when a fee type is set.
     */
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

    public int getScommissions() {
        return scommissions;
    }

    public void setScommissions(int scommissions) {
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

    /**
     * supplementtype is another unchecked int code and reads 0 when never set.
     */
    public int getSupplementtype() {
        return supplementtype;
    }

    public void setSupplementtype(int supplementtype) {
        this.supplementtype = supplementtype;
    }

    public int getTcommissions() {
        return tcommissions;
    }

    public void setTcommissions(int tcommissions) {
        this.tcommissions = tcommissions;
    }

    /**
     * teacherid, teacherinfo and teachername are stored separately, so nothing keeps the name and
     * info in step with the id.
     */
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

    /**
     * The last setter follows the same pattern as the rest: the value replaces the field as given.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
