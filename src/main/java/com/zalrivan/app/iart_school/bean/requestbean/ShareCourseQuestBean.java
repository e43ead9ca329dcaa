package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * Counts a share of one course.
 */
public class ShareCourseQuestBean {

    private String courseId;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
