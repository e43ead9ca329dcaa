/*
 * Stores a flat record of Strings, ints, longs and doubles, plus one nested TeacherBean object,
 * all mutable through matching getter and setter pairs. No method computes, validates, copies or
 * cross-checks anything: each setter overwrites only its own field and each getter returns it
 * unchanged, so the object holds whatever the caller last put in. Related values, such as an int
 * like createdby beside a String like createdbyname, or teacherid beside the nested teacher
 * object, sit in separate fields that nothing keeps in step. Calls may come in any order, and
 * fields never set keep Java's defaults of null, 0, 0L or 0.0.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class CoursePackgeBean extends BaseBean {

    /**
     * Every String field starts as null on a new instance, and no setter rejects null or empty
     * text, so readers of any String getter must handle null.
     */
    private String advertisingcopy;
    /**
     * approvalby is an int and approvalbyname a String; setting either leaves the other as it was,
     * so both must be set for them to agree.
     */
    private int approvalby;
    private String approvalbyname;
    /**
     * Held as a bare int with no enumerated range; any value, negatives included, is stored as
     * given.
     */
    private int approvalstatus;
    /**
     * A long, so it can hold values past the int limit of 2147483647; no unit is fixed here, and a
     * fresh instance reads 0.
     */
    private long approvaltime;
    private int bonuspoint;
    /**
     * The count fields are plain ints: a fresh object reads 0 and setters accept negatives. A
     * caller that passes getX() + 1 when a count is 2147483647 stores -2147483648, because int
     * addition wraps.
     */
    private int carcount;
    private int chaptercount;
    private int coursecount;
    /**
     * createdby (int), createdbyname (String) and createdtimestamp (long) are three independent
     * fields; updating one leaves the other two untouched.
     */
    private int createdby;
    private String createdbyname;
    private long createdtimestamp;
    /**
     * description and descriptionpad are separate Strings; writing one never fills or clears the
     * other, so a reader that picks one must do its own fallback if it is null.
     */
    private String description;
    private String descriptionpad;
    /**
     * A long like the other time values, stored as passed; nothing compares it with the creation
     * or approval values.
     */
    private long expiredate;
    /**
     * The three commission fields and sellprice are doubles, so decimal amounts are held as binary
     * approximations: 0.1 is stored as the nearest double, and adding it ten times gives
     * 0.9999999999999999 rather than 1.0.
     */
    private double fcommissions;
    private String fontcolour;
    /**
     * iconimg and image are distinct String fields, and the nested TeacherBean has its own iconimg
     * and image, stored apart from these.
     */
    private String iconimg;
    private String image;
    /**
     * Same split as createdby: an int, a String name and a long, each set on its own.
     */
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    /**
     * lclasscode/lclassname, mclasscode/mclassname and sclasscode/sclassname are six independent
     * Strings. Setting a code neither looks up nor changes its name, and TeacherBean repeats all
     * six as its own fields.
     */
    private String lclasscode;
    private String lclassname;
    private int learning;
    private int lessoncount;
    /**
     * An int with no bounds, stored as given.
     */
    private int level;
    private int limitcount;
    /**
     * Nothing ties this to rewardpoints: setting rewardpoints to 50 while this is 20 stores both
     * values unchanged.
     */
    private int maxrewardpoints;
    private String mclasscode;
    private String mclassname;
    /**
     * note and notepad follow the same pattern as description and descriptionpad: two Strings,
     * neither derived from the other.
     */
    private String note;
    private String notepad;
    /**
     * An int, while productid is a String; the two are set separately.
     */
    private int productcategory;
    private String productid;
    private String productname;
    /**
     * Held as a String rather than a boolean, so any text, including null or empty, is accepted.
     */
    private String recommend;
    private String referencevalue;
    private int rewardpoints;
    /**
     * royaltypercent and taxpercent are ints, so a fractional rate such as 12.5 cannot be held;
     * whoever calls the setter must choose 12 or 13. Values outside 0 to 100 are not rejected.
     */
    private int royaltypercent;
    private int salecount;
    private int savecount;
    private String sclasscode;
    private String sclassname;
    private double scommissions;
    private String searchkey;
    private double sellprice;
    /**
     * A plain int; nothing here sorts by it or keeps values unique, so two instances may carry the
     * same number.
     */
    private int seqencing;
    /**
     * sharecount, shareicon and sharetitle also appear in TeacherBean; the outer and nested copies
     * are separate fields.
     */
    private int sharecount;
    private String shareicon;
    private String sharetitle;
    /**
     * Stored as plain text; nothing here computes or verifies it.
     */
    private String signature;
    private String skucode;
    private int status;
    private String subtitle;
    private String suppliername;
    /**
     * taxcode, taxname and taxpercent are set one by one; nothing keeps the name or rate matching
     * the code.
     */
    private String taxcode;
    private String taxname;
    private int taxpercent;
    private double tcommissions;
    /**
     * Holds a reference to a nested TeacherBean. It is null until setTeacher is called, so
     * getTeacher().getName() on a fresh object throws NullPointerException.
     */
    private TeacherBean teacher;
    /**
     * teacherid and teachername here are separate from the nested teacher object and from
     * TeacherBean's own teacherid; setTeacher does not copy its id or name into these fields.
     */
    private String teacherid;
    private String teachername;
    private String thirdskuid;
    private int videocount;

    /**
     * Every getter below returns its field as stored, and every setter overwrites it with no
     * check. Under the JavaBeans naming convention each get/set pair forms one property, so
     * renaming a method changes that property's name for anything that relies on the convention.
     */
    public String getAdvertisingcopy() {
        return advertisingcopy;
    }

    public void setAdvertisingcopy(String advertisingcopy) {
        this.advertisingcopy = advertisingcopy;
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

    public int getCarcount() {
        return carcount;
    }

    public void setCarcount(int carcount) {
        this.carcount = carcount;
    }

    public int getChaptercount() {
        return chaptercount;
    }

    public void setChaptercount(int chaptercount) {
        this.chaptercount = chaptercount;
    }

    public int getCoursecount() {
        return coursecount;
    }

    public void setCoursecount(int coursecount) {
        this.coursecount = coursecount;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionpad() {
        return descriptionpad;
    }

    public void setDescriptionpad(String descriptionpad) {
        this.descriptionpad = descriptionpad;
    }

    public long getExpiredate() {
        return expiredate;
    }

    public void setExpiredate(long expiredate) {
        this.expiredate = expiredate;
    }

    /**
     * Returns the double as stored. Comparing two such values with == can fail after arithmetic,
     * so a tolerance or BigDecimal is needed for exact money comparisons.
     */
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

    public int getLimitcount() {
        return limitcount;
    }

    public void setLimitcount(int limitcount) {
        this.limitcount = limitcount;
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNotepad() {
        return notepad;
    }

    public void setNotepad(String notepad) {
        this.notepad = notepad;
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

    /**
     * No rounding is applied, so a price computed elsewhere as 0.1 * 3 comes back as
     * 0.30000000000000004.
     */
    public double getSellprice() {
        return sellprice;
    }

    public void setSellprice(double sellprice) {
        this.sellprice = sellprice;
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

    public String getSkucode() {
        return skucode;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSuppliername() {
        return suppliername;
    }

    public void setSuppliername(String suppliername) {
        this.suppliername = suppliername;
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

    public double getTcommissions() {
        return tcommissions;
    }

    public void setTcommissions(double tcommissions) {
        this.tcommissions = tcommissions;
    }

    /**
     * Returns the same object that was passed to setTeacher, not a copy, so changes made through
     * the returned reference show up in this bean.
     */
    public TeacherBean getTeacher() {
        return teacher;
    }

    /**
     * Stores the reference as given, including null; the flat teacherid and teachername fields
     * keep their old values.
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

    public String getThirdskuid() {
        return thirdskuid;
    }

    public void setThirdskuid(String thirdskuid) {
        this.thirdskuid = thirdskuid;
    }

    public int getVideocount() {
        return videocount;
    }

    public void setVideocount(int videocount) {
        this.videocount = videocount;
    }

    /**
     * Declared static, so it can be created on its own with new CoursePackgeBean.TeacherBean() and
     * needs no outer instance. Unlike the outer class it does not extend BaseBean, and its
     * accessors have the same pass-through form.
     */
    public static class TeacherBean {

        /**
         * All fields are Strings except nationtype, seqencing and sharecount, which are ints and
         * read 0 on a fresh instance, while the Strings read null.
         */
        private String arthome;
        /**
         * customerid and teacherid are two separate String fields with no link between them.
         */
        private String customerid;
        private String email;
        private String enname;
        /**
         * Stored as free text rather than an enum, so any String, including null, is accepted.
         */
        private String gender;
        private String homeplace;
        private String iconimg;
        private String image;
        private String lclasscode;
        private String lclassname;
        private String marking;
        private String master;
        private String mclasscode;
        private String mclassname;
        /**
         * Kept as a String, which keeps leading zeros or a plus sign that an int would lose; no
         * format check is made.
         */
        private String mobilenumber;
        /**
         * name, enname and stagename are three independent Strings; setting one does not fill the
         * others.
         */
        private String name;
        /**
         * An int with no listed range; any value is stored.
         */
        private int nationtype;
        private String onlineteaching;
        private String profile;
        /**
         * profile and profilepad, like description and descriptionpad in the outer class, are held
         * apart.
         */
        private String profilepad;
        private String sclasscode;
        private String sclassname;
        private String searchkey;
        private int seqencing;
        private int sharecount;
        private String shareicon;
        private String sharetitle;
        private String signature;
        private String stagename;
        /**
         * Separate from the outer bean's teacherid, so a bean whose teacher is set can hold two
         * different teacher ids at once.
         */
        private String teacherid;
        private String title;
        private String viewlabe;

        /**
         * As in the outer class, each accessor only reads or writes its own field.
         */
        public String getArthome() {
            return arthome;
        }

        public void setArthome(String arthome) {
            this.arthome = arthome;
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

        public String getEnname() {
            return enname;
        }

        public void setEnname(String enname) {
            this.enname = enname;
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

        public String getViewlabe() {
            return viewlabe;
        }

        public void setViewlabe(String viewlabe) {
            this.viewlabe = viewlabe;
        }
    }
}
