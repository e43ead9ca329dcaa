/*
 * Request data with courseid, sourceid and packageid strings, plus two boxed Integer values,
 * studytype and studytime.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class LearnRecodeQuestBean {
    private String courseid;
    /**
     * The Integer fields stay null until set, so a missing studytype or studytime can be told
     * apart from 0, and their getters may return null.
     */
    private Integer studytype;
    private String sourceid;
    private String packageid;
    /**
     * studytime is a whole number, and no unit for it is stated here.
     */
    private Integer studytime;

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public Integer getStudytype() {
        return studytype;
    }

    public void setStudytype(Integer studytype) {
        this.studytype = studytype;
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public Integer getStudytime() {
        return studytime;
    }

    public void setStudytime(Integer studytime) {
        this.studytime = studytime;
    }
}
