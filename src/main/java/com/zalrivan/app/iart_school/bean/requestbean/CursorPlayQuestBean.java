/*
 * Has the same three string fields as CourseTackLookQuestBean, lessonid, courseid and trysee, but
 * is a separate class, so a value set on one is not seen by the other.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class CursorPlayQuestBean {

    private String lessonid;
    private String courseid;
    private String trysee;

    public String getLessonid() {
        return lessonid;
    }

    public void setLessonid(String lessonid) {
        this.lessonid = lessonid;
    }

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public String getTrysee() {
        return trysee;
    }

    public void setTrysee(String trysee) {
        this.trysee = trysee;
    }
}
