/*
 * Holds a three-level tree of records made of plain mutable fields: the outer object, a list of
 * ClasscodesBeanX, and inside each of those a list of ClasscodesBean. Every level repeats the same
 * scalar fields, so code that reads the tree can treat nodes at any depth alike, apart from the
 * child list. Only the outer type extends BaseBean; the two nested static classes extend Object
 * and can be created without an outer instance. Nothing is computed here: each getter returns its
 * field and each setter overwrites it, with no validation and no required call order. No field is
 * initialized, so callers walking the tree must handle null child lists.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * Root of the tree. Its own fields describe the top record, and classcodes is the only route to
 * the lower levels. For example, a root with 2 second-level children, each holding 3 leaves, gives
 * 1 + 2 + 6 = 9 nodes in a full walk.
 */
public class CoueseTypeBean extends BaseBean {

    /**
     * Scalar fields start at Java defaults (null for String, 0 for int, 0.0 for double) until a
     * setter runs. A getter therefore cannot tell a value that was never set from a real zero or a
     * real null.
     */
    private String classcodeenname;
    private String classcodeid;
    private String classcodename;
    private int classtype;
    private String description;
    /**
     * display, practice, privateclass, shownavigationbar and vippractice are typed String. Any
     * test on them must compare text with equals, because == checks reference identity and can
     * fail even when the content is equal.
     */
    private String display;
    /**
     * fcommissions, scommissions and tcommissions are double, so sums of them carry binary
     * rounding. For example, 0.1 + 0.2 gives 0.30000000000000004, which breaks exact ==
     * comparisons on totals.
     */
    private double fcommissions;
    private int level;
    private String logo;
    private String mark;
    /**
     * classcodeid, parentid and topid are all String, and nothing in this class links one node to
     * another by them. Any matching of nodes by these values is left to callers, again using
     * equals rather than ==.
     */
    private String parentid;
    private String practice;
    private String privateclass;
    private double scommissions;
    private String searchkey;
    /**
     * Kept as an int with its name as written. Nothing here orders the children by it; the list
     * keeps whatever order it had when it was set.
     */
    private int seqencing;
    private String shownavigationbar;
    /**
     * classtype, level, status and unit are plain int with no range check, so negative or
     * out-of-range values are stored as given.
     */
    private int status;
    private String taxcode;
    private String taxname;
    private double tcommissions;
    private String topid;
    private int unit;
    private String vippractice;
    /**
     * The only link to the second level. It stays null until setClasscodes runs and may also be
     * empty, so a loop over getClasscodes() needs a null check first.
     */
    private List<ClasscodesBeanX> classcodes;

    public String getClasscodeenname() {
        return classcodeenname;
    }

    /**
     * Setters at all three levels assign directly. A null or empty string is stored as given, and
     * there is no trimming or checking.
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

    public String getShownavigationbar() {
        return shownavigationbar;
    }

    public void setShownavigationbar(String shownavigationbar) {
        this.shownavigationbar = shownavigationbar;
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
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's children.
     */
    public List<ClasscodesBeanX> getClasscodes() {
        return classcodes;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here. Passing null removes the children.
     */
    public void setClasscodes(List<ClasscodesBeanX> classcodes) {
        this.classcodes = classcodes;
    }

    /**
     * Second level of the tree. Being static, it holds no reference to a CoueseTypeBean, so a
     * child cannot reach its parent object through this class.
     */
    public static class ClasscodesBeanX {

        /**
         * These fields share names with the outer ones but are separate storage. Setting
         * classcodename on a child leaves the root's classcodename untouched, and the reverse also
         * holds.
         */
        private String classcodeenname;
        private String classcodeid;
        private String classcodename;
        private int classtype;
        private String description;
        private String display;
        private double fcommissions;
        private int level;
        private String logo;
        private String mark;
        private String parentid;
        private String practice;
        private String privateclass;
        private double scommissions;
        private String searchkey;
        private int seqencing;
        private String shownavigationbar;
        private int status;
        private String taxcode;
        private String taxname;
        private double tcommissions;
        private String topid;
        private int unit;
        private String vippractice;
        /**
         * Points to the third level, typed ClasscodesBean. Like the outer list, it starts null and
         * may be empty.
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

        public String getShownavigationbar() {
            return shownavigationbar;
        }

        public void setShownavigationbar(String shownavigationbar) {
            this.shownavigationbar = shownavigationbar;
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
         * Returns the leaf list by reference, so edits through it change this node's children
         * directly.
         */
        public List<ClasscodesBean> getClasscodes() {
            return classcodes;
        }

        /**
         * Stores the given list as is; null is accepted and means this node has no leaves to walk.
         */
        public void setClasscodes(List<ClasscodesBean> classcodes) {
            this.classcodes = classcodes;
        }

        /**
         * Leaf level. It keeps the shared scalar fields plus toolid but has no classcodes list, so
         * any walk of the tree ends here at depth three.
         */
        public static class ClasscodesBean {

            private String classcodeenname;
            private String classcodeid;
            private String classcodename;
            private int classtype;
            private String description;
            private String display;
            private double fcommissions;
            private int level;
            private String logo;
            private String mark;
            private String parentid;
            private String practice;
            private String privateclass;
            private double scommissions;
            private String searchkey;
            private int seqencing;
            private String shownavigationbar;
            private int status;
            private String taxcode;
            private String taxname;
            private double tcommissions;
            /**
             * toolid exists only at this level, with no matching field on the outer or
             * second-level classes. Code that reads it must first reach a leaf through two
             * non-null lists.
             */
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

            public String getShownavigationbar() {
                return shownavigationbar;
            }

            public void setShownavigationbar(String shownavigationbar) {
                this.shownavigationbar = shownavigationbar;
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

            /**
             * Returns null if setToolid was never called on this leaf.
             */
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
    }
}
