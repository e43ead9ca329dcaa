/*
 * Pairs a class-type number with a class code id string for a work type request.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class WorkTypeQuest {
    /**
     * 1 小品类 2考级类
     */
    private int classtype;
    /**
     * 1 小品类 2考级类【钢琴演奏二胡演奏弹唱古筝】
     */
    private String classcodeid;

    /**
     * classtype defaults to 0 when unset, which is outside the listed values 1 and 2.
     */
    public int getClasstype() {
        return classtype;
    }

    public void setClasstype(int classtype) {
        this.classtype = classtype;
    }

    public String getClasscodeid() {
        return classcodeid;
    }

    public void setClasscodeid(String classcodeid) {
        this.classcodeid = classcodeid;
    }
}
