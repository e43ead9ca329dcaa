/*
 * Pairs an int domaincode with a String shortnamecn in a BaseBean subclass; the setters store
 * values unchecked, so unset reads give 0 and null.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class TearchMarkCourselevelBean extends BaseBean {
    private int domaincode;
    private String shortnamecn;

    public int getDomaincode() {
        return domaincode;
    }

    public void setDomaincode(int domaincode) {
        this.domaincode = domaincode;
    }

    public String getShortnamecn() {
        return shortnamecn;
    }

    public void setShortnamecn(String shortnamecn) {
        this.shortnamecn = shortnamecn;
    }
}
