/*
 * Request data with two id strings, orderid and paymentid, and three Integer codes: paymentmode,
 * subpaymode and paymentchangereasoncode.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class ChangePaymentQuestBean {

    private String orderid;
    private String paymentid;
    /**
     * The codes are Integer rather than int, so each stays null until set, and a missing value can
     * be told apart from 0. The getters return the boxed value, so code that unboxes it must check
     * for null first, or it throws a NullPointerException.
     */
    private Integer paymentmode;
    private Integer subpaymode;
    private Integer paymentchangereasoncode;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getPaymentid() {
        return paymentid;
    }

    public void setPaymentid(String paymentid) {
        this.paymentid = paymentid;
    }

    public Integer getPaymentmode() {
        return paymentmode;
    }

    public void setPaymentmode(Integer paymentmode) {
        this.paymentmode = paymentmode;
    }

    public Integer getSubpaymode() {
        return subpaymode;
    }

    public void setSubpaymode(Integer subpaymode) {
        this.subpaymode = subpaymode;
    }

    public Integer getPaymentchangereasoncode() {
        return paymentchangereasoncode;
    }

    public void setPaymentchangereasoncode(Integer paymentchangereasoncode) {
        this.paymentchangereasoncode = paymentchangereasoncode;
    }
}
