/*
 * Holds a paged list of order records together with the query values that came back with it, in
 * shape for Gson-style JSON binding. The top level carries a SearchBean, two page counters and a
 * list of RowsBean records; each record can hold one PaymentBean and a list of TeacherroyalysBean
 * entries. Every class here is a plain field holder: getters return the stored value or reference
 * and setters overwrite it, with no checks, copies or derived values. Only the two @SerializedName
 * fields in SearchBean map to a JSON key that differs from the field name; under Gson's default
 * naming the rest map by their own names.
 */
package com.zalrivan.app.iart_school.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * total, pages and rows are independent values stored as given. Nothing here checks total against
 * rows.size() or works pages out from SearchBean's pageSize, so a response with total 45 and 10
 * rows is held exactly like that.
 */
public class UserOrderBean extends BaseBean {

    /**
     * Stays null when the response has no search object, so callers that read paging values
     * through it must check for null first.
     */
    private SearchBean search;
    /**
     * As a primitive, total reads 0 both when the key is absent and when the server sends 0; the
     * two cases cannot be told apart here.
     */
    private int total;
    /**
     * Taken as sent, not derived; for example, total 45 with a page size of 10 does not make this
     * 5 unless the server says so.
     */
    private int pages;
    /**
     * Null when the key is missing, and an empty list only when the server sends []. Loops over
     * getRows() need a null check.
     */
    private List<RowsBean> rows;


    public SearchBean getSearch() {
        return search;
    }

    public void setSearch(SearchBean search) {
        this.search = search;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show up
     * here.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Declared static so it needs no enclosing UserOrderBean instance, which lets a
     * reflection-based deserializer create it on its own.
     */
    public static class SearchBean {

        private String customerid;
        /**
         * The annotation binds the JSON key "rtncode" to this field. Renaming the Java field keeps
         * the binding, but removing the annotation would make the key "rtncodeX" and leave the
         * field at 0.
         */
        @SerializedName("rtncode")
        private int rtncodeX;
        /**
         * Bound to the JSON key "rtnmsg" in the same way; without the annotation it would stay
         * null.
         */
        @SerializedName("rtnmsg")
        private String rtnmsgX;
        /**
         * No range checks: a missing or zero pageNum or pageSize is stored as 0, and nothing here
         * stops page size 0 from reaching code that divides by it.
         */
        private int pageNum;
        private int pageSize;
        /**
         * A long, so large epoch-style values fit; it keeps its own value apart from the
         * systemtime fields in RowsBean and its nested classes.
         */
        private long systemtime;
        private int seconds;

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        /**
         * The accessor is named after the Java field, not the JSON key, so code that wants the
         * response's rtncode calls getRtncodeX.
         */
        public int getRtncodeX() {
            return rtncodeX;
        }

        public void setRtncodeX(int rtncodeX) {
            this.rtncodeX = rtncodeX;
        }

        public String getRtnmsgX() {
            return rtnmsgX;
        }

        public void setRtnmsgX(String rtnmsgX) {
            this.rtnmsgX = rtnmsgX;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public long getSystemtime() {
            return systemtime;
        }

        public void setSystemtime(long systemtime) {
            this.systemtime = systemtime;
        }

        public int getSeconds() {
            return seconds;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }
    }

    /**
     * One order record, also static so it can be built without an enclosing instance. Its fields
     * are filled only from matching JSON keys; fields whose keys are absent keep their Java
     * defaults (0, 0.0 or null).
     */
    public static class RowsBean {

        private String activityid;
        private int activitytype;
        private int attribute;
        private int createdby;
        private String createdbyname;
        /**
         * The created and last-modified timestamps are plain longs, with no ordering rule enforced
         * between them.
         */
        private long createdtimestamp;
        private String customerid;
        /**
         * endDate and startDate are separate longs; nothing checks that startDate is before
         * endDate, and both read 0 when absent.
         */
        private long endDate;
        private int invoiceprint;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private String livepayurl;
        private long orderdate;
        private String orderid;
        private String orderimg;
        private int orderstate;
        private int ordertype;
        /**
         * Null when the record has no payment object, so getPayment() results need a null check
         * before use.
         */
        private PaymentBean payment;
        /**
         * This status is separate from payment.paymentstatus; setting one does not change the
         * other, and the two may differ in a response.
         */
        private int paymentstatus;
        private int payway;
        private String productid;
        private String productname;
        private int quantity;
        private String referencevalue;
        private long startDate;
        private int tickettype;
        /**
         * The total* amounts are independent doubles. totalorderamount is not worked out from
         * price, tax, discount or fees here, so whatever the server sends is what callers see.
         */
        private double totalactualprice;
        private double totaldeliverycharges;
        private double totaldiscount;
        private double totalorderamount;
        private double totalpoints;
        private double totalpromotionalamount;
        private double totalservicefee;
        private double totaltax;
        private int learning;
        private String lclassname;
        /**
         * Null when absent; when present, it is a list that callers can change through the getter.
         */
        private List<TeacherroyalysBean> teacherroyalys;
        private long systemtime;
        /**
         * teachername here is a separate field from TeacherroyalysBean.teachername; the two are
         * not kept in step.
         */
        private String teachername;
        private String teachertitle;
        /**
         * Stored apart from SearchBean.seconds; an int, so it reads 0 when the key is missing.
         */
        private int seconds;
        private int sourceinformation;



        /**
         * The accessors below follow a different order from the field declarations; binding uses
         * the fields, so reordering either has no effect on parsing.
         */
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

        public int getLearning() {
            return learning;
        }

        public void setLearning(int learning) {
            this.learning = learning;
        }

        public long getOrderdate() {
            return orderdate;
        }

        public void setOrderdate(long orderdate) {
            this.orderdate = orderdate;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOrderimg() {
            return orderimg;
        }

        public void setOrderimg(String orderimg) {
            this.orderimg = orderimg;
        }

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

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public int getSeconds() {
            return seconds;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }

        public int getSourceinformation() {
            return sourceinformation;
        }

        public void setSourceinformation(int sourceinformation) {
            this.sourceinformation = sourceinformation;
        }

        public long getSystemtime() {
            return systemtime;
        }

        public void setSystemtime(long systemtime) {
            this.systemtime = systemtime;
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

        public String getActivityid() {
            return activityid;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
        }

        public int getActivitytype() {
            return activitytype;
        }

        public void setActivitytype(int activitytype) {
            this.activitytype = activitytype;
        }

        public int getAttribute() {
            return attribute;
        }

        public void setAttribute(int attribute) {
            this.attribute = attribute;
        }

        public String getLivepayurl() {
            return livepayurl;
        }

        public void setLivepayurl(String livepayurl) {
            this.livepayurl = livepayurl;
        }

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

        public String getReferencevalue() {
            return referencevalue;
        }

        public void setReferencevalue(String referencevalue) {
            this.referencevalue = referencevalue;
        }

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public int getTickettype() {
            return tickettype;
        }

        public void setTickettype(int tickettype) {
            this.tickettype = tickettype;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public String getLclassname() {
            return lclassname;
        }

        public void setLclassname(String lclassname) {
            this.lclassname = lclassname;
        }

        /**
         * Returns the nested PaymentBean itself, so changes made through it change this record.
         */
        public PaymentBean getPayment() {
            return payment;
        }

        /**
         * Stores the given PaymentBean by reference; passing null clears it with no error.
         */
        public void setPayment(PaymentBean payment) {
            this.payment = payment;
        }

        /**
         * Returns the stored list directly, or null if none was set or parsed.
         */
        public List<TeacherroyalysBean> getTeacherroyalys() {
            return teacherroyalys;
        }

        /**
         * Keeps the caller's list by reference rather than copying it.
         */
        public void setTeacherroyalys(List<TeacherroyalysBean> teacherroyalys) {
            this.teacherroyalys = teacherroyalys;
        }

        /**
         * One royalty entry attached to an order record, static so it can be built without an
         * enclosing instance.
         */
        public static class TeacherroyalysBean {

            private String businessid;
            private int businesstype;
            private int createdby;
            private String createdbyname;
            private long createdtimestamp;
            private int lastmodifiedby;
            private String lastmodifiedbyname;
            private long lastmodifiedtimestamp;
            /**
             * An int: a JSON value such as 12.0 parses to 12, but 12.5 makes Gson's int parsing
             * throw instead of rounding.
             */
            private int ratio;
            private long systemtime;
            private String teacherid;
            private String teacherimage;
            private String teachername;
            private String teacherroyaltyid;
            /**
             * Held as a String, not an int or boolean, so code reading it must compare text; it is
             * null when absent.
             */
            private String valid;

            public String getBusinessid() {
                return businessid;
            }

            public void setBusinessid(String businessid) {
                this.businessid = businessid;
            }

            public int getBusinesstype() {
                return businesstype;
            }

            public void setBusinesstype(int businesstype) {
                this.businesstype = businesstype;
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
             * Returns the raw int as received, with no scaling applied.
             */
            public int getRatio() {
                return ratio;
            }

            public void setRatio(int ratio) {
                this.ratio = ratio;
            }

            public long getSystemtime() {
                return systemtime;
            }

            public void setSystemtime(long systemtime) {
                this.systemtime = systemtime;
            }

            public String getTeacherid() {
                return teacherid;
            }

            public void setTeacherid(String teacherid) {
                this.teacherid = teacherid;
            }

            public String getTeacherimage() {
                return teacherimage;
            }

            public void setTeacherimage(String teacherimage) {
                this.teacherimage = teacherimage;
            }

            public String getTeachername() {
                return teachername;
            }

            public void setTeachername(String teachername) {
                this.teachername = teachername;
            }

            public String getTeacherroyaltyid() {
                return teacherroyaltyid;
            }

            public void setTeacherroyaltyid(String teacherroyaltyid) {
                this.teacherroyaltyid = teacherroyaltyid;
            }

            public String getValid() {
                return valid;
            }

            public void setValid(String valid) {
                this.valid = valid;
            }
        }

        /**
         * Payment details nested in one order record; static like its siblings, and filled only
         * from matching JSON keys.
         */
        public static class PaymentBean {

            /**
             * balanceamount, paymentamount and recievedamount are independent doubles; none is
             * computed from the others, so for example paymentamount 100 with recievedamount 60
             * does not set balanceamount to 40 here.
             */
            private double balanceamount;
            private int createdby;
            private String createdbyname;
            private long createdtimestamp;
            /**
             * customerid and orderid repeat fields of the enclosing RowsBean but are separate
             * copies; nothing links or checks them against each other.
             */
            private String customerid;
            private int lastmodifiedby;
            private String lastmodifiedbyname;
            private long lastmodifiedtimestamp;
            private String orderid;
            private double paymentamount;
            private String paymentid;
            private int paymentmode;
            private int paymentstatus;
            private double recievedamount;
            /**
             * paymentmode and subpaymode are plain ints with no allowed range enforced; both read
             * 0 when missing.
             */
            private int subpaymode;
            private long systemtime;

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

            public void setSubpaymode(int subpaymode) {
                this.subpaymode = subpaymode;
            }

            public long getSystemtime() {
                return systemtime;
            }

            /**
             * Overwrites only this payment's systemtime; the order record and the search block
             * keep their own.
             */
            public void setSystemtime(long systemtime) {
                this.systemtime = systemtime;
            }
        }
    }
}
