package com.zalrivan.app.iart_school.base.bean;

/**
 * Common part of the payload beans inside the response envelope: the backend's own result code
 * and message. An rtncode of 0 or 1 means success; any other value carries its reason in rtnmsg.
 */
public class BaseBean {

    private int rtncode;

    private String rtnmsg;

    public int getRtncode() {
        return rtncode;
    }

    public String getRtnmsg() {
        return rtnmsg;
    }
}
