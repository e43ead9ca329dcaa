package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Reply of ActivApi.queryCustomerActivity: the number of tickets the user has already bought for
 * the business id, which the pay screen adds to the new quantity and checks against the limit.
 */
public class ActivityCountBean extends BaseBean {

    private int ticketCount;

    public int getTicketCount() {
        return ticketCount;
    }
}
