package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Payload of oaf/customer/order (order created): the order id, and the actual total after
 * discounts; a total of 0 means the order needs no payment.
 */
public class OrderMsgBean extends BaseBean {
    private String orderid;
    private double totalactualprice;

    public String getOrderid() {
        return orderid;
    }

    public double getTotalactualprice() {
        return totalactualprice;
    }
}
