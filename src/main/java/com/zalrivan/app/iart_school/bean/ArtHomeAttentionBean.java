/*
 * Holds four values as a plain record, with a get/set pair for each and no logic. Here subscribe
 * is a String and subscribetype an int that defaults to 0. ArtHomeMsgBean keeps its subscribe as
 * an int, so the value cannot move between the two beans without conversion.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * 首页关注bean
 */

public class ArtHomeAttentionBean extends BaseBean {

    private String subscribe;
    private String customerid;
    private String referencevalue;
    private int subscribetype;

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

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
