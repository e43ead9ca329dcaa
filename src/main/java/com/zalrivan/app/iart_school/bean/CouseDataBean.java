/*
 * Holds one response payload: two int values and a list of PRODUCTLISTBean entries, each a flat
 * record of text, classification codes, prices, commissions, counters, tax and approval data.
 * Every member is a private field behind a getter and setter with no validation, derivation or
 * cross-field logic, so whatever is set is returned unchanged. It extends BaseBean and inherits
 * its members. No call order is required, but a reader sees only what has been set, and defaults
 * before that: 0 for numbers and null for Strings and the list.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

public class CouseDataBean extends BaseBean {

    /**
     * PRODUCTHOT is a primitive int, so before it is set it reads as 0, and a caller cannot tell
     * an unset value from a real zero.
     */
    private int PRODUCTHOT;
    /**
     * Stored on its own and never compared with PRODUCTLIST, so a count of 25 next to a list of 10
     * entries is kept exactly as given.
     */
    private int PRODUCTCOUNT;
    /**
     * Null until setPRODUCTLIST is called, so callers that loop over getPRODUCTLIST must check for
     * null first.
     */
    private List<PRODUCTLISTBean> PRODUCTLIST;

    public int getPRODUCTHOT() {
        return PRODUCTHOT;
    }

    public void setPRODUCTHOT(int PRODUCTHOT) {
        this.PRODUCTHOT = PRODUCTHOT;
    }

    public int getPRODUCTCOUNT() {
        return PRODUCTCOUNT;
    }

    public void setPRODUCTCOUNT(int PRODUCTCOUNT) {
        this.PRODUCTCOUNT = PRODUCTCOUNT;
    }

    /**
     * Returns the stored reference without copying it, so adding or removing entries through the
     * result changes this bean's list.
     */
    public List<PRODUCTLISTBean> getPRODUCTLIST() {
        return PRODUCTLIST;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * through getPRODUCTLIST. Passing null puts the bean back in its unset state.
     */
    public void setPRODUCTLIST(List<PRODUCTLISTBean> PRODUCTLIST) {
        this.PRODUCTLIST = PRODUCTLIST;
    }

    /**
     * Static nested class, so entries are created without an outer CouseDataBean instance. With no
     * constructor declared it has the implicit no-argument one, and all fields start at 0 or null.
     */
    public static class PRODUCTLISTBean {

        /**
         * courseid is a String, so two ids must be compared with equals, not ==.
         */
        private String courseid;
        private String mclassname;
        private String sclassname;
        private String name;
        private String note;
        /**
         * coursetype, languages, regions and charges are stored as plain int codes. This class
         * gives them no meaning, checks no range and reads 0 for each one never set.
         */
        private int coursetype;
        private int languages;
        private int regions;
        private int charges;
        /**
         * The three commission values are separate doubles. No sum, range or sign check ties them
         * to each other or to royaltypercent, so a negative value is stored as is.
         */
        private double tcommissions;
        private double fcommissions;
        private double scommissions;
        private String searchkey;
        /**
         * profile and profilepad are independent Strings, as are note and notepad, so setting one
         * of a pair leaves the other unchanged.
         */
        private String profile;
        private String profilepad;
        private String image;
        private String sharetitle;
        private String shareicon;
        private String recommend;
        private String signature;
        private String fontcolour;
        private String notepad;
        /**
         * royaltypercent is an int, so it holds whole numbers only; a value such as 12.5 cannot be
         * stored here. taxpercent has the same limit.
         */
        private int royaltypercent;
        /**
         * startdate and enddate are raw long values with no date conversion, and nothing checks
         * that enddate is not before startdate.
         */
        private long startdate;
        private long enddate;
        private String mclasscode;
        private String sclasscode;
        /**
         * minprice and maxprice are set independently; nothing enforces minprice <= maxprice, so a
         * pair of 50.0 and 20.0 is kept unchanged.
         */
        private double minprice;
        private double maxprice;
        /**
         * videocount, chaptercount and lessoncount are each set directly; none is derived from
         * another or from any list.
         */
        private int videocount;
        private int chaptercount;
        private int lessoncount;
        /**
         * teacherid is a String while approvalby further down is an int, so ids in this record do
         * not share one type.
         */
        private String teacherid;
        private String teachername;
        private String teachertitle;
        /**
         * Each code field pairs with a name field (lclasscode with lclassname, and likewise the m
         * and s pairs). The setters update one side only, so changing a code leaves the matching
         * name stale until it is also set.
         */
        private String lclasscode;
        private String lclassname;
        private int seqencing;
        private String taxcode;
        private String taxname;
        private int taxpercent;
        /**
         * The five counters are ints with a maximum of 2147483647. They are only stored, never
         * incremented here, so any overflow could only come from the value a caller passes in.
         */
        private int likescount;
        private int watchcout;
        private int salecount;
        private int sharecount;
        private int savecount;
        private int level;
        private String levelname;
        /**
         * status and approvalstatus are separate ints; setting one neither implies nor changes the
         * other.
         */
        private int status;
        private int approvalstatus;
        private long approvaltime;
        /**
         * approvalby is an int and approvalbyname a String. They are set separately, and nothing
         * keeps the name matched to the id.
         */
        private int approvalby;
        private String approvalbyname;
        private long lastmodifiedtimestamp;

        public String getCourseid() {
            return courseid;
        }

        public void setCourseid(String courseid) {
            this.courseid = courseid;
        }

        public String getMclassname() {
            return mclassname;
        }

        public void setMclassname(String mclassname) {
            this.mclassname = mclassname;
        }

        public String getSclassname() {
            return sclassname;
        }

        public void setSclassname(String sclassname) {
            this.sclassname = sclassname;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public int getCoursetype() {
            return coursetype;
        }

        public void setCoursetype(int coursetype) {
            this.coursetype = coursetype;
        }

        public int getLanguages() {
            return languages;
        }

        public void setLanguages(int languages) {
            this.languages = languages;
        }

        public int getRegions() {
            return regions;
        }

        public void setRegions(int regions) {
            this.regions = regions;
        }

        public int getCharges() {
            return charges;
        }

        public void setCharges(int charges) {
            this.charges = charges;
        }

        public double getTcommissions() {
            return tcommissions;
        }

        public void setTcommissions(double tcommissions) {
            this.tcommissions = tcommissions;
        }

        public double getFcommissions() {
            return fcommissions;
        }

        public void setFcommissions(double fcommissions) {
            this.fcommissions = fcommissions;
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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSharetitle() {
            return sharetitle;
        }

        public void setSharetitle(String sharetitle) {
            this.sharetitle = sharetitle;
        }

        public String getShareicon() {
            return shareicon;
        }

        public void setShareicon(String shareicon) {
            this.shareicon = shareicon;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getFontcolour() {
            return fontcolour;
        }

        public void setFontcolour(String fontcolour) {
            this.fontcolour = fontcolour;
        }

        public String getNotepad() {
            return notepad;
        }

        public void setNotepad(String notepad) {
            this.notepad = notepad;
        }

        public int getRoyaltypercent() {
            return royaltypercent;
        }

        public void setRoyaltypercent(int royaltypercent) {
            this.royaltypercent = royaltypercent;
        }

        public long getStartdate() {
            return startdate;
        }

        public void setStartdate(long startdate) {
            this.startdate = startdate;
        }

        public long getEnddate() {
            return enddate;
        }

        public void setEnddate(long enddate) {
            this.enddate = enddate;
        }

        public String getMclasscode() {
            return mclasscode;
        }

        public void setMclasscode(String mclasscode) {
            this.mclasscode = mclasscode;
        }

        public String getSclasscode() {
            return sclasscode;
        }

        public void setSclasscode(String sclasscode) {
            this.sclasscode = sclasscode;
        }

        public double getMinprice() {
            return minprice;
        }

        public void setMinprice(double minprice) {
            this.minprice = minprice;
        }

        public double getMaxprice() {
            return maxprice;
        }

        public void setMaxprice(double maxprice) {
            this.maxprice = maxprice;
        }

        public int getVideocount() {
            return videocount;
        }

        public void setVideocount(int videocount) {
            this.videocount = videocount;
        }

        public int getChaptercount() {
            return chaptercount;
        }

        public void setChaptercount(int chaptercount) {
            this.chaptercount = chaptercount;
        }

        public int getLessoncount() {
            return lessoncount;
        }

        public void setLessoncount(int lessoncount) {
            this.lessoncount = lessoncount;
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

        public int getSeqencing() {
            return seqencing;
        }

        public void setSeqencing(int seqencing) {
            this.seqencing = seqencing;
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

        public int getLikescount() {
            return likescount;
        }

        public void setLikescount(int likescount) {
            this.likescount = likescount;
        }

        public int getWatchcout() {
            return watchcout;
        }

        public void setWatchcout(int watchcout) {
            this.watchcout = watchcout;
        }

        public int getSalecount() {
            return salecount;
        }

        public void setSalecount(int salecount) {
            this.salecount = salecount;
        }

        public int getSharecount() {
            return sharecount;
        }

        public void setSharecount(int sharecount) {
            this.sharecount = sharecount;
        }

        public int getSavecount() {
            return savecount;
        }

        public void setSavecount(int savecount) {
            this.savecount = savecount;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public long getLastmodifiedtimestamp() {
            return lastmodifiedtimestamp;
        }

        /**
         * No other setter touches lastmodifiedtimestamp. It keeps its last set value, or 0,
         * whichever fields change afterwards.
         */
        public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
            this.lastmodifiedtimestamp = lastmodifiedtimestamp;
        }
    }
}
