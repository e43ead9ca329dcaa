/*
 * Nests four static holder classes under one order: PaymentBean, OrderinvoiceinfoBean, DetailsBean
 * with its own BusinessBean, and DiscountBean. A caller builds each part, sets it on its parent,
 * and the whole tree goes out as one body. Every int defaults to 0 and every object or String
 * stays null until set.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

import java.util.List;

/**
 * Order creation request: order type, cash amount, payment choice, optional invoice, the
 * ordered products and the applied discounts.
 */
public class OrderMessageQuest {

    /**
     * ordertype and cash are ints, so both go out as 0 when unset; cash has no fractional part, so
     * the amount must already be a whole number in whatever unit the backend counts in.
     */
    private int ordertype;
    private int cash;
    /**
     * payment is a single object, not a list, so one order carries exactly one payment mode.
     */
    private PaymentBean payment;
    /**
     * Stays null unless a caller sets it; nothing here builds an invoice by default.
     */
    private OrderinvoiceinfoBean orderinvoiceinfo;
    /**
     * Both lists are stored by reference and not copied, so a list changed after it is set changes
     * what the order sends.
     */
    private List<DetailsBean> details;
    /**
     * A list, even though one DiscountBean can already hold both a coupon id and a promotion id.
     */
    private List<DiscountBean> discount;

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public PaymentBean getPayment() {
        return payment;
    }

    public void setPayment(PaymentBean payment) {
        this.payment = payment;
    }

    public OrderinvoiceinfoBean getOrderinvoiceinfo() {
        return orderinvoiceinfo;
    }

    public void setOrderinvoiceinfo(OrderinvoiceinfoBean orderinvoiceinfo) {
        this.orderinvoiceinfo = orderinvoiceinfo;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public List<DiscountBean> getDiscount() {
        return discount;
    }

    public void setDiscount(List<DiscountBean> discount) {
        this.discount = discount;
    }

    /**
     * Payment mode and the channel sub-mode (e.g. 1000 Alipay, 1003 WeChat).
     */
    public static class PaymentBean {

        /**
         * Both modes are ints that default to 0; subpaymode picks the channel within the chosen
         * paymentmode.
         */
        private int paymentmode;
        private int subpaymode;

        public int getPaymentmode() {
            return paymentmode;
        }

        public void setPaymentmode(int paymentmode) {
            this.paymentmode = paymentmode;
        }

        public int getSubpaymode() {
            return subpaymode;
        }

        public void setSubpaymode(int subpaymode) {
            this.subpaymode = subpaymode;
        }
    }

    /**
     * Invoice details; invoiceobjtype is the invoice object type as a numeric string.
     */
    public static class OrderinvoiceinfoBean {

        /**
         * All five invoice fields are Strings, telphone included, so no number parsing or format
         * check happens here; unset ones stay null.
         */
        private String invoiceobjtype;
        private String telphone;
        private String email;
        private String invoicetitle;
        private String invoiceobjcode;

        public String getInvoiceobjtype() {
            return invoiceobjtype;
        }

        public void setInvoiceobjtype(String invoiceobjtype) {
            this.invoiceobjtype = invoiceobjtype;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getInvoicetitle() {
            return invoicetitle;
        }

        public void setInvoicetitle(String invoicetitle) {
            this.invoicetitle = invoicetitle;
        }

        public String getInvoiceobjcode() {
            return invoiceobjcode;
        }

        public void setInvoiceobjcode(String invoiceobjcode) {
            this.invoiceobjcode = invoiceobjcode;
        }
    }

    /**
     * One ordered product with its quantity, an optional reference value and business info.
     */
    public static class DetailsBean {

        /**
         * productid ties the line to a product; quantity is an int and defaults to 0, so a line
         * added without setQuantity asks for zero units.
         */
        private String productid;
        private int quantity;
        /**
         * Sent under this exact spelling, because the field name is the key; renaming the field
         * would change the key.
         */
        private String refrencevalue;
        /**
         * Holds one BusinessBean for this line and stays null unless set.
         */
        private BusinessBean business;

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getRefrencevalue() {
            return refrencevalue;
        }

        public void setRefrencevalue(String refrencevalue) {
            this.refrencevalue = refrencevalue;
        }

        public BusinessBean getBusiness() {
            return business;
        }

        public void setBusiness(BusinessBean business) {
            this.business = business;
        }

        /**
         * What the bought item is used for: business type and learn type codes.
         */
        public static class BusinessBean {

            /**
             * Both codes are ints that default to 0, so a BusinessBean that is set on a line but
             * never filled in still sends zeros for both.
             */
            private int businesstype;
            private int learntype;

            public int getBusinesstype() {
                return businesstype;
            }

            public void setBusinesstype(int businesstype) {
                this.businesstype = businesstype;
            }

            public int getLearntype() {
                return learntype;
            }

            public void setLearntype(int learntype) {
                this.learntype = learntype;
            }
        }
    }

    /**
     * A chosen customer coupon and/or promotion.
     */
    public static class DiscountBean {

        /**
         * Both ids are Strings, and either may stay null, which is how a discount with only a
         * coupon or only a promotion is formed.
         */
        private String customercouponid;
        private String promotionid;

        public String getCustomercouponid() {
            return customercouponid;
        }

        public void setCustomercouponid(String customercouponid) {
            this.customercouponid = customercouponid;
        }

        public String getPromotionid() {
            return promotionid;
        }

        public void setPromotionid(String promotionid) {
            this.promotionid = promotionid;
        }
    }
}
