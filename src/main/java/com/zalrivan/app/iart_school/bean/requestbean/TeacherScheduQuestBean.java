/*
 * Groups a purchase id, a teacher id and a work id into one scheduling request. All three are
 * strings that stay null until set, and nothing here ties them to each other.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class TeacherScheduQuestBean {
    /**
     * 购买编号
     */
    private String orderid;
    /**
     * 老师编号
     */
    private String teacherid;
    /**
     * 作品编号
     */
    private String customerworkid;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getCustomerworkid() {
        return customerworkid;
    }

    public void setCustomerworkid(String customerworkid) {
        this.customerworkid = customerworkid;
    }
}
