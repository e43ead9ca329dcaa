/*
 * Holds one Domainname string, whose field name starts with a capital D; its accessors are
 * getDomainname and setDomainname.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class CourseLevelQuestBean {

    private String Domainname;

    public String getDomainname() {
        return Domainname;
    }

    public void setDomainname(String Domainname) {
        this.Domainname = Domainname;
    }
}
