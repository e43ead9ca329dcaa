/*
 * Carries one level-range string, named domainname, as a request parameter; it is null until set.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class TearchMarkCourseLevelQuestBean {
    /**
     * 1-4级，5-8级
     */
    private String domainname;

    public String getDomainname() {
        return domainname;
    }

    public void setDomainname(String domainname) {
        this.domainname = domainname;
    }
}
