package com.zalrivan.app.iart_school.bean;

/**
 * Request of MainApi.querylistByclasstype: the class type (1000 from both callers) and the class
 * code name to filter by.
 */
public class AllTypeQuestBean {

    private int classtype;
    private String classcodename;

    public void setClasstype(int classtype) {
        this.classtype = classtype;
    }

    public void setClasscodename(String classcodename) {
        this.classcodename = classcodename;
    }
}
