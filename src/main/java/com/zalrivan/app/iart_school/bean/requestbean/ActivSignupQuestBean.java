/*
 * Request data made of an Integer productcategory, the three class code strings lclasscode,
 * mclasscode and sclasscode, and a productid, each with a getter and setter.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class ActivSignupQuestBean {
    private Integer productcategory;
    private String lclasscode;
    private String mclasscode;
    private String sclasscode;

    /**
     * Unboxes the Integer field, so calling this before setProductcategory throws a
     * NullPointerException.
     */
    public int getProductcategory() {
        return productcategory;
    }

    public void setProductcategory(int productcategory) {
        this.productcategory = productcategory;
    }

    /**
     * productid is declared among the methods but is an ordinary private field like the others.
     */
    private String productid;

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

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }
}
