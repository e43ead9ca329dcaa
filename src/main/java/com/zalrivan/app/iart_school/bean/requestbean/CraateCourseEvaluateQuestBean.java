/*
 * A plain holder filled by setters; businesstype, being an int, is 0 until set, whereas businessid
 * and content stay null.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * Comment request: the business type and id it belongs to, plus the text.
 */
public class CraateCourseEvaluateQuestBean {

    private int businesstype;
    private String businessid;
    /**
     * The text is passed through as given; no length or emptiness check is made here.
     */
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
