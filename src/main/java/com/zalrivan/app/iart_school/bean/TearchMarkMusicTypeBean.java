/*
 * Holds one record of classification data for teacher-marked sheet music as plain fields with
 * paired getters and setters, adding nothing to BaseBean beyond storage. No method validates,
 * converts or links values: each setter overwrites its field and each getter returns it as stored.
 * Unset numeric fields therefore read 0 or 0.0, and unset text fields read null.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * 教师标记乐谱类型实体类
 */

public class TearchMarkMusicTypeBean extends BaseBean {

    /**
     * The English name, id and name of the class code are separate strings, and setting one never
     * updates the others, so callers must keep the three consistent themselves.
     */
    private String classcodeenname;
    private String classcodeid;
    private String classcodename;
    /**
     * classtype, level, seqencing, status and unit are primitive ints, so a record where they were
     * never set cannot be told apart from one where they were set to 0.
     */
    private int classtype;
    private String description;
    /**
     * display, practice, privateclass, scheduling and vippractice are kept as raw strings, and
     * this class does no parsing of them, so getters return exactly what was set.
     */
    private String display;
    /**
     * fcommissions, scommissions and tcommissions are three independent doubles that default to
     * 0.0, and nothing here sums them or checks their range.
     */
    private double fcommissions;
    private int level;
    private String logo;
    private String mark;
    /**
     * parentid and topid hold only identifiers, not references to other TearchMarkMusicTypeBean
     * objects, and nothing here checks them against level.
     */
    private String parentid;
    private String practice;
    private String privateclass;
    private String scheduling;
    private double scommissions;
    /**
     * searchkey is stored exactly as given, with no trimming or case change.
     */
    private String searchkey;
    /**
     * seqencing is spelled this way in both the field and its accessors, and this class applies no
     * ordering by it.
     */
    private int seqencing;
    private int status;
    /**
     * taxcode and taxname are set independently, and changing one leaves the other as it was.
     */
    private String taxcode;
    private String taxname;
    private double tcommissions;
    private String toolid;
    private String topid;
    private int unit;
    private String vippractice;

    public String getClasscodeenname() {
        return classcodeenname;
    }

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

    public String getScheduling() {
        return scheduling;
    }

    public void setScheduling(String scheduling) {
        this.scheduling = scheduling;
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
