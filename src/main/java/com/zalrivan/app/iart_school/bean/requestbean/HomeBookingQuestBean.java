/*
 * Request data with businesstype, place, platformtype, pageNum and pageSize as ints, plus three
 * class code strings: lclasscode, mclasscode and sclasscode. Each value has a getter and setter
 * that store or return it unchanged.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class HomeBookingQuestBean {

    private int businesstype;
    private int place;
    /**
     * pageNum and pageSize default to 0 and accept any int, negatives included. Nothing here
     * relates one to the other or limits pageSize.
     */
    private int pageNum;
    private int pageSize;
    private int platformtype;
    /**
     * The three class code strings are independent, so any mix of them may be null when the bean
     * is read.
     */
    private String lclasscode;
    private String mclasscode;
    private String sclasscode;
    public String getLclasscode() {
        return lclasscode;
    }

    public void setLclasscode(String lclasscode) {
        this.lclasscode = lclasscode;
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

    public int getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(int businesstype) {
        this.businesstype = businesstype;
    }

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPlatformtype() {
        return platformtype;
    }

    public void setPlatformtype(int platformtype) {
        this.platformtype = platformtype;
    }
}
