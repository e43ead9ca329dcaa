/*
 * Holds an int businesstype and a businessid string for a request. businesstype reads 0 and
 * businessid reads null until set.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class CouponQuestBean {

    private int businesstype;
    private String businessid;

    public int getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(int businesstype) {
        this.businesstype = businesstype;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }
}
