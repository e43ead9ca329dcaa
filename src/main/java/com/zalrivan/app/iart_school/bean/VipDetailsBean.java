/*
 * Holds one record's values in private fields, each read and written only through its own getter
 * and setter, with no validation, conversion or derived value anywhere in the class. A getter
 * returns exactly what its setter last stored. Fields that are never set keep the Java defaults:
 * null for each String, 0 for int and long, and 0.0 for double. Callers must keep any relation
 * between fields themselves, such as a code matching its name or stat matching status, because no
 * method ties two fields together.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Extends BaseBean, so an instance can go wherever a BaseBean is expected. The members declared
 * here add storage only, with no behaviour of their own.
 */
public class VipDetailsBean extends BaseBean {

    /**
     * No setter in this class rejects null or empty text, so any String field here may be null
     * when read, either because it was never set or because null was passed in.
     */
    private String advertisingcopy;
    private int approvalby;
    private String approvalbyname;
    private int approvalstatus;
    /**
     * Kept as a raw long with no unit, date conversion or range check here. A reading of 0 can
     * mean either that nothing was set or that 0 was stored.
     */
    private long approvaltime;
    private int createdby;
    private String createdbyname;
    /**
     * Stored independently of lastmodifiedtimestamp. Nothing checks that the modification time is
     * at or after this one.
     */
    private long createdtimestamp;
    private String description;
    private String descriptionpad;
    /**
     * fcommissions, scommissions and tcommissions are three independent doubles. None of them is
     * computed from sellprice or from each other, so changing one leaves the rest as they were.
     */
    private double fcommissions;
    private String iconimg;
    private String image;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    /**
     * Each code and name pair (lclasscode/lclassname, mclasscode/mclassname,
     * sclasscode/sclassname) is two separate fields. Setting a code never updates its name, so a
     * caller changing one must set both to keep them consistent.
     */
    private String lclasscode;
    private String lclassname;
    private int learning;
    /**
     * An int, so it holds whole numbers from -2147483648 to 2147483647. A wider value must be
     * range-checked before calling the setter, because none is done here.
     */
    private int maxrewardpoints;
    private String mclasscode;
    private String mclassname;
    private String note;
    private String notepad;
    private int productcategory;
    private String productid;
    private String productname;
    private String referencevalue;
    private String sclasscode;
    private String sclassname;
    private double scommissions;
    private String searchkey;
    /**
     * Stored as a binary double, so arithmetic on it follows floating-point rules. For example,
     * 0.1 + 0.2 gives 0.30000000000000004, so comparisons of computed totals need a tolerance
     * rather than ==.
     */
    private double sellprice;
    private String skucode;
    private String specifications;
    private String specificationspad;
    /**
     * stat is a separate field from status, declared below. Writing one never changes the other,
     * and each starts at 0.
     */
    private int stat;

    /**
     * Returns 0 until setStat is called, even if setStatus has already stored a value.
     */
    public int getStat() {
        return stat;
    }

    public void setStat(int stat) {
        this.stat = stat;
    }

    /**
     * Declared after the stat accessors, but it is stored and defaulted like every other field.
     */
    private int status;
    private String subtitle;
    private String suppliername;
    private double tcommissions;
    private String teachername;
    private int unit;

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

    /**
     * Accepts any long, including negatives and 0, with no check against the current time.
     */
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

    /**
     * Sits apart from the sclassname accessors further down, and setSclasscode leaves sclassname
     * untouched.
     */
    public String getSclasscode() {
        return sclasscode;
    }

    public void setSclasscode(String sclasscode) {
        this.sclasscode = sclasscode;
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

    public String getReferencevalue() {
        return referencevalue;
    }

    public void setReferencevalue(String referencevalue) {
        this.referencevalue = referencevalue;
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

    /**
     * Stores the double as given. Negative values, NaN and infinity all pass through unchanged.
     */
    public void setSellprice(double sellprice) {
        this.sellprice = sellprice;
    }

    public String getSkucode() {
        return skucode;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getSpecificationspad() {
        return specificationspad;
    }

    public void setSpecificationspad(String specificationspad) {
        this.specificationspad = specificationspad;
    }

    /**
     * Reads status, not stat. A caller that needs both must also call getStat.
     */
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

    public double getTcommissions() {
        return tcommissions;
    }

    public void setTcommissions(double tcommissions) {
        this.tcommissions = tcommissions;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public int getUnit() {
        return unit;
    }

    /**
     * Stores any int, including 0 and negatives. Since 0 is also what getUnit returns when unit
     * was never set, a reader cannot tell the two cases apart.
     */
    public void setUnit(int unit) {
        this.unit = unit;
    }
}
