/*
 * Request data with three int values, host, businesstype and tabtype, and one sclasscode string.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class CourseAttributeQuestBean {
    /**
     * The int fields default to 0 and sclasscode defaults to null. The setters store any value
     * unchanged, negatives and null included.
     */
    private int host;
    private int businesstype;
    private int tabtype;
    private String sclasscode;

    public String getSclasscode() {
        return sclasscode;
    }

    public void setSclasscode(String sclasscode) {
        this.sclasscode = sclasscode;
    }

    public int getHost() {
        return host;
    }

    public void setHost(int host) {
        this.host = host;
    }

    public int getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(int businesstype) {
        this.businesstype = businesstype;
    }

    public int getTabtype() {
        return tabtype;
    }

    public void setTabtype(int tabtype) {
        this.tabtype = tabtype;
    }
}
