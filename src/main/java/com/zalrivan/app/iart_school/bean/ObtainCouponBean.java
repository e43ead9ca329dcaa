/*
 * Holds a businessid, an int businesstype and a customerid, set and read through plain accessors
 * with no validation. businesstype reads 0 and both Strings read null until their setters run.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

//备注：优惠券信息
public class ObtainCouponBean extends BaseBean {

    private String businessid;
    private int businesstype;
    private String customerid;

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

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }
}
