/*
 * Carries a reference-value code string and a learned flag for a VIP detail request.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class VipDetailsQuestBean {
    /**
     * 00 满意度 01:纯音乐 02:导演乐 03:导播乐
     */
    private String referencevalue;
    /**
     * 		布尔型。1学习过了，0没学习过
     */
    private Integer learning;

    public String getReferencevalue() {
        return referencevalue;
    }

    public void setReferencevalue(String referencevalue) {
        this.referencevalue = referencevalue;
    }

    /**
     * learning is an Integer, so besides 1 and 0 it can also be null when it was never set.
     */
    public Integer getLearning() {
        return learning;
    }

    public void setLearning(Integer learning) {
        this.learning = learning;
    }
}
