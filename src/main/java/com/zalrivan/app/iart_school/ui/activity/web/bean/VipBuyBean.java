/*
 * Wraps one reference value string with a getter and setter; nothing checks, trims or converts it.
 */
package com.zalrivan.app.iart_school.ui.activity.web.bean;

/**
 * 购买vip 参数
 */
public class VipBuyBean {

    private String referencevalue;

    public String getReferencevalue() {
        return referencevalue;
    }

    public void setReferencevalue(String referencevalue) {
        this.referencevalue = referencevalue;
    }
}
