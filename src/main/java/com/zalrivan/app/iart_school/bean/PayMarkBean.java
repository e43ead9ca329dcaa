/*
 * Holds one record's data as plain mutable fields: business and voucher ids, customer, product and
 * teacher details, three class code and name pairs, status values and several long times. Every
 * setter stores its argument unchanged and every getter returns it, so there is no validation,
 * derivation or required call order. Fields never set read as 0 for ints and longs and as null for
 * Strings.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Adds no constructor to BaseBean, so a new instance has all these fields at their defaults until
 * it is filled.
 */
public class PayMarkBean extends BaseBean {

    /**
     * accountingdate, expiredate, systemtime and the two timestamps are separate longs; nothing
     * compares expiredate with systemtime, so an expiry check must be done by the caller.
     */
    private long accountingdate;
    private String businessid;
    /**
     * businesstype, sourceinformation and status are raw ints with no range checks or named
     * values.
     */
    private int businesstype;
    private String businessvoucherid;
    /**
     * createdby and lastmodifiedby are ints while teacherid and customerid are Strings; each is
     * stored as its own type with no conversion.
     */
    private int createdby;
    private String createdbyname;
    private long createdtimestamp;
    private String customerid;
    private long expiredate;
    private String image;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    /**
     * lclasscode, mclasscode and sclasscode each pair with a name field; code and name are set
     * separately, so changing a code does not update its name.
     */
    private String lclasscode;
    private String lclassname;
    private String mclasscode;
    private String mclassname;
    private String productid;
    private String referencevalue;
    private String referralcode;
    private String sclasscode;
    private String sclassname;
    private int sourceinformation;
    private int status;
    private long systemtime;
    private String teacherid;
    /**
     * teacherimage is separate from image; setting one leaves the other unchanged.
     */
    private String teacherimage;

    private String teachername;
    private String title;

    public long getAccountingdate() {
        return accountingdate;
    }

    public void setAccountingdate(long accountingdate) {
        this.accountingdate = accountingdate;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public int getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(int businesstype) {
        this.businesstype = businesstype;
    }

    public String getBusinessvoucherid() {
        return businessvoucherid;
    }

    public void setBusinessvoucherid(String businessvoucherid) {
        this.businessvoucherid = businessvoucherid;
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

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    /**
     * Returns 0 on a bean whose setExpiredate never ran, the same value as a stored 0.
     */
    public long getExpiredate() {
        return expiredate;
    }

    public void setExpiredate(long expiredate) {
        this.expiredate = expiredate;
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

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getReferencevalue() {
        return referencevalue;
    }

    public void setReferencevalue(String referencevalue) {
        this.referencevalue = referencevalue;
    }

    /**
     * Returns the String as set, null until setReferralcode runs; referencevalue and referralcode
     * are unrelated fields.
     */
    public String getReferralcode() {
        return referralcode;
    }

    public void setReferralcode(String referralcode) {
        this.referralcode = referralcode;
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

    public int getSourceinformation() {
        return sourceinformation;
    }

    public void setSourceinformation(int sourceinformation) {
        this.sourceinformation = sourceinformation;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored long unchanged; it is not read from a clock here, so it holds only what
     * setSystemtime was given.
     */
    public long getSystemtime() {
        return systemtime;
    }

    public void setSystemtime(long systemtime) {
        this.systemtime = systemtime;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getTeacherimage() {
        return teacherimage;
    }

    public void setTeacherimage(String teacherimage) {
        this.teacherimage = teacherimage;
    }


    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    /**
     * title is independent of lclassname, mclassname and sclassname; no getter here builds a title
     * from them.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
