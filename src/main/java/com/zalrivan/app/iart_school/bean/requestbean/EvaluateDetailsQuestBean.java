/*
 * Request data with a businessid string, an Integer commenttype, and a businesstype held as a
 * String.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class EvaluateDetailsQuestBean {
    private String businessid;
    /**
     * commenttype is boxed, so it is null rather than 0 when not set, and getCommenttype can
     * return null.
     */
    private Integer commenttype;
    private String businesstype;

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public Integer getCommenttype() {
        return commenttype;
    }

    public void setCommenttype(Integer commenttype) {
        this.commenttype = commenttype;
    }

    public String getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(String businesstype) {
        this.businesstype = businesstype;
    }
}
