package com.zalrivan.app.iart_school.bean.requestbean;

public class PackgeQuestBean {
    /**
     * 购买编号
     */
    private String packageid;
    /**
     * 1专享 2会员
     */
    private Integer packagetype;
    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    /**
     * Returns null when no type was set, because packagetype is an Integer.
     */
    public Integer getPackagetype() {
        return packagetype;
    }

    public void setPackagetype(Integer packagetype) {
        this.packagetype = packagetype;
    }
}
