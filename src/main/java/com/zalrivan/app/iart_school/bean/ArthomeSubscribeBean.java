/*
 * Carries a subscription record of three Strings and one int through plain getter and setter
 * pairs, with no checks on what is stored.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class ArthomeSubscribeBean extends BaseBean {
    private String customerid;
    private String referencevalue;
    /**
     * subscribe is a String while subscribetype is an int, so when unset the first reads back as
     * null and the second as 0.
     */
    private String subscribe;
    private  int subscribetype;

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

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public int getSubscribetype() {
        return subscribetype;
    }

    public void setSubscribetype(int subscribetype) {
        this.subscribetype = subscribetype;
    }
}
