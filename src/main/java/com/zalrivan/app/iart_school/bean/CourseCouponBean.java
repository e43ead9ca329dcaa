/*
 * Holds one coupon offered to a customer: its code, promotion link, money amounts, validity
 * window, limits and flags. Each method only returns or assigns its own field, so no discount is
 * computed, no limit is applied and no time window is checked inside this class. Callers must do
 * all of that from the raw values, which read as 0 or null until set.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class CourseCouponBean extends BaseBean {

    /**
     * amount, discountamount and limitprice are doubles stored as set, with no rounding, and
     * nothing relates discountamount to amount, so a discount larger than the amount is accepted.
     */
    private double amount;
    /**
     * begintime and endtime are independent longs; nothing keeps begintime at or before endtime,
     * and both read 0 when unset, so a window check must handle that case.
     */
    private long begintime;
    private String couponcode;
    private String customercouponid;
    private String description;
    private double discountamount;
    private String eligibility;
    private long endtime;
    /**
     * exclusive is an int rather than a boolean, so callers compare it with a number; it defaults
     * to 0.
     */
    private int exclusive;
    private int goodsdiscount;
    private int goodsdiscounttype;
    private double limitprice;
    /**
     * limitquantity and limitprice are not applied here, and 0 is both their default and a value a
     * caller could set on purpose.
     */
    private int limitquantity;
    private int priority;
    private String promotionid;
    private int promotiontype;
    /**
     * status and state are separate fields with separate accessors; updating one leaves the other
     * as it was.
     */
    private int status;
    private String title;
    private int state;

    /**
     * Declared before the other accessors; returns state, not status, and 0 if never set.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getBegintime() {
        return begintime;
    }

    public void setBegintime(long begintime) {
        this.begintime = begintime;
    }

    public String getCouponcode() {
        return couponcode;
    }

    public void setCouponcode(String couponcode) {
        this.couponcode = couponcode;
    }

    public String getCustomercouponid() {
        return customercouponid;
    }

    public void setCustomercouponid(String customercouponid) {
        this.customercouponid = customercouponid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getDiscountamount() {
        return discountamount;
    }

    public void setDiscountamount(double discountamount) {
        this.discountamount = discountamount;
    }

    public String getEligibility() {
        return eligibility;
    }

    public void setEligibility(String eligibility) {
        this.eligibility = eligibility;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public int getExclusive() {
        return exclusive;
    }

    public void setExclusive(int exclusive) {
        this.exclusive = exclusive;
    }

    public int getGoodsdiscount() {
        return goodsdiscount;
    }

    public void setGoodsdiscount(int goodsdiscount) {
        this.goodsdiscount = goodsdiscount;
    }

    public int getGoodsdiscounttype() {
        return goodsdiscounttype;
    }

    public void setGoodsdiscounttype(int goodsdiscounttype) {
        this.goodsdiscounttype = goodsdiscounttype;
    }

    public double getLimitprice() {
        return limitprice;
    }

    public void setLimitprice(double limitprice) {
        this.limitprice = limitprice;
    }

    public int getLimitquantity() {
        return limitquantity;
    }

    public void setLimitquantity(int limitquantity) {
        this.limitquantity = limitquantity;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getPromotionid() {
        return promotionid;
    }

    public void setPromotionid(String promotionid) {
        this.promotionid = promotionid;
    }

    public int getPromotiontype() {
        return promotiontype;
    }

    public void setPromotiontype(int promotiontype) {
        this.promotiontype = promotiontype;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
