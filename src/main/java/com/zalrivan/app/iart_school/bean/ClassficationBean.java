/*
 * Holds one classification record in twenty-eight private fields, each reached through its own
 * getter and setter pair with no validation, conversion or derived value between them. Every
 * setter stores its argument as given and every getter returns the stored value, so a value
 * written by a caller or a mapper is read back unchanged, and the class adds no state beyond these
 * fields.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Declares no constructor, so instances come from the implicit no-argument one with every field at
 * its Java default (null, 0 or 0.0) until a setter runs.
 */
public class ClassficationBean extends BaseBean {

    private String classcodeenname;
    private String display;
    /**
     * parentid, topid and classcodeid are Strings, so callers must compare them with equals rather
     * than ==, and an unset one is null.
     */
    private String parentid;
    /**
     * seqencing, level, status, classtype and unit are ints that read 0 when never set, so a
     * getter returning 0 cannot show whether the value was set to 0 or never set.
     */
    private int seqencing;
    private String scheduling;
    private String mark;
    private int level;
    private String classcodeid;
    private String classcodenamepc;
    private int status;
    private String topid;
    private String toolid;
    private String classcodename;
    private int classtype;
    private String searchkey;
    private String description;
    private String practice;
    private String privateclass;
    private String taxcode;
    private String taxname;
    private int unit;
    /**
     * The three commission fields are doubles starting at 0.0; being binary floating point, a
     * value such as 0.1 is held only approximately, so adding several may not give the exact
     * decimal sum.
     */
    private double fcommissions;
    private double scommissions;
    private double tcommissions;

    /**
     * logo, levellogo, highlogo and vippractice are Strings like most fields above and stay null
     * until their setters run.
     */
    private String logo;
    private String levellogo;
    private String highlogo;
    private String vippractice;

    public String getClasscodeenname() {
        return classcodeenname;
    }

    public void setClasscodeenname(String classcodeenname) {
        this.classcodeenname = classcodeenname;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    /**
     * Returns the stored int unchanged; no range check or ordering is applied here, so a negative
     * value set earlier comes back as is.
     */
    public int getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(int seqencing) {
        this.seqencing = seqencing;
    }

    public String getScheduling() {
        return scheduling;
    }

    public void setScheduling(String scheduling) {
        this.scheduling = scheduling;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getClasscodeid() {
        return classcodeid;
    }

    public void setClasscodeid(String classcodeid) {
        this.classcodeid = classcodeid;
    }

    public String getClasscodenamepc() {
        return classcodenamepc;
    }

    public void setClasscodenamepc(String classcodenamepc) {
        this.classcodenamepc = classcodenamepc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTopid() {
        return topid;
    }

    public void setTopid(String topid) {
        this.topid = topid;
    }

    public String getToolid() {
        return toolid;
    }

    public void setToolid(String toolid) {
        this.toolid = toolid;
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

    public String getSearchkey() {
        return searchkey;
    }

    public void setSearchkey(String searchkey) {
        this.searchkey = searchkey;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    /**
     * Returns the double exactly as set, with no rounding or scaling; fcommissions, scommissions
     * and tcommissions are never combined in this class.
     */
    public double getFcommissions() {
        return fcommissions;
    }

    public void setFcommissions(double fcommissions) {
        this.fcommissions = fcommissions;
    }

    public double getScommissions() {
        return scommissions;
    }

    public void setScommissions(double scommissions) {
        this.scommissions = scommissions;
    }

    public double getTcommissions() {
        return tcommissions;
    }

    public void setTcommissions(double tcommissions) {
        this.tcommissions = tcommissions;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLevellogo() {
        return levellogo;
    }

    public void setLevellogo(String levellogo) {
        this.levellogo = levellogo;
    }

    public String getHighlogo() {
        return highlogo;
    }

    public void setHighlogo(String highlogo) {
        this.highlogo = highlogo;
    }

    public String getVippractice() {
        return vippractice;
    }

    /**
     * Like every setter here, it accepts null and overwrites the previous value without any check.
     */
    public void setVippractice(String vippractice) {
        this.vippractice = vippractice;
    }
}
