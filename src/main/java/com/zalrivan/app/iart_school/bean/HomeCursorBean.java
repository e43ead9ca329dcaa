/*
 * Holds one classification record: a classcodeid with classcodename and classcodeenname, a level
 * and classtype, parentid and topid links, display and search text, a tax code and name, three
 * double commission values and a unit. It is plain data. Each field has one getter/setter pair,
 * nothing validates or combines the values, and the parent and top links stay as id strings that
 * this class never resolves to other instances.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class HomeCursorBean extends BaseBean {

    private String classcodeenname;
    private String classcodeid;
    private String classcodename;
    private int classtype;
    private String description;
    /**
     * display is a String, not a boolean, so an unset value reads null rather than false.
     */
    private String display;
    /**
     * fcommissions, scommissions and tcommissions are doubles, so they default to 0.0 and follow
     * binary floating-point rounding. For example, if a caller adds 0.1 and 0.2 it gets
     * 0.30000000000000004, not 0.3.
     */
    private double fcommissions;
    /**
     * level is an int with no bound, and nothing here ties it to how many parentid links lie above
     * this record.
     */
    private int level;
    private String logo;
    private String mark;
    /**
     * parentid and topid are plain String ids, not object references, so nothing here checks that
     * they match any classcodeid or form an unbroken chain.
     */
    private String parentid;
    private double scommissions;
    private String searchkey;
    /**
     * seqencing is kept only as a value; nothing in this class sorts by it or checks it for
     * duplicates.
     */
    private int seqencing;
    private int status;
    /**
     * taxcode and taxname are set separately, so the pair stays consistent only if both setters
     * are called.
     */
    private String taxcode;
    private String taxname;
    private double tcommissions;
    private String toolid;
    private String topid;
    /**
     * unit is an int that reads 0 when unset, and this class defines no fixed set of allowed
     * values for it.
     */
    private int unit;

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
}
