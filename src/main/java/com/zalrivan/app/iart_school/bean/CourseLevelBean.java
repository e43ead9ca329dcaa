/*
 * Pairs a numeric domaincode with a short name string; both are read and written only through
 * their getter and setter.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class CourseLevelBean extends BaseBean {
    //获取级别
    private Integer domaincode;
    private String shortnamecn;

    /**
     * Integer rather than int, so this returns null when no code was set, and unboxing that result
     * into an int throws NullPointerException.
     */
    public Integer getDomaincode() {
        return domaincode;
    }

    public void setDomaincode(Integer domaincode) {
        this.domaincode = domaincode;
    }

    public String getShortnamecn() {
        return shortnamecn;
    }

    public void setShortnamecn(String shortnamecn) {
        this.shortnamecn = shortnamecn;
    }
}
