package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Payload of oaf/customer/queryByScheduling: schedulingcount is how many times the product was
 * already bought; MarkPayActivity only orders while one more stays within the buy limit.
 */
public class MarkPayCountBean extends BaseBean {
    private int schedulingcount;

    public int getSchedulingcount() {
        return schedulingcount;
    }
}
