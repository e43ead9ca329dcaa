package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * One entrance ticket of an activity order (OrderApi.getActivCertificate returns a list of them,
 * one per ticket). ticketstatus 1006 and 1009 are drawn struck through; tickettype 1000/1001/1002
 * are the single, double and triple tickets.
 */
public class ActivCertificateBean extends BaseBean {

    private String activityname;
    private String address;
    /**
     * The entrance code, also encoded into the ticket's QR code.
     */
    private String captcha;
    private int ticketstatus;
    private int tickettype;
    /**
     * activitytime and eventstartdate are timestamps handed to DateUtils.timeStamp2Date.
     */
    private long activitytime;
    private long eventstartdate;

    public String getActivityname() {
        return activityname;
    }

    public String getAddress() {
        return address;
    }

    public String getCaptcha() {
        return captcha;
    }

    public int getTicketstatus() {
        return ticketstatus;
    }

    public int getTickettype() {
        return tickettype;
    }

    public long getActivitytime() {
        return activitytime;
    }

    public long getEventstartdate() {
        return eventstartdate;
    }
}
