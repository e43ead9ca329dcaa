package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * Counts a share of one teacher.
 */
public class ShareTeacherQuestBean {

    private String teacherId;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }
}
