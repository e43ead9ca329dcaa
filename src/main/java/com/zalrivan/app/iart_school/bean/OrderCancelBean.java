package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Payload of customer/cancelOrder. Only the result code is read: rtncode 1 means the order was
 * cancelled; otherwise rtnmsg is shown.
 */
public class OrderCancelBean extends BaseBean {
}
