/*
 * Plain data holder extending BaseBean, with one private field per value and a getter and setter
 * pair that stores or returns it unchanged. No field depends on another, so the setters can run in
 * any order, and none of them checks its argument.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class WorkTypeBean extends BaseBean {

    /**
     * The String fields start as null, so any value that is never supplied reads back as null
     * rather than as an empty string.
     */
    private String classcodeenname;
    private String classcodeid;
    private String classcodename;
    private int classtype;
    private String description;
    private String display;
    /**
     * The three commission fields, fcommissions, scommissions and tcommissions, are double. They
     * read 0.0 when unset, which cannot be told apart from a real zero. Arithmetic on them follows
     * binary floating point, so 0.1 + 0.2 yields 0.30000000000000004.
     */
    private double fcommissions;
    /**
     * The int fields classtype, level, seqencing, status and unit read 0 until set, and none of
     * them has a range check.
     */
    private int level;
    private String logo;
    private String mark;
    private String parentid;
    private String practice;
    private String privateclass;
    private double scommissions;
    private String searchkey;
    /**
     * Nothing here restricts seqencing, so two instances can hold the same value.
     */
    private int seqencing;
    private int status;
    private String taxcode;
    private String taxname;
    private double tcommissions;
    private String toolid;
    private String topid;
    private int unit;
    private String vippractice;

    /**
     * Getters return the stored String reference itself, so the caller gets the same object the
     * setter was given.
     */
    public String getClasscodeenname() {
        return classcodeenname;
    }

    /**
     * Setters overwrite the old value without a check and accept null or empty text.
     */
    public void setClasscodeenname(String classcodeenname) {
        this.classcodeenname = classcodeenname;
    }

    public String getClasscodeid() {
        return classcodeid;
    }

    public void setClasscodeid(String classcodeid) {
        this.classcodeid = classcodeid;
    }

    public String getClasscodename() {
        return classcodename;
    }

    public void setClasscodename(String classcodename) {
        this.classcodename = classcodename;
    }

    public int getClasstype() {
        return classtype;
    }

    public void setClasstype(int classtype) {
        this.classtype = classtype;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    /**
     * Returns the raw double, with no rounding or scaling applied here.
     */
    public double getFcommissions() {
        return fcommissions;
    }

    public void setFcommissions(double fcommissions) {
        this.fcommissions = fcommissions;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getPractice() {
        return practice;
    }

    public void setPractice(String practice) {
        this.practice = practice;
    }

    public String getPrivateclass() {
        return privateclass;
    }

    public void setPrivateclass(String privateclass) {
        this.privateclass = privateclass;
    }

    public double getScommissions() {
        return scommissions;
    }

    public void setScommissions(double scommissions) {
        this.scommissions = scommissions;
    }

    public String getSearchkey() {
        return searchkey;
    }

    public void setSearchkey(String searchkey) {
        this.searchkey = searchkey;
    }

    public int getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(int seqencing) {
        this.seqencing = seqencing;
    }

    /**
     * status is a bare int, and the class defines no constants for its values.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTaxcode() {
        return taxcode;
    }

    public void setTaxcode(String taxcode) {
        this.taxcode = taxcode;
    }

    public String getTaxname() {
        return taxname;
    }

    public void setTaxname(String taxname) {
        this.taxname = taxname;
    }

    public double getTcommissions() {
        return tcommissions;
    }

    public void setTcommissions(double tcommissions) {
        this.tcommissions = tcommissions;
    }

    public String getToolid() {
        return toolid;
    }

    public void setToolid(String toolid) {
        this.toolid = toolid;
    }

    public String getTopid() {
        return topid;
    }

    public void setTopid(String topid) {
        this.topid = topid;
    }

    public int getUnit() {
        return unit;
    }

    /**
     * unit, like the other int fields, also accepts negative numbers.
     */
    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getVippractice() {
        return vippractice;
    }

    public void setVippractice(String vippractice) {
        this.vippractice = vippractice;
    }
}
