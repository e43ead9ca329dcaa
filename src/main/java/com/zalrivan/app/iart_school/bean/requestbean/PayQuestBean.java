/*
 * Carries the order id and the trade-type string for a payment request.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class PayQuestBean {
    /**
     * 订单编号
     */
    private String orderid;
    /**
     * 交易类型 cp-账户余额，cash-混合付款（包含现金）JSAPI(微信公众号支付)
     * APP(手机APP支付) H5(微信H5支付)
     * NATIVE（微信web端支付）
     * MICROPAY(刷卡支付)
     */
    private String tradetype;


    public String getTradetype() {
        return tradetype;
    }

    /**
     * The trade type is a free string, and this setter does not restrict it to the listed values.
     */
    public void setTradetype(String tradetype) {
        this.tradetype = tradetype;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
