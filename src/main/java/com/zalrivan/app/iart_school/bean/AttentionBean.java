/*
 * Holds a follow record of a customer id, a reference value and a subscribe type, passed through
 * plain accessors with no checks.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * 关注bean
 */
public class AttentionBean extends BaseBean {
    private String customerid;
    private String referencevalue;
    /**
     * subscribetype is a primitive int, so an unset value reads back as 0 rather than null.
     */
    private int subscribetype;

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getReferencevalue() {
        return referencevalue;
    }

    public void setReferencevalue(String referencevalue) {
        this.referencevalue = referencevalue;
    }

    public int getSubscribetype() {
        return subscribetype;
    }

    public void setSubscribetype(int subscribetype) {
        this.subscribetype = subscribetype;
    }
}
