/*
 * Holds a boxed Integer businesstype and a businessid string. Both stay null until set, so
 * getBusinesstype can return null.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class EvaluateInfoQuestBean {

    private Integer businesstype;
    private String businessid;

    public Integer getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(Integer businesstype) {
        this.businesstype = businesstype;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }
}
