/*
 * Describes one payment record for an order: amounts, mode and status codes, audit ids and
 * timestamps, all set and read through plain accessors. The amounts are double, so sums of them
 * can carry binary rounding; for example 0.1 plus 0.2 gives 0.30000000000000004. Nothing here
 * relates balanceamount, paymentamount and recievedamount to each other.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * 修改支付方式
 */
public class ChangePaymentBean extends BaseBean {

    /**
     * balanceamount defaults to 0.0 when unset, which reads the same as a genuine zero balance.
     */
    private double balanceamount;
    /**
     * createdby and lastmodifiedby are primitive int, so a missing id reads as 0 and ids above
     * 2147483647 cannot be held.
     */
    private int createdby;
    private String createdbyname;
    /**
     * createdtimestamp and lastmodifiedtimestamp are primitive long with default 0; this class
     * does not fix their unit.
     */
    private long createdtimestamp;
    private String customerid;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    private String orderid;
    /**
     * paymentamount is a double, so compare it with a tolerance rather than with == when checking
     * it against another amount.
     */
    private double paymentamount;
    private String paymentid;
    /**
     * paymentmode and subpaymode are separate int codes; setting one neither changes nor checks
     * the other.
     */
    private int paymentmode;
    /**
     * paymentstatus is an int with default 0 and no range enforced here.
     */
    private int paymentstatus;
    /**
     * The accessors for this field are getRecievedamount and setRecievedamount, so callers must
     * use that exact spelling.
     */
    private double recievedamount;
    private int subpaymode;

    public double getBalanceamount() {
        return balanceamount;
    }

    public void setBalanceamount(double balanceamount) {
        this.balanceamount = balanceamount;
    }

    public int getCreatedby() {
        return createdby;
    }

    public void setCreatedby(int createdby) {
        this.createdby = createdby;
    }

    public String getCreatedbyname() {
        return createdbyname;
    }

    public void setCreatedbyname(String createdbyname) {
        this.createdbyname = createdbyname;
    }

    public long getCreatedtimestamp() {
        return createdtimestamp;
    }

    public void setCreatedtimestamp(long createdtimestamp) {
        this.createdtimestamp = createdtimestamp;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public int getLastmodifiedby() {
        return lastmodifiedby;
    }

    public void setLastmodifiedby(int lastmodifiedby) {
        this.lastmodifiedby = lastmodifiedby;
    }

    public String getLastmodifiedbyname() {
        return lastmodifiedbyname;
    }

    public void setLastmodifiedbyname(String lastmodifiedbyname) {
        this.lastmodifiedbyname = lastmodifiedbyname;
    }

    public long getLastmodifiedtimestamp() {
        return lastmodifiedtimestamp;
    }

    public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
        this.lastmodifiedtimestamp = lastmodifiedtimestamp;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public double getPaymentamount() {
        return paymentamount;
    }

    public void setPaymentamount(double paymentamount) {
        this.paymentamount = paymentamount;
    }

    public String getPaymentid() {
        return paymentid;
    }

    public void setPaymentid(String paymentid) {
        this.paymentid = paymentid;
    }

    public int getPaymentmode() {
        return paymentmode;
    }

    public void setPaymentmode(int paymentmode) {
        this.paymentmode = paymentmode;
    }

    public int getPaymentstatus() {
        return paymentstatus;
    }

    public void setPaymentstatus(int paymentstatus) {
        this.paymentstatus = paymentstatus;
    }

    public double getRecievedamount() {
        return recievedamount;
    }

    public void setRecievedamount(double recievedamount) {
        this.recievedamount = recievedamount;
    }

    public int getSubpaymode() {
        return subpaymode;
    }

    /**
     * The last setter, like every other one here, replaces the field with the given value and
     * returns nothing.
     */
    public void setSubpaymode(int subpaymode) {
        this.subpaymode = subpaymode;
    }
}
