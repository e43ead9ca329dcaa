/*
 * Holds one int classtype for a request; it reads 0 until set.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class CourseQuestType {
    private int classtype;

    public int getClasstype() {
        return classtype;
    }

    public void setClasstype(int classtype) {
        this.classtype = classtype;
    }
}
