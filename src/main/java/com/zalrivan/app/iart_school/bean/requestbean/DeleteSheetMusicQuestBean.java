/*
 * Holds one studentresourcesid string for a request; it stays null until setStudentresourcesid is
 * called.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class DeleteSheetMusicQuestBean {

    private String studentresourcesid;

    public String getStudentresourcesid() {
        return studentresourcesid;
    }

    public void setStudentresourcesid(String studentresourcesid) {
        this.studentresourcesid = studentresourcesid;
    }
}
