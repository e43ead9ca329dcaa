/*
 * Holds customerid, customerworkid and teacherid as three independent Strings on a BaseBean
 * subclass, each with a plain getter and setter; every id is null until its setter runs.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class TeacherSheduBean extends BaseBean {
    private String customerid;
    private String customerworkid;
    private String teacherid;

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getCustomerworkid() {
        return customerworkid;
    }

    public void setCustomerworkid(String customerworkid) {
        this.customerworkid = customerworkid;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }
}
