/*
 * Holds one answer identifier string, set through the constructor and replaceable through the
 * setter.
 */
package com.zalrivan.app.iart_school.ui.activity.start.bean;

public class AnswerBean {
    private String answerid;

    public AnswerBean(String answerid) {
        this.answerid = answerid;
    }

    public String getAnswerid() {
        return answerid;
    }

    public void setAnswerid(String answerid) {
        this.answerid = answerid;
    }
}
