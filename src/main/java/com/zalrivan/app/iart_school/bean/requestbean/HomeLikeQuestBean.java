/*
 * Request data with businesstype, pageNum and pageSize as ints and lclasscode, mclasscode and
 * sclasscode as strings. It has the same fields as HomeBookingQuestBean, without place and
 * platformtype.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class HomeLikeQuestBean {

    private int businesstype;
    /**
     * The paging ints start at 0 and the setters accept any value, negatives included.
     */
    private int pageNum;
    private int pageSize;
    /**
     * The class code strings start as null, and each can be set or left unset independently of the
     * others.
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
}
