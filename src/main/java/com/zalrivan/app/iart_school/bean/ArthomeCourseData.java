/*
 * Holds one course record, with a wider set of fields than the teacher-side course bean, as plain
 * mutable fields behind getter and setter pairs, plus a nested list of price entries. Every setter
 * stores its argument unchanged, and every getter returns the last stored value. Nothing is
 * validated, converted or computed from other fields. Unset numeric fields read 0, 0L or 0.0, and
 * unset String and List fields read null. The course and its price entries share only the list
 * reference held in coursepricedtoes.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * Shares many field names with ArtHomeTearchCourseBean, but the two classes are related only
 * through their common BaseBean parent. An instance of one cannot be cast to the other, and a
 * method taking one type will not accept the other.
 */
public class ArthomeCourseData extends BaseBean {

    private int approvalstatus;
    private int chaptercount;
    /**
     * Stored as a raw int with no set of allowed values enforced, so any int round-trips
     * unchanged.
     */
    private int charges;
    private String courseid;
    private int coursetype;
    private long enddate;
    private double fcommissions;
    /**
     * Kept as the exact text given; nothing in this class parses or checks its format.
     */
    private String fontcolour;
    private String image;
    private int languages;
    /**
     * A long, so values past int range fit without overflow; no unit or conversion is applied
     * here.
     */
    private long lastmodifiedtimestamp;
    private String lclasscode;
    private String lclassname;
    private int lessoncount;
    private int level;
    private String levelname;
    private int likescount;
    /**
     * maxprice and minprice are stored independently of the price entries and of each other. For
     * example, entries selling at 10.0 and 30.0 leave both fields at 0.0 until they are set, and
     * setting minprice to 40.0 with maxprice at 20.0 is accepted as is.
     */
    private double maxprice;
    private String mclasscode;
    private String mclassname;
    private double minprice;
    private String name;
    private int productcategory;
    private String productid;
    private String profile;
    private String profilepad;
    private String recommend;
    private int regions;
    private int royaltypercent;
    /**
     * salecount, savecount, sharecount, likescount and watchcout are plain ints set from outside.
     * Nothing increments them here, and an int caps each at 2147483647.
     */
    private int salecount;
    private int savecount;
    private String sclasscode;
    private String sclassname;
    private double scommissions;
    private String searchkey;
    private int seqencing;
    private int sharecount;
    private String shareicon;
    private String sharetitle;
    /**
     * Stored and returned as given; no value is computed or checked in this class.
     */
    private String signature;
    /**
     * startdate and enddate are independent longs, and no check requires startdate to come before
     * enddate.
     */
    private long startdate;
    private int status;
    private double tcommissions;
    private String teacherid;
    private String teachername;
    private String teachertitle;
    private String trysee;
    private int videocount;
    private int watchcout;
    /**
     * Stays null until setCoursepricedtoes is called, so callers must handle null as well as an
     * empty list.
     */
    private List<CoursepricedtoesBean> coursepricedtoes;

    public int getApprovalstatus() {
        return approvalstatus;
    }

    public void setApprovalstatus(int approvalstatus) {
        this.approvalstatus = approvalstatus;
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

    public String getFontcolour() {
        return fontcolour;
    }

    public void setFontcolour(String fontcolour) {
        this.fontcolour = fontcolour;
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

    public String getLevelname() {
        return levelname;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }

    public int getLikescount() {
        return likescount;
    }

    public void setLikescount(int likescount) {
        this.likescount = likescount;
    }

    public double getMaxprice() {
        return maxprice;
    }

    public void setMaxprice(double maxprice) {
        this.maxprice = maxprice;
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

    public double getMinprice() {
        return minprice;
    }

    public void setMinprice(double minprice) {
        this.minprice = minprice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProductcategory() {
        return productcategory;
    }

    public void setProductcategory(int productcategory) {
        this.productcategory = productcategory;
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

    public int getRegions() {
        return regions;
    }

    public void setRegions(int regions) {
        this.regions = regions;
    }

    public int getRoyaltypercent() {
        return royaltypercent;
    }

    public void setRoyaltypercent(int royaltypercent) {
        this.royaltypercent = royaltypercent;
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

    public String getSharetitle() {
        return sharetitle;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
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

    public String getTrysee() {
        return trysee;
    }

    public void setTrysee(String trysee) {
        this.trysee = trysee;
    }

    public int getVideocount() {
        return videocount;
    }

    public void setVideocount(int videocount) {
        this.videocount = videocount;
    }

    public int getWatchcout() {
        return watchcout;
    }

    public void setWatchcout(int watchcout) {
        this.watchcout = watchcout;
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it is seen by
     * every other holder of this bean.
     */
    public List<CoursepricedtoesBean> getCoursepricedtoes() {
        return coursepricedtoes;
    }

    /**
     * Keeps the reference as passed: null clears the list, and later edits to the caller's list
     * show through getCoursepricedtoes.
     */
    public void setCoursepricedtoes(List<CoursepricedtoesBean> coursepricedtoes) {
        this.coursepricedtoes = coursepricedtoes;
    }

    /**
     * Despite sharing its simple name with ArtHomeTearchCourseBean.CoursepricedtoesBean, this is
     * an unrelated class with more fields. A List of one cannot be assigned to a field expecting
     * the other, and entries must be copied field by field, with the extra fields left at their
     * defaults or filled separately.
     */
    public static class CoursepricedtoesBean {

        /**
         * A plain int with no relation enforced to rewardpoints or maxrewardpoints.
         */
        private int bonuspoint;
        private double costprice;
        private String courseid;
        private String coursepriceid;
        /**
         * createdby is an int and createdbyname a String; nothing keeps the two consistent, and
         * likewise for lastmodifiedby and lastmodifiedbyname.
         */
        private int createdby;
        private String createdbyname;
        /**
         * createdtimestamp and lastmodifiedtimestamp are independent longs: a modified value of
         * 100 with a created value of 200 is stored without complaint.
         */
        private long createdtimestamp;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private int learning;
        /**
         * maxrewardpoints and rewardpoints are not compared here, so rewardpoints of 50 with
         * maxrewardpoints of 20 is stored unchanged.
         */
        private int maxrewardpoints;
        private int rewardpoints;
        /**
         * A double, unlike the outer int royaltypercent; neither is derived from the other or from
         * sellingprice.
         */
        private double royalty;
        /**
         * Independent of costprice and of the outer minprice and maxprice, with no ordering rule
         * between any of them.
         */
        private double sellingprice;
        /**
         * Kept verbatim as a String; this class neither parses nor looks it up.
         */
        private String thirdskuid;
        /**
         * A String rather than a boolean, so any text, including null, is kept as given and
         * nothing here interprets it.
         */
        private String valid;

        public int getBonuspoint() {
            return bonuspoint;
        }

        public void setBonuspoint(int bonuspoint) {
            this.bonuspoint = bonuspoint;
        }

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

        public int getLearning() {
            return learning;
        }

        public void setLearning(int learning) {
            this.learning = learning;
        }

        public int getMaxrewardpoints() {
            return maxrewardpoints;
        }

        public void setMaxrewardpoints(int maxrewardpoints) {
            this.maxrewardpoints = maxrewardpoints;
        }

        public int getRewardpoints() {
            return rewardpoints;
        }

        public void setRewardpoints(int rewardpoints) {
            this.rewardpoints = rewardpoints;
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

        public String getThirdskuid() {
            return thirdskuid;
        }

        public void setThirdskuid(String thirdskuid) {
            this.thirdskuid = thirdskuid;
        }

        public String getValid() {
            return valid;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }
    }
}
