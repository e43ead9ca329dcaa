package com.zalrivan.app.iart_school.ui.activity.web.bean;

/**
 * 跳转课程详情参数: the course to open.
 */
public class CourseDetailsBean {

    private String courseid;

    public String getCourseid() {
        return courseid;
    }
}
