package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * Request naming one course by its id.
 */
public class CoursesQuestBean {

    private String courseid;

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }
}
