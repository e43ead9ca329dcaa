/*
 * Holds one coupon record and, nested inside it, the promotion record it refers to, all as plain
 * mutable fields. Nothing is computed: getters return fields and setters overwrite them, without
 * validation or any required call order. Several values appear at both levels (promotionid, title,
 * description, status, begintime, endtime and the created and last-modified fields). The two
 * copies are independent, so nothing keeps them in step. The promotion object may be absent, and
 * the nested class extends Object rather than BaseBean.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Coupon-level record. Its promotionid and its promotion field are set separately, so an id can be
 * present while promotion stays null, and the two are never checked against each other.
 */
public class CouponListBean extends BaseBean {

    private int actiontype;
    /**
     * begintime and endtime are long, with no check that one comes before the other. Left unset,
     * they read as 0, which cannot be told apart from a real 0.
     */
    private long begintime;
    private String couponid;
    /**
     * createdby and createdbyname are set separately, so storing an id here does not fill in or
     * check the name. The same holds for lastmodifiedby and lastmodifiedbyname.
     */
    private int createdby;
    private String createdbyname;
    private long createdtimestamp;
    /**
     * days and quantity are int with no range check, so zero or negative values are kept as given.
     */
    private int days;
    private String description;
    private long endtime;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    /**
     * Null until setPromotion runs. Callers that read promotion fields through getPromotion() need
     * a null check first.
     */
    private PromotionBean promotion;
    private String promotionid;
    private int quantity;
    private int status;
    private String title;

    public int getActiontype() {
        return actiontype;
    }

    public void setActiontype(int actiontype) {
        this.actiontype = actiontype;
    }

    public long getBegintime() {
        return begintime;
    }

    public void setBegintime(long begintime) {
        this.begintime = begintime;
    }

    public String getCouponid() {
        return couponid;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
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

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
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

    /**
     * Returns the stored object, not a copy, so setters called on the result change the promotion
     * held by this coupon.
     */
    public PromotionBean getPromotion() {
        return promotion;
    }

    /**
     * Stores the reference passed in. If the same PromotionBean is given to several coupons, a
     * change made through one is seen by all of them.
     */
    public void setPromotion(PromotionBean promotion) {
        this.promotion = promotion;
    }

    public String getPromotionid() {
        return promotionid;
    }

    public void setPromotionid(String promotionid) {
        this.promotionid = promotionid;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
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

    /**
     * Static nested class, so it can be built and filled on its own without a CouponListBean.
     */
    public static class PromotionBean {

        /**
         * amount, discountamount and limitprice are double, so arithmetic on them rounds in
         * binary. For example, 0.1 + 0.2 yields 0.30000000000000004, so equality tests on computed
         * totals can fail.
         */
        private double amount;
        private int approvalby;
        private String approvalbyname;
        private int approvalstatus;
        private long approvaltime;
        private long begintime;
        /**
         * couponcode is kept only here, not on the outer record, so reaching it requires a
         * non-null promotion.
         */
        private String couponcode;
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        private String description;
        private double discountamount;
        private String eligibility;
        private long endtime;
        /**
         * exclusive, goodsdiscount, goodsdiscounttype, priority and promotiontype are plain int
         * with no range check. This class does not restrict them to any set of values.
         */
        private int exclusive;
        private int goodsdiscount;
        private int goodsdiscounttype;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private double limitprice;
        private int limitquantity;
        private int priority;
        /**
         * This promotionid is independent of CouponListBean's promotionid; setting one leaves the
         * other unchanged.
         */
        private String promotionid;
        private int promotiontype;
        private int status;
        private String title;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getApprovalby() {
            return approvalby;
        }

        public void setApprovalby(int approvalby) {
            this.approvalby = approvalby;
        }

        public String getApprovalbyname() {
            return approvalbyname;
        }

        public void setApprovalbyname(String approvalbyname) {
            this.approvalbyname = approvalbyname;
        }

        public int getApprovalstatus() {
            return approvalstatus;
        }

        public void setApprovalstatus(int approvalstatus) {
            this.approvalstatus = approvalstatus;
        }

        public long getApprovaltime() {
            return approvaltime;
        }

        public void setApprovaltime(long approvaltime) {
            this.approvaltime = approvaltime;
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

        /**
         * Overwrites only this promotion's status; the coupon's own status field is not touched.
         */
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
}
