/*
 * Pairs an int subscribetype with a referencevalue string for a request. subscribetype reads 0 and
 * referencevalue reads null until set, and nothing ties one value to the other.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class AtentionQuestBean {

    private int subscribetype;
    private String referencevalue;

    public int getSubscribetype() {
        return subscribetype;
    }

    public void setSubscribetype(int subscribetype) {
        this.subscribetype = subscribetype;
    }

    public String getReferencevalue() {
        return referencevalue;
    }

    public void setReferencevalue(String referencevalue) {
        this.referencevalue = referencevalue;
    }
}
