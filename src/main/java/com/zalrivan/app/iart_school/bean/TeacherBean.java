package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * One teacher of custservice/querySchedulingTeacher who can review a work: teacher id, the order
 * id to book the review with, and the name shown in ChoseTearchPop.
 */
public class TeacherBean extends BaseBean {
    private String teacherid;
    private String orderid;
    private String name;

    public String getTeacherid() {
        return teacherid;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getName() {
        return name;
    }
}
