/*
 * Holds one course record as plain mutable fields, with a getter and setter pair per field and a
 * nested list of price entries. No method computes, checks or converts anything: each setter
 * stores its argument as given, and each getter returns the last stored value. Numeric fields
 * therefore read 0, 0L or 0.0, and reference fields read null, until they are set. Setters may be
 * called in any order, and the course and its price entries share nothing but the list reference
 * the course holds.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * Shares many field names with ArthomeCourseData, but the two classes are related only through
 * BaseBean. An instance of one cannot be cast to the other, so values must be copied field by
 * field.
 */
public class ArtHomeTearchCourseBean extends BaseBean {

    private int approvalstatus;
    /**
     * Kept as a long, so values beyond int range such as 3000000000 fit without overflow; the
     * class applies no unit to the number.
     */
    private long approvaltime;
    /**
     * chaptercount, lessoncount and videocount are stored as given and are not derived from
     * anything else in this bean, so they can disagree with each other or with
     * coursepricedtoes.size().
     */
    private int chaptercount;
    private String courseid;
    private int coursetype;
    /**
     * enddate and startdate are independent longs with no ordering check: a start of 200 with an
     * end of 100 is stored unchanged.
     */
    private long enddate;
    /**
     * fcommissions, scommissions and tcommissions are independent doubles; nothing here sums them,
     * bounds them or relates them to royaltypercent.
     */
    private double fcommissions;
    private String image;
    private long lastmodifiedtimestamp;
    private String lclasscode;
    private String lclassname;
    private int lessoncount;
    private int level;
    private String mclasscode;
    private String mclassname;
    private String name;
    private String profile;
    private String profilepad;
    private String recommend;
    /**
     * Being an int, this field has no fractional part, so 12.5 cannot be held; no check keeps it
     * within 0 to 100.
     */
    private int royaltypercent;
    private int savecount;
    private String sclasscode;
    private String sclassname;
    private double scommissions;
    private long startdate;
    private int status;
    private double tcommissions;
    private String teacherid;
    private String teachername;
    private int videocount;
    /**
     * Stays null until setCoursepricedtoes is called, so code that iterates it must handle null as
     * well as an empty list.
     */
    private List<CoursepricedtoesBean> coursepricedtoes;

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

    public int getVideocount() {
        return videocount;
    }

    public void setVideocount(int videocount) {
        this.videocount = videocount;
    }

    /**
     * Returns the same list object that was set, not a copy, so a caller's additions or removals
     * change what this bean holds.
     */
    public List<CoursepricedtoesBean> getCoursepricedtoes() {
        return coursepricedtoes;
    }

    /**
     * Stores the reference as given: passing null clears the price list, and later changes to the
     * passed list show through the getter.
     */
    public void setCoursepricedtoes(List<CoursepricedtoesBean> coursepricedtoes) {
        this.coursepricedtoes = coursepricedtoes;
    }

    /**
     * Being a static nested class, each price entry can be created without a course instance. Its
     * courseid is a separate field that nothing here keeps equal to the outer courseid.
     */
    public static class CoursepricedtoesBean {

        /**
         * costprice and sellingprice are separate doubles with no ordering rule, so a selling
         * price below cost is stored as readily as one above it.
         */
        private double costprice;
        private String courseid;
        private String coursepriceid;
        private int learning;
        /**
         * A double, while the outer royaltypercent is an int; neither is computed from the other
         * or from sellingprice.
         */
        private double royalty;
        private double sellingprice;
        /**
         * Held as a String rather than a boolean, so any text is kept verbatim and nothing here
         * parses or compares it.
         */
        private String valid;

        public double getCostprice() {
            return costprice;
        }

        public void setCostprice(double costprice) {
            this.costprice = costprice;
        }

        public String getCourseid() {
            return courseid;
        }

        public void setCourseid(String courseid) {
            this.courseid = courseid;
        }

        public String getCoursepriceid() {
            return coursepriceid;
        }

        public void setCoursepriceid(String coursepriceid) {
            this.coursepriceid = coursepriceid;
        }

        public int getLearning() {
            return learning;
        }

        public void setLearning(int learning) {
            this.learning = learning;
        }

        public double getRoyalty() {
            return royalty;
        }

        public void setRoyalty(double royalty) {
            this.royalty = royalty;
        }

        public double getSellingprice() {
            return sellingprice;
        }

        public void setSellingprice(double sellingprice) {
            this.sellingprice = sellingprice;
        }

        public String getValid() {
            return valid;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }
    }
}
