/*
 * Holds a product summary made of two counts and a list of nested product records, each record a
 * flat set of course, pricing, classification, approval and sharing values. Both classes are plain
 * containers: every method either returns a field or assigns it, with no validation, conversion or
 * derived values, so whatever a caller sets is exactly what later reads return. Unset fields keep
 * Java defaults, so int, long and double fields read as zero and String and List fields read as
 * null until assigned. The outer class extends BaseBean, while the nested class is static and
 * extends nothing.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

public class CourseBottomBean extends BaseBean {

    /**
     * Kept as an int with no range check; it reads 0 when never set, so a caller cannot tell an
     * unset value from a real zero.
     */
    private int PRODUCTHOT;
    /**
     * Stored separately from PRODUCTLIST and never updated when the list changes, so it can differ
     * from the list size, for example a count of 40 beside a list of 10 records.
     */
    private int PRODUCTCOUNT;
    /**
     * Null until setPRODUCTLIST is called, so code that iterates the result of getPRODUCTLIST must
     * check for null first.
     */
    private List<PRODUCTLISTBean> PRODUCTLIST;

    /**
     * Under the JavaBeans naming rule a getter named getPRODUCTHOT maps to the property
     * PRODUCTHOT, because a name whose first two letters are capitals is not decapitalized;
     * renaming the field or its accessors changes that property name.
     */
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
     * Returns the stored reference itself, not a copy, so adding or removing records through the
     * returned list changes this bean's contents.
     */
    public List<PRODUCTLISTBean> getPRODUCTLIST() {
        return PRODUCTLIST;
    }

    /**
     * Keeps the caller's list object as given, so later changes the caller makes to that list show
     * up here; passing null puts the list back to its unset state.
     */
    public void setPRODUCTLIST(List<PRODUCTLISTBean> PRODUCTLIST) {
        this.PRODUCTLIST = PRODUCTLIST;
    }


    /**
     * One product entry in PRODUCTLIST. Because it is a static nested class it holds no reference
     * to a CourseBottomBean and can be created on its own.
     */
    public static class PRODUCTLISTBean {

        private int approvalstatus;
        /**
         * approvaltime, createdtimestamp and lastmodifiedtimestamp are longs with no unit or zone
         * conversion; each getter returns the value exactly as stored, and 0 when never set.
         */
        private long approvaltime;
        private int chaptercount;
        private long createdtimestamp;
        private String description;
        private String descriptionpad;
        /**
         * fcommissions, scommissions, tcommissions, royalty and sellprice are independent doubles;
         * no method adds them up or checks them against royaltypercent or taxpercent, so any total
         * must be worked out by the caller.
         */
        private double fcommissions;
        private String image;
        private long lastmodifiedtimestamp;
        private String lclasscode;
        private String lclassname;
        private int learning;
        private int lessoncount;
        private int level;
        private String mclasscode;
        private String mclassname;
        private int productcategory;
        /**
         * productid and teacherid are Strings while approvalby and lastmodifiedby are ints, so the
         * identifiers in this record do not share one type and cannot be compared directly.
         */
        private String productid;
        private String productname;
        /**
         * recommend is a String rather than a number or boolean, so any test on it has to be a
         * string comparison and must allow for null.
         */
        private String recommend;
        private String referencevalue;
        private int rewardpoints;
        private double royalty;
        private int royaltypercent;
        private int savecount;
        private String sclasscode;
        private String sclassname;
        private double scommissions;
        private double sellprice;
        private String signature;
        /**
         * status and stat are two separate fields with their own accessors; setting one leaves the
         * other unchanged, so code must read the one it means.
         */
        private int status;
        private int taxpercent;
        private double tcommissions;
        private String teacherid;
        private String teachername;
        private int videocount;
        private int approvalby;
        private String approvalbyname;
        private int bonuspoint;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        /**
         * maxrewardpoints is not enforced: setRewardpoints and setBonuspoint accept values above
         * it without complaint.
         */
        private int maxrewardpoints;
        private String searchkey;
        private String shareicon;
        private String sharetitle;
        private String taxcode;
        private String taxname;
        private int stat;
        /**
         * fontcolour is kept as a raw String; no format is parsed or checked here, so whatever
         * text is set passes straight through to the code that reads it.
         */
        private String fontcolour;
        private String teachertitle;

        /**
         * Declared ahead of the other accessors but behaves like them: returns stat as last set, 0
         * if never set, and has no link to getStatus.
         */
        public int getStat() {
            return stat;
        }

        public void setStat(int stat) {
            this.stat = stat;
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

        public long getCreatedtimestamp() {
            return createdtimestamp;
        }

        public void setCreatedtimestamp(long createdtimestamp) {
            this.createdtimestamp = createdtimestamp;
        }

        public String getDescription() {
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

        public int getLearning() {
            return learning;
        }

        public void setLearning(int learning) {
            this.learning = learning;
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

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getReferencevalue() {
            return referencevalue;
        }

        public void setReferencevalue(String referencevalue) {
            this.referencevalue = referencevalue;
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

        public double getSellprice() {
            return sellprice;
        }

        /**
         * Accepts any double, including negative values or NaN, without rounding; the price read
         * back is exactly the value that was set.
         */
        public void setSellprice(double sellprice) {
            this.sellprice = sellprice;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTaxpercent() {
            return taxpercent;
        }

        public void setTaxpercent(int taxpercent) {
            this.taxpercent = taxpercent;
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

        /**
         * teachername, teachertitle and teacherid are set separately, so nothing keeps the name or
         * title in step with the id.
         */
        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public int getVideocount() {
            return videocount;
        }

        public void setVideocount(int videocount) {
            this.videocount = videocount;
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

        public int getBonuspoint() {
            return bonuspoint;
        }

        public void setBonuspoint(int bonuspoint) {
            this.bonuspoint = bonuspoint;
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

        public int getMaxrewardpoints() {
            return maxrewardpoints;
        }

        public void setMaxrewardpoints(int maxrewardpoints) {
            this.maxrewardpoints = maxrewardpoints;
        }

        /**
         * The search key is stored as given, with no trimming or case folding, so two keys
         * differing only in spaces or case stay different.
         */
        public String getSearchkey() {
            return searchkey;
        }

        public void setSearchkey(String searchkey) {
            this.searchkey = searchkey;
        }

        /**
         * shareicon and sharetitle have no default text; a caller building a share action gets
         * null for either until it is set.
         */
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

        /**
         * taxcode, taxname and taxpercent are stored independently; changing the code updates
         * neither the name nor the percentage.
         */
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

        public String getFontcolour() {
            return fontcolour;
        }

        public void setFontcolour(String fontcolour) {
            this.fontcolour = fontcolour;
        }

        /**
         * Last accessor pair of the record; a field added to this class is only reachable once it
         * gets its own getter and setter, since no method here copies or exposes fields in bulk.
         */
        public String getTeachertitle() {
            return teachertitle;
        }

        public void setTeachertitle(String teachertitle) {
            this.teachertitle = teachertitle;
        }
    }
}
