/*
 * Holds a phone binding record: mostly String ids and names, plus a few int codes, each with a
 * plain getter and setter. Nothing here checks that the ids refer to one another or that the
 * mobile number is well formed. Unset Strings read as null and unset ints as 0, so a missing
 * createdby cannot be told apart from an id of 0.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * 注册bean类
 */
public class BindPhoneBean extends BaseBean {

    private String certificatedetailsid;
    private String certificatemasterid;
    /**
     * createdby and lastmodifiedby are primitive int here, so the largest id they can hold is
     * 2147483647, and a missing value reads as 0.
     */
    private int createdby;
    private String createdbyname;
    private String currentownerid;
    /**
     * customercourseid, customerid and currentownerid are separate Strings; setting one does not
     * update or check the others.
     */
    private String customercourseid;
    private String customerid;
    private String gserialno;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    /**
     * learning is an int code with no range check, so any value including negatives is stored.
     */
    private int learning;
    /**
     * mobilenumber is a String, so leading zeros and a leading plus sign survive as typed; it is
     * not normalized or validated.
     */
    private String mobilenumber;
    /**
     * passcode is stored and returned unchanged, with no length or format check.
     */
    private String passcode;

    public String getCertificatedetailsid() {
        return certificatedetailsid;
    }

    public void setCertificatedetailsid(String certificatedetailsid) {
        this.certificatedetailsid = certificatedetailsid;
    }

    public String getCertificatemasterid() {
        return certificatemasterid;
    }

    public void setCertificatemasterid(String certificatemasterid) {
        this.certificatemasterid = certificatemasterid;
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

    public String getCurrentownerid() {
        return currentownerid;
    }

    public void setCurrentownerid(String currentownerid) {
        this.currentownerid = currentownerid;
    }

    public String getCustomercourseid() {
        return customercourseid;
    }

    public void setCustomercourseid(String customercourseid) {
        this.customercourseid = customercourseid;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getGserialno() {
        return gserialno;
    }

    public void setGserialno(String gserialno) {
        this.gserialno = gserialno;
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

    public int getLearning() {
        return learning;
    }

    public void setLearning(int learning) {
        this.learning = learning;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public String getPasscode() {
        return passcode;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }
}
