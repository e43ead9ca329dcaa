/*
 * Holds one category record as plain mutable fields, with a getter and setter for each field, and
 * a list of nested ClasscodesBean entries of nearly the same shape. No method computes, checks or
 * converts anything. Each getter returns its stored field, and each setter overwrites it, so any
 * value is kept exactly as given, including null, negative numbers or duplicate list entries.
 * Fields that are never set keep Java defaults: null for String and List, 0 for int and 0.0 for
 * double. A caller cannot tell those defaults apart from an explicit null or zero.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * 分类的Bean类
 */
public class AllTypeBean extends BaseBean {

    /**
     * Every field is private and reached only through its own get/set pair. The pairs follow the
     * JavaBeans naming pattern, so anything that binds properties by name sees property names
     * spelled exactly as these fields are.
     */
    private String classcodeenname;
    private String classcodeid;
    private String classcodename;
    private String classcodenamepc;
    /**
     * classtype, level, seqencing, status and unit are int. They hold whole numbers only and read
     * 0 until their setter runs.
     */
    private int classtype;
    private String description;
    private String display;
    /**
     * fcommissions, scommissions and tcommissions are double, stored in binary floating point.
     * Arithmetic on them can show rounding: for example, 0.1 + 0.2 gives 0.30000000000000004, not
     * 0.3.
     */
    private double fcommissions;
    private int level;
    private String mark;
    private String parentid;
    private String practice;
    private String privateclass;
    private String scheduling;
    private double scommissions;
    private String searchkey;
    /**
     * The field and its accessors use the spelling seqencing. Renaming the field alone leaves
     * getSeqencing and setSeqencing in place, and renaming the methods changes the property name
     * seen by name-based binding.
     */
    private int seqencing;
    private String shownavigationbar;

    /**
     * Java lets fields and methods appear in any order, so this pair sitting ahead of the
     * remaining fields does not affect initialization or access.
     */
    public String getShownavigationbar() {
        return shownavigationbar;
    }

    public void setShownavigationbar(String shownavigationbar) {
        this.shownavigationbar = shownavigationbar;
    }

    /**
     * status is an int like classtype and level, so it defaults to 0 and accepts any int,
     * including negatives.
     */
    private int status;
    private String taxcode;
    private String taxname;
    private double tcommissions;
    private String toolid;
    private String topid;
    private int unit;
    private String vippractice;
    /**
     * Child entries of this record. This is null until setClasscodes runs, so code that loops over
     * it must handle null as well as an empty list.
     */
    private List<ClasscodesBean> classcodes;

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

    public String getClasscodenamepc() {
        return classcodenamepc;
    }

    public void setClasscodenamepc(String classcodenamepc) {
        this.classcodenamepc = classcodenamepc;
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

    /**
     * Returns the held list itself, not a copy. Adding or removing entries through the returned
     * list changes this bean directly.
     */
    public List<ClasscodesBean> getClasscodes() {
        return classcodes;
    }

    /**
     * Keeps the caller's list reference as is. Later changes the caller makes to that list show up
     * here, and passing null leaves the record with no children.
     */
    public void setClasscodes(List<ClasscodesBean> classcodes) {
        this.classcodes = classcodes;
    }

    /**
     * Static nested type for one classcodes entry. Being static, it holds no reference to an
     * enclosing AllTypeBean and can be created alone. It repeats the parent's fields and adds
     * highlogo, levellogo, logo, platformcommission and vipcard, but it does not extend BaseBean.
     * It has no classcodes list of its own, so this type nests only one level. Nothing here ties a
     * child's parentid or topid to the parent's classcodeid.
     */
    public static class ClasscodesBean {

        private String classcodeenname;
        private String classcodeid;
        private String classcodename;
        private String classcodenamepc;
        private int classtype;
        private String description;
        private String display;
        /**
         * Like the parent's, the three commission fields here are double and share the same
         * floating-point rounding behaviour.
         */
        private double fcommissions;

        /**
         * highlogo, levellogo and logo are three independent Strings. Setting one leaves the other
         * two as they were.
         */
        private String highlogo;
        private int level;
        private String levellogo;
        private String logo;
        private String mark;
        private String parentid;
        /**
         * Unlike the double commission fields around it, platformcommission is an int. It holds
         * whole numbers only and reads 0 when unset.
         */
        private int platformcommission;
        private String practice;
        private String privateclass;
        private String scheduling;
        private double scommissions;
        private String searchkey;
        /**
         * The spelling seqencing is repeated here, so the parent and the child expose the same
         * property name.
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
         * vipcard exists only on the nested entry, not on AllTypeBean, so reading it needs a
         * ClasscodesBean instance.
         */
        private String vipcard;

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

        public String getClasscodenamepc() {
            return classcodenamepc;
        }

        public void setClasscodenamepc(String classcodenamepc) {
            this.classcodenamepc = classcodenamepc;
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

        public String getHighlogo() {
            return highlogo;
        }

        public void setHighlogo(String highlogo) {
            this.highlogo = highlogo;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevellogo() {
            return levellogo;
        }

        public void setLevellogo(String levellogo) {
            this.levellogo = levellogo;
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

        public String getVipcard() {
            return vipcard;
        }

        public void setVipcard(String vipcard) {
            this.vipcard = vipcard;
        }

        /**
         * These accessors sit after vipcard's, away from the field's declaration. Their position
         * has no effect on behaviour.
         */
        public int getPlatformcommission() {
            return platformcommission;
        }

        public void setPlatformcommission(int platformcommission) {
            this.platformcommission = platformcommission;
        }

        /**
         * Although this field is declared after the methods that use it, Java initializes every
         * instance field when the object is built, before any method can run. It starts as null.
         */
        private String shownavigationbar;

        public String getShownavigationbar() {
            return shownavigationbar;
        }

        public void setShownavigationbar(String shownavigationbar) {
            this.shownavigationbar = shownavigationbar;
        }
    }
}
