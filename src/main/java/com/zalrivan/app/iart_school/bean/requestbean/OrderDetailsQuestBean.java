/*
 * Identifies an order for a detail request by its business type, business id and purchase id.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class OrderDetailsQuestBean {
    /**
     * 10探路私教 1 正式课 2专享课程 AA：代表会员课程
     */
    private Integer businesstype;
    private String businessid;
    /**
     * 购买编号
     */
    private String orderid;

    /**
     * businesstype is an Integer, so it is null until set; unboxing that null into an int throws
     * NullPointerException.
     */
    public Integer getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(Integer businesstype) {
        this.businesstype = businesstype;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
