/*
 * Holds one order's data as plain mutable fields: order-level values and money totals, one nested
 * line-item object and one nested payment object, each read and written only through its own
 * getter and setter. No method here validates, converts or derives anything; every setter stores
 * its argument unchanged and every getter returns the field as stored. Primitive fields that are
 * never set read as 0 or 0.0, and object fields read as null. The two nested classes are static,
 * so they are built and filled on their own and then attached with setOrderderdetail and
 * setPayment, with no required call order.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Adds no constructor to BaseBean, so a new instance starts with every field at its Java default
 * until the setters run.
 */
public class OrderDetailsBean extends BaseBean {

    /**
     * Kept as a String, unlike the long timestamps below; its getter and setter pass it through
     * with no parsing or format check, and the same holds for paytime.
     */
    private String effectivetime;
    /**
     * endDate and startDate are independent longs; nothing here checks that startDate is not after
     * endDate, so a caller that needs that order must test it itself.
     */
    private long endDate;
    private String teachername;
    private String teachertitle;
    /**
     * lessoncount, learning, minute and coursecount are separate ints with no link between them,
     * so setting lessoncount to 10 leaves learning at whatever value it already had.
     */
    private int lessoncount;
    private int learning;
    private int attribute;
    private String paytime;
    private int createdby;
    private String createdbyname;
    /**
     * The created trio, and the lastmodified trio below, also exist in both nested classes; each
     * copy is stored separately and none is updated when another changes.
     */
    private long createdtimestamp;
    private String customerid;
    private int invoiceprint;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    private int minute;
    private long orderdate;

    /**
     * Holds a single line-item object, not a list; it stays null until setOrderderdetail is
     * called, so readers must check for null before using its fields.
     */
    private OrderderdetailBean orderderdetail;
    /**
     * orderid is repeated in OrderderdetailBean and PaymentBean; the three values are set
     * independently and nothing here keeps them equal.
     */
    private String orderid;
    private String orderimg;
    /**
     * orderstate, ordertype, paymentstatus and payway are raw ints with no named constants or
     * range checks; any int, including a negative one, is stored as given.
     */
    private int orderstate;
    private int ordertype;
    /**
     * Holds one payment object; like orderderdetail it is null until setPayment runs, and the
     * paymentstatus field of this class is a separate value from the one inside it.
     */
    private PaymentBean payment;
    private int paymentstatus;
    private int payway;
    private String productname;
    private long startDate;
    /**
     * Money totals are doubles with no derivation between them: setting totaldiscount to 5.0 does
     * not change totalactualprice or totalorderamount, so any sum of them must be computed by the
     * caller.
     */
    private double totalactualprice;
    private double totaldeliverycharges;
    private double totaldiscount;

    private int coursecount;
    private double totalorderamount;
    private double totalpoints;
    private double totalpromotionalamount;
    private double totalservicefee;
    private double totaltax;

    public String getEffectivetime() {
        return effectivetime;
    }

    public void setEffectivetime(String effectivetime) {
        this.effectivetime = effectivetime;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getTeachertitle() {
        return teachertitle;
    }

    public void setTeachertitle(String teachertitle) {
        this.teachertitle = teachertitle;
    }

    public int getLessoncount() {
        return lessoncount;
    }

    public void setLessoncount(int lessoncount) {
        this.lessoncount = lessoncount;
    }

    public int getLearning() {
        return learning;
    }

    public void setLearning(int learning) {
        this.learning = learning;
    }

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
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

    /**
     * Returns the long exactly as set, or 0 when never set; no time unit or zone is applied here.
     */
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

    /**
     * invoiceprint is an int rather than a boolean, and reads 0 until setInvoiceprint stores
     * another value.
     */
    public int getInvoiceprint() {
        return invoiceprint;
    }

    public void setInvoiceprint(int invoiceprint) {
        this.invoiceprint = invoiceprint;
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

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public long getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(long orderdate) {
        this.orderdate = orderdate;
    }

    /**
     * Returns the stored reference itself, so a change made through it, such as setQuantity(2), is
     * seen by every later call to this getter.
     */
    public OrderderdetailBean getOrderderdetail() {
        return orderderdetail;
    }

    /**
     * Stores the reference without copying; passing null clears it, and passing the same detail
     * object to two orders makes them share it.
     */
    public void setOrderderdetail(OrderderdetailBean orderderdetail) {
        this.orderderdetail = orderderdetail;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * Returns the stored String as is; it is null until setOrderimg is called, and no default is
     * substituted here.
     */
    public String getOrderimg() {
        return orderimg;
    }

    public void setOrderimg(String orderimg) {
        this.orderimg = orderimg;
    }

    /**
     * On a bean whose setter never ran this returns 0, which cannot be told apart from an order
     * whose state was explicitly set to 0.
     */
    public int getOrderstate() {
        return orderstate;
    }

    public void setOrderstate(int orderstate) {
        this.orderstate = orderstate;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    /**
     * Same sharing as getOrderderdetail: the returned PaymentBean is the stored object, and may be
     * null.
     */
    public PaymentBean getPayment() {
        return payment;
    }

    /**
     * Stores the given payment reference; doing so does not copy its paymentstatus or orderid into
     * this order.
     */
    public void setPayment(PaymentBean payment) {
        this.payment = payment;
    }

    public int getPaymentstatus() {
        return paymentstatus;
    }

    public void setPaymentstatus(int paymentstatus) {
        this.paymentstatus = paymentstatus;
    }

    public int getPayway() {
        return payway;
    }

    public void setPayway(int payway) {
        this.payway = payway;
    }

    /**
     * productname here and productname in OrderderdetailBean are separate fields; setting one does
     * not fill the other.
     */
    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    /**
     * Returns the double as stored with no rounding, so a value set as 0.1 + 0.2 reads back as
     * 0.30000000000000004.
     */
    public double getTotalactualprice() {
        return totalactualprice;
    }

    public void setTotalactualprice(double totalactualprice) {
        this.totalactualprice = totalactualprice;
    }

    public double getTotaldeliverycharges() {
        return totaldeliverycharges;
    }

    public void setTotaldeliverycharges(double totaldeliverycharges) {
        this.totaldeliverycharges = totaldeliverycharges;
    }

    public double getTotaldiscount() {
        return totaldiscount;
    }

    public void setTotaldiscount(double totaldiscount) {
        this.totaldiscount = totaldiscount;
    }

    /**
     * totalorderamount is stored on its own; it is not recomputed from totalactualprice,
     * totaldeliverycharges, totaltax or totalservicefee when those change.
     */
    public double getTotalorderamount() {
        return totalorderamount;
    }

    public void setTotalorderamount(double totalorderamount) {
        this.totalorderamount = totalorderamount;
    }

    public double getTotalpoints() {
        return totalpoints;
    }

    public void setTotalpoints(double totalpoints) {
        this.totalpoints = totalpoints;
    }

    public double getTotalpromotionalamount() {
        return totalpromotionalamount;
    }

    public void setTotalpromotionalamount(double totalpromotionalamount) {
        this.totalpromotionalamount = totalpromotionalamount;
    }

    public double getTotalservicefee() {
        return totalservicefee;
    }

    public void setTotalservicefee(double totalservicefee) {
        this.totalservicefee = totalservicefee;
    }

    public double getTotaltax() {
        return totaltax;
    }

    public void setTotaltax(double totaltax) {
        this.totaltax = totaltax;
    }

    /**
     * Returns 0 on a fresh bean; it is not counted from orderderdetail, which holds only one item.
     */
    public int getCoursecount() {
        return coursecount;
    }

    public void setCoursecount(int coursecount) {
        this.coursecount = coursecount;
    }

    /**
     * Static nested line-item type; unlike the outer class it does not extend BaseBean, and it
     * needs no OrderDetailsBean instance to be created.
     */
    public static class OrderderdetailBean {
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;

        /**
         * The learning and teachertitle accessors come before their fields; Java allows this
         * because instance fields are visible throughout the class body regardless of declaration
         * order.
         */
        public int getLearning() {
            return learning;
        }

        public void setLearning(int learning) {
            this.learning = learning;
        }

        public String getTeachertitle() {
            return teachertitle;
        }

        public void setTeachertitle(String teachertitle) {
            this.teachertitle = teachertitle;
        }

        private String customerid;
        /**
         * discountamount, orderamount, productsellprice, sellprice and sharemoney are separate
         * doubles; with quantity 3 and sellprice 20.0, orderamount stays whatever was set and is
         * not computed as 60.0.
         */
        private double discountamount;
        private String image;
        /**
         * ispromotionalproduct is a String, not a boolean, so it holds whatever text was set and
         * null when never set.
         */
        private String ispromotionalproduct;
        private int itemid;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private double orderamount;
        private String orderid;
        /**
         * orderstatus here is separate from the outer bean's orderstate; the two can differ and
         * nothing reconciles them.
         */
        private int orderstatus;
        private int productcategory;
        private String productid;
        private String productname;
        private double productsellprice;
        /**
         * quantity is an int with no lower bound check, so zero or negative values are stored
         * unchanged.
         */
        private int quantity;
        private String referencevalue;
        private double sellprice;
        private double sharemoney;
        private String teachername;
        private int learning;
        private String teachertitle;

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

        public double getDiscountamount() {
            return discountamount;
        }

        public void setDiscountamount(double discountamount) {
            this.discountamount = discountamount;
        }

        /**
         * Returns this item's own image String, separate from the outer orderimg; null until
         * setImage is called.
         */
        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIspromotionalproduct() {
            return ispromotionalproduct;
        }

        public void setIspromotionalproduct(String ispromotionalproduct) {
            this.ispromotionalproduct = ispromotionalproduct;
        }

        public int getItemid() {
            return itemid;
        }

        public void setItemid(int itemid) {
            this.itemid = itemid;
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

        public double getOrderamount() {
            return orderamount;
        }

        public void setOrderamount(double orderamount) {
            this.orderamount = orderamount;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(int orderstatus) {
            this.orderstatus = orderstatus;
        }

        public int getProductcategory() {
            return productcategory;
        }

        public void setProductcategory(int productcategory) {
            this.productcategory = productcategory;
        }

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public double getProductsellprice() {
            return productsellprice;
        }

        public void setProductsellprice(double productsellprice) {
            this.productsellprice = productsellprice;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getReferencevalue() {
            return referencevalue;
        }

        public void setReferencevalue(String referencevalue) {
            this.referencevalue = referencevalue;
        }

        public double getSellprice() {
            return sellprice;
        }

        public void setSellprice(double sellprice) {
            this.sellprice = sellprice;
        }

        public double getSharemoney() {
            return sharemoney;
        }

        public void setSharemoney(double sharemoney) {
            this.sharemoney = sharemoney;
        }

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }
    }

    /**
     * Static nested payment type, not a BaseBean subclass; like OrderderdetailBean it is plain
     * storage whose setters accept any value.
     */
    public static class PaymentBean {

        /**
         * balanceamount, paymentamount and recievedamount are independent: setting recievedamount
         * to 50.0 with paymentamount 80.0 leaves balanceamount as it was rather than 30.0.
         */
        private double balanceamount;
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        private String customerid;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private String orderid;
        private double paymentamount;
        private String paymentid;
        /**
         * paymentmode and subpaymode are separate ints; nothing ties a subpaymode value to a
         * particular paymentmode.
         */
        private int paymentmode;
        /**
         * This paymentstatus is distinct from the outer bean's paymentstatus; updating one leaves
         * the other unchanged.
         */
        private int paymentstatus;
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

        /**
         * Returns the stored id String unchanged, or null when setPaymentid has not run.
         */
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

        public void setSubpaymode(int subpaymode) {
            this.subpaymode = subpaymode;
        }
    }
}
