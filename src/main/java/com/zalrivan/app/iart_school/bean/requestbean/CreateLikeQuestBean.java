/*
 * Pairs an int likestype with a referencevalue string. likestype reads 0 and referencevalue reads
 * null until set, and the setters accept any value.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class CreateLikeQuestBean {

    private int likestype;
    private String referencevalue;

    public int getLikestype() {
        return likestype;
    }

    public void setLikestype(int likestype) {
        this.likestype = likestype;
    }

    public String getReferencevalue() {
        return referencevalue;
    }

    public void setReferencevalue(String referencevalue) {
        this.referencevalue = referencevalue;
    }
}
