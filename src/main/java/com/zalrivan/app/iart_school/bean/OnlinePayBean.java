/*
 * Holds a flat set of values in private fields reached through get and set pairs, plus one nested
 * TeacherBean reached through the teacher field. Setters store their arguments without checks, and
 * getters return what was stored. getTeacher returns the same TeacherBean reference it holds, so a
 * caller that changes the returned object changes this object's state too. Unset fields keep the
 * Java defaults: 0, 0.0, or null for Strings and for teacher. teacherid and teachername exist both
 * here and inside TeacherBean, and no code keeps the two copies matched.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * The outer class extends BaseBean, but the nested TeacherBean does not. Whatever BaseBean
 * supplies through inheritance is therefore available on this object and not on its teacher.
 */
public class OnlinePayBean extends BaseBean{

    /**
     * instructtype, learning, level, productcategory, status and taxtype are plain ints with no
     * enforced range. Any int, including zero or a negative value, is stored as given.
     */
    private int instructtype;
    private int approvalby;
    private String approvalbyname;
    private int approvalstatus;
    /**
     * approvaltime, createdtimestamp and lastmodifiedtimestamp are long, so values above
     * 2147483647 fit. No code here compares them or keeps them in order.
     */
    private long approvaltime;
    /**
     * bonuspoint, rewardpoints and maxrewardpoints are independent ints. setRewardpoints does not
     * compare its argument with maxrewardpoints, so rewardpoints of 500 is stored even when
     * maxrewardpoints is 100.
     */
    private int bonuspoint;
    /**
     * costprice and sellprice are doubles with no rule between them, so sellprice may be set below
     * costprice. Amounts such as 0.1 are kept as the nearest binary fraction.
     */
    private double costprice;
    private int createdby;
    private String createdbyname;
    private long createdtimestamp;
    /**
     * fcommissions, scommissions and tcommissions are separate doubles. None is computed from
     * sellprice or from another commission, so each must be set directly.
     */
    private double fcommissions;
    /**
     * invoicerequired is a String rather than a boolean, so it can hold any text or null. This
     * class does not interpret it.
     */
    private String invoicerequired;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    /**
     * lclasscode, mclasscode and sclasscode, with their matching name fields, are stored
     * separately here and in TeacherBean. Setting them on one object leaves the other unchanged.
     */
    private String lclasscode;
    private String lclassname;
    private int learning;
    private int level;
    private int maxrewardpoints;
    private String mclasscode;
    private String mclassname;
    private int productcategory;
    private String productid;
    private String productname;
    /**
     * referencevalue is kept as raw text, and this class does not parse it as a number or anything
     * else.
     */
    private String referencevalue;
    private int rewardpoints;
    private String sclasscode;
    private String sclassname;
    private double scommissions;
    private String searchkey;
    private double sellprice;
    /**
     * shareicon and sharetitle also exist in TeacherBean as separate fields. A value set here is
     * not seen through getTeacher().getShareicon(), and the reverse also holds.
     */
    private String shareicon;
    private String sharetitle;
    private String signature;
    private int status;
    private String taxcode;
    private String taxname;
    /**
     * taxpercent is an int, so only whole numbers fit. A value such as 7.5 must be rounded by the
     * caller before it is stored.
     */
    private int taxpercent;
    private int taxtype;
    private double tcommissions;
    /**
     * teacher is null until setTeacher is called. Callers that read nested values through
     * getTeacher() must handle that null first, or they get a NullPointerException.
     */
    private TeacherBean teacher;
    /**
     * This teacherid is independent of teacher.teacherid. The two can hold different values,
     * because no setter copies one into the other.
     */
    private String teacherid;
    private String teachername;

    public int getInstructtype() {
        return instructtype;
    }

    public void setInstructtype(int instructtype) {
        this.instructtype = instructtype;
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

    public double getFcommissions() {
        return fcommissions;
    }

    public void setFcommissions(double fcommissions) {
        this.fcommissions = fcommissions;
    }

    public String getInvoicerequired() {
        return invoicerequired;
    }

    public void setInvoicerequired(String invoicerequired) {
        this.invoicerequired = invoicerequired;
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

    public int getLearning() {
        return learning;
    }

    public void setLearning(int learning) {
        this.learning = learning;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMaxrewardpoints() {
        return maxrewardpoints;
    }

    public void setMaxrewardpoints(int maxrewardpoints) {
        this.maxrewardpoints = maxrewardpoints;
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

    /**
     * Returns the held reference itself, not a copy. After getTeacher().setName("x"), the next
     * getTeacher() call returns an object whose getName() is "x".
     */
    public TeacherBean getTeacher() {
        return teacher;
    }

    /**
     * Replaces the reference and does not change the previously held TeacherBean. Passing null
     * clears it. If the same TeacherBean is given to two OnlinePayBean objects, a change made
     * through one is visible through the other.
     */
    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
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

    /**
     * A static nested class, so it can be created with new OnlinePayBean.TeacherBean() without an
     * outer instance. Its fields are Strings except nationtype, royaltypercent and sharecount,
     * which are ints. Like the outer class, it stores values without checks.
     */
    public static class TeacherBean {

        private String achievement;
        private String achievementpad;
        private String customerid;
        /**
         * email and mobilenumber are plain Strings with no format check, so any text, including an
         * empty string, is accepted.
         */
        private String email;
        private String gender;
        private String homeplace;
        private String iconimg;
        private String image;
        private String lclasscode;
        private String lclassname;
        /**
         * marking, master, onlineteaching, practice, privateclass, showindex and vippractice are
         * Strings rather than booleans. This class reads none of them, so their meaning rests on
         * the values callers put in.
         */
        private String marking;
        private String master;
        private String mclasscode;
        private String mclassname;
        private String mobilenumber;
        private String name;
        private String nationality;
        /**
         * nationtype is an int and nationality is a String. Neither is derived from the other, so
         * they are set independently and may not match.
         */
        private int nationtype;
        private String onlineteaching;
        private String practice;
        private String privateclass;
        private String profile;
        private String profilepad;
        private String qrcodeimg;
        /**
         * royaltypercent holds whole numbers only. Any int, negative or above 100, is stored
         * unchanged.
         */
        private int royaltypercent;
        private String sclasscode;
        private String sclassname;
        private String searchkey;
        private String seo;
        /**
         * sharecount is an int counter with no increment method. Callers replace its value through
         * setSharecount.
         */
        private int sharecount;
        private String shareicon;
        private String sharetitle;
        private String showindex;
        private String signature;
        private String stagename;
        /**
         * teacherid here is separate from OnlinePayBean.teacherid. A lookup that reads both can
         * see two different values.
         */
        private String teacherid;
        private String title;
        private String vippractice;

        public String getAchievement() {
            return achievement;
        }

        public void setAchievement(String achievement) {
            this.achievement = achievement;
        }

        public String getAchievementpad() {
            return achievementpad;
        }

        public void setAchievementpad(String achievementpad) {
            this.achievementpad = achievementpad;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getHomeplace() {
            return homeplace;
        }

        public void setHomeplace(String homeplace) {
            this.homeplace = homeplace;
        }

        public String getIconimg() {
            return iconimg;
        }

        public void setIconimg(String iconimg) {
            this.iconimg = iconimg;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        public String getMarking() {
            return marking;
        }

        public void setMarking(String marking) {
            this.marking = marking;
        }

        public String getMaster() {
            return master;
        }

        public void setMaster(String master) {
            this.master = master;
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

        public String getMobilenumber() {
            return mobilenumber;
        }

        public void setMobilenumber(String mobilenumber) {
            this.mobilenumber = mobilenumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public int getNationtype() {
            return nationtype;
        }

        public void setNationtype(int nationtype) {
            this.nationtype = nationtype;
        }

        public String getOnlineteaching() {
            return onlineteaching;
        }

        public void setOnlineteaching(String onlineteaching) {
            this.onlineteaching = onlineteaching;
        }

        public String getPractice() {
            return practice;
        }

        public void setPractice(String practice) {
            this.practice = practice;
        }

        public String getPrivateclass() {
            return privateclass;
        }

        public void setPrivateclass(String privateclass) {
            this.privateclass = privateclass;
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

        public String getQrcodeimg() {
            return qrcodeimg;
        }

        public void setQrcodeimg(String qrcodeimg) {
            this.qrcodeimg = qrcodeimg;
        }

        /**
         * Returns the stored int as given, or 0 if setRoyaltypercent was never called.
         */
        public int getRoyaltypercent() {
            return royaltypercent;
        }

        public void setRoyaltypercent(int royaltypercent) {
            this.royaltypercent = royaltypercent;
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

        public String getSearchkey() {
            return searchkey;
        }

        public void setSearchkey(String searchkey) {
            this.searchkey = searchkey;
        }

        public String getSeo() {
            return seo;
        }

        public void setSeo(String seo) {
            this.seo = seo;
        }

        /**
         * Returns 0 until setSharecount is called, since int fields default to zero.
         */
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

        public String getShowindex() {
            return showindex;
        }

        public void setShowindex(String showindex) {
            this.showindex = showindex;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getStagename() {
            return stagename;
        }

        public void setStagename(String stagename) {
            this.stagename = stagename;
        }

        public String getTeacherid() {
            return teacherid;
        }

        public void setTeacherid(String teacherid) {
            this.teacherid = teacherid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVippractice() {
            return vippractice;
        }

        /**
         * This is the last setter of the nested class, and like the others it overwrites the value
         * without checking it. The property name seen through this accessor pair is vippractice.
         */
        public void setVippractice(String vippractice) {
            this.vippractice = vippractice;
        }
    }
}
