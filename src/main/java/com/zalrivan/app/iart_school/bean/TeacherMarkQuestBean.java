/*
 * Holds a classtype and a scheduling value as two Strings with a getter and setter each; both read
 * null until set.
 */
package com.zalrivan.app.iart_school.bean;

public class TeacherMarkQuestBean {
    private String classtype;
    private String scheduling;

    public String getClasstype() {
        return classtype;
    }

    public void setClasstype(String classtype) {
        this.classtype = classtype;
    }

    public String getScheduling() {
        return scheduling;
    }

    public void setScheduling(String scheduling) {
        this.scheduling = scheduling;
    }
}
