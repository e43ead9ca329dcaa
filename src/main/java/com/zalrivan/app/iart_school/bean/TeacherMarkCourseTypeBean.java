/*
 * Models a three-level tree of course-type records: the outer object holds a list of
 * ClasscodesBeanX, each of which holds a list of ClasscodesBean, and ClasscodesBean holds no list,
 * so the nesting stops there. The three classes repeat nearly the same fields, each with a plain
 * getter and setter that store and return values unchanged. The lists are kept by reference, so a
 * caller that edits a list after passing it in or after reading it out changes what this object
 * holds.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * Extends BaseBean while the two nested classes do not, so anything BaseBean adds exists only on
 * the outer record.
 */
public class TeacherMarkCourseTypeBean extends BaseBean {
    /**
     * classcodeenname and classcodename are independent; setting one never fills in the other.
     */
    private String classcodeenname;
    private String classcodeid;
    private String classcodename;
    /**
     * classtype is an int at every level here, while TeacherMarkQuestBean holds a field of the
     * same name as a String, so moving a value between them needs String.valueOf or
     * Integer.parseInt, and the latter throws NumberFormatException on text that is not a number.
     */
    private int classtype;
    private String description;
    private String display;
    /**
     * The three commission fields are doubles, so they carry binary rounding; for example 0.1 * 3
     * gives 0.30000000000000004 rather than 0.3.
     */
    private double fcommissions;
    private int level;
    private String logo;
    private String mark;
    /**
     * parentid and topid are plain Strings; no code here checks them against the list a record
     * sits in, so they can name a record other than the one whose list holds it.
     */
    private String parentid;
    private String practice;
    /**
     * practice, privateclass and vippractice are Strings, not booleans, so any text or null is
     * accepted as given.
     */
    private String privateclass;
    private String scheduling;
    private double scommissions;
    private String searchkey;
    /**
     * seqencing is stored but not used to order classcodes; the lists keep whatever order the
     * caller put them in.
     */
    private int seqencing;
    private int status;
    /**
     * taxcode and taxname are independent Strings; nothing keeps a name matched to its code.
     */
    private String taxcode;
    private String taxname;
    private double tcommissions;
    private String toolid;
    private String topid;
    /**
     * unit is an int with no range check; 0 is both the default and a value a caller may set.
     */
    private int unit;
    private String vippractice;
    /**
     * Declared with the full name java.util.List although List is imported; both name the same
     * type. Null until setClasscodes runs, so looping over getClasscodes() on a fresh object
     * throws NullPointerException.
     */
    private java.util.List<ClasscodesBeanX> classcodes;

    public String getClasscodeenname() {
        return classcodeenname;
    }

    /**
     * Passing null is accepted and stored; the getter then returns null.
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
     * Returns the stored list itself, not a copy; adding to or clearing the result changes this
     * object's children.
     */
    public List<ClasscodesBeanX> getClasscodes() {
        return classcodes;
    }

    /**
     * Keeps the reference it is given; a later change to that list by the caller shows through
     * getClasscodes, and passing null removes the children.
     */
    public void setClasscodes(List<ClasscodesBeanX> classcodes) {
        this.classcodes = classcodes;
    }

    /**
     * Static, so it can be created without an outer instance and holds no reference to one; it is
     * the middle level of the tree.
     */
    public static class ClasscodesBeanX {
        private String classcodeenname;
        private String classcodeid;
        private String classcodename;
        private int classtype;
        private String description;
        private String display;
        /**
         * Copying a commission from a parent record to this one needs an explicit setFcommissions
         * call; nothing here passes values down the tree.
         */
        private double fcommissions;
        /**
         * level is an int stored as given; the class does not derive it from the depth in the
         * tree, so a middle record may hold any level number.
         */
        private int level;
        /**
         * No logo field sits between level and mark here, unlike the other two levels; code that
         * copies fields level by level must skip logo at this level.
         */
        private String mark;
        private String parentid;
        private String practice;
        private String privateclass;
        private String scheduling;
        private double scommissions;
        private String searchkey;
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
         * Holds the third level, under the same reference rules as the outer list: null until set,
         * stored and returned without copying.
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

        /**
         * Takes any int, including negatives; no level of the tree limits classtype to known
         * values.
         */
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

        /**
         * Returns 0 until setUnit is called on this record; a parent's unit is not consulted.
         */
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
         * Returns the stored list itself; callers that edit it change this record's children
         * directly.
         */
        public List<ClasscodesBean> getClasscodes() {
            return classcodes;
        }

        /**
         * Stores the given reference as is; passing the same list to two records makes them share
         * children, so an edit through one shows in the other.
         */
        public void setClasscodes(List<ClasscodesBean> classcodes) {
            this.classcodes = classcodes;
        }

        /**
         * Innermost level: static like its enclosing class, and with no list field of its own, so
         * the tree cannot grow past three levels with these types.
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
            /**
             * logo is present here as on the outer class, though the middle level between them has
             * none.
             */
            private String logo;
            private String mark;
            private String parentid;
            private String practice;
            private String privateclass;
            private String scheduling;
            private double scommissions;
            private String searchkey;
            private int seqencing;
            /**
             * status is an int that starts at 0; since 0 is also a value a caller can set, an
             * unset status cannot be told apart from a set one.
             */
            private int status;
            private String taxcode;
            private String taxname;
            private double tcommissions;
            private String toolid;
            private String topid;
            private int unit;
            /**
             * vippractice is the last field; this class ends without a classcodes list, which is
             * where it differs from the two levels above.
             */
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

            /**
             * Stores the value as given; no setter at any level checks range or null.
             */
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

            /**
             * Returns 0.0 if never set, which a caller cannot tell from an explicit 0.0.
             */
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
    }
}
