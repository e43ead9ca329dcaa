/*
 * Models a paged JSON reply about coupons. The outer object holds the paging figures `total` and
 * `pages`, the echoed query in `SearchBean` and a list of `RowsBean` entries. Each `RowsBean`
 * nests one `PromotionDTOBean`, so a caller reads outer bean, then `getRows()`, then a row, then
 * `getPromotionDTO()`. The `@SerializedName` import shows Gson binding: unannotated fields are
 * matched by their Java name, so renaming one changes which JSON key fills it. Every class only
 * holds data with no checks, and any absent key leaves numbers at zero and references null.
 */
package com.zalrivan.app.iart_school.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

public class UserCouponBean extends BaseBean{

    /**
     * Null when the reply has no search object, so callers must check it before calling its
     * getters.
     */
    private SearchBean search;
    /**
     * Stored as sent, not computed from `rows`, so it can differ from `rows.size()`; it stays 0
     * when the key is missing.
     */
    private int total;
    /**
     * Taken as delivered; nothing here recomputes it from `total` and `pageSize`. For example,
     * `total` 25 with `pageSize` 10 is 3 pages only if the server sends 3.
     */
    private int pages;
    /**
     * Null when the reply lacks the key and empty when the array is empty, so code iterating it
     * must handle both cases.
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

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the passed list reference itself rather than a copy, so later changes to that list
     * show through `getRows()`.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class SearchBean {

        /**
         * The paging inputs are plain ints with no range check; both read 0 if the reply omits
         * them.
         */
        private int pageNum;
        private int pageSize;
        private String customerid;
        /**
         * A long, so values beyond the int range fit. The same name recurs on the row and
         * promotion levels, each filled from its own JSON object.
         */
        private long systemtime;
        /**
         * Binds the JSON key `rtncode` to this field whatever its Java name. Renaming `rtncodeX`
         * or its accessors leaves parsing unchanged, while editing the annotation string stops the
         * field from being filled.
         */
        @SerializedName("rtncode")
        private int rtncodeX;
        /**
         * Same binding for the key `rtnmsg`. The suffix also appears in the public accessors, so
         * callers use `getRtncodeX` and `getRtnmsgX`.
         */
        @SerializedName("rtnmsg")
        private String rtnmsgX;
        /**
         * Separate from `rtncodeX` and from the row-level `status`. Each is an int kept as sent,
         * and this class interprets none of them.
         */
        private int status;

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

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public long getSystemtime() {
            return systemtime;
        }

        public void setSystemtime(long systemtime) {
            this.systemtime = systemtime;
        }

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * One entry of `rows`. Its `promotionid` and the nested `promotionDTO.promotionid` are filled
     * from separate keys, and nothing here checks that they match.
     */
    public static class RowsBean {

        /**
         * `begintime` and `endtime` are independent longs with no ordering check. A caller
         * comparing a time against them must not assume `begintime <= endtime`.
         */
        private long begintime;
        private String couponid;
        private long createdtimestamp;
        private String customerid;
        private String description;
        /**
         * Like `begintime`, read as a long, so a JSON string or fractional value here would not
         * bind as a plain long.
         */
        private long endtime;
        private long lastmodifiedtimestamp;
        /**
         * Null when the row carries no `promotionDTO` object, so callers need a null check before
         * reading amounts or limits through it.
         */
        private PromotionDTOBean promotionDTO;
        private String promotionid;
        /**
         * An int kept as sent; this class attaches no meaning to its values.
         */
        private int sourceinformation;
        /**
         * A row-level value distinct from the promotion's own `status`; each is read from its own
         * JSON object.
         */
        private int status;
        private long systemtime;
        private String title;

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

        public long getLastmodifiedtimestamp() {
            return lastmodifiedtimestamp;
        }

        public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
            this.lastmodifiedtimestamp = lastmodifiedtimestamp;
        }

        public PromotionDTOBean getPromotionDTO() {
            return promotionDTO;
        }

        public void setPromotionDTO(PromotionDTOBean promotionDTO) {
            this.promotionDTO = promotionDTO;
        }

        public String getPromotionid() {
            return promotionid;
        }

        public void setPromotionid(String promotionid) {
            this.promotionid = promotionid;
        }

        public int getSourceinformation() {
            return sourceinformation;
        }

        public void setSourceinformation(int sourceinformation) {
            this.sourceinformation = sourceinformation;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getSystemtime() {
            return systemtime;
        }

        public void setSystemtime(long systemtime) {
            this.systemtime = systemtime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * A flat holder for the nested promotion object. It mixes numeric ids, display strings,
         * timestamps as longs and amounts as doubles, and carries no behaviour of its own.
         */
        public static class PromotionDTOBean {

            private int priority;
            private int goodsdiscounttype;
            private String lastmodifiedbyname;
            private String eligibility;
            private long approvaltime;
            /**
             * `amount`, `discountamount` and `limitprice` are doubles, so sums and equality tests
             * on them follow binary floating-point rounding. For example, 0.1 + 0.2 yields
             * 0.30000000000000004.
             */
            private double amount;
            private String approvalbyname;
            /**
             * The ids `createdby`, `approvalby` and `lastmodifiedby` are ints, paired with
             * separate name strings. Each pair is filled independently, so either half may be
             * missing.
             */
            private int lastmodifiedby;
            private String promotionid;
            private int status;
            private int createdby;
            private double discountamount;
            private int goodsdiscount;
            private long systemtime;
            /**
             * The promotion's own `begintime` and `endtime` are separate from the row's fields of
             * the same names. Both pairs are parsed, and nothing reconciles them.
             */
            private long begintime;
            private long lastmodifiedtimestamp;
            private long endtime;
            private long createdtimestamp;
            private int approvalby;
            private double limitprice;
            private int promotiontype;
            /**
             * An int like `status`, kept as sent; neither value is checked against the other here.
             */
            private int approvalstatus;
            /**
             * An int, so a count sent as a fractional JSON number would not bind.
             */
            private int limitquantity;
            private String title;
            /**
             * Declared as int, not boolean, so the JSON value must be a number; a `true` or
             * `false` literal would not bind to it.
             */
            private int exclusive;
            private String createdbyname;
            private String description;
            /**
             * Plain text kept exactly as received, with no trimming or format check.
             */
            private String couponcode;

            public int getPriority() {
                return priority;
            }

            public void setPriority(int priority) {
                this.priority = priority;
            }

            public int getGoodsdiscounttype() {
                return goodsdiscounttype;
            }

            public void setGoodsdiscounttype(int goodsdiscounttype) {
                this.goodsdiscounttype = goodsdiscounttype;
            }

            public String getLastmodifiedbyname() {
                return lastmodifiedbyname;
            }

            public void setLastmodifiedbyname(String lastmodifiedbyname) {
                this.lastmodifiedbyname = lastmodifiedbyname;
            }

            public String getEligibility() {
                return eligibility;
            }

            public void setEligibility(String eligibility) {
                this.eligibility = eligibility;
            }

            public long getApprovaltime() {
                return approvaltime;
            }

            public void setApprovaltime(long approvaltime) {
                this.approvaltime = approvaltime;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getApprovalbyname() {
                return approvalbyname;
            }

            public void setApprovalbyname(String approvalbyname) {
                this.approvalbyname = approvalbyname;
            }

            public int getLastmodifiedby() {
                return lastmodifiedby;
            }

            public void setLastmodifiedby(int lastmodifiedby) {
                this.lastmodifiedby = lastmodifiedby;
            }

            public String getPromotionid() {
                return promotionid;
            }

            public void setPromotionid(String promotionid) {
                this.promotionid = promotionid;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getCreatedby() {
                return createdby;
            }

            public void setCreatedby(int createdby) {
                this.createdby = createdby;
            }

            public double getDiscountamount() {
                return discountamount;
            }

            public void setDiscountamount(double discountamount) {
                this.discountamount = discountamount;
            }

            public int getGoodsdiscount() {
                return goodsdiscount;
            }

            public void setGoodsdiscount(int goodsdiscount) {
                this.goodsdiscount = goodsdiscount;
            }

            public long getSystemtime() {
                return systemtime;
            }

            public void setSystemtime(long systemtime) {
                this.systemtime = systemtime;
            }

            public long getBegintime() {
                return begintime;
            }

            public void setBegintime(long begintime) {
                this.begintime = begintime;
            }

            public long getLastmodifiedtimestamp() {
                return lastmodifiedtimestamp;
            }

            public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
                this.lastmodifiedtimestamp = lastmodifiedtimestamp;
            }

            public long getEndtime() {
                return endtime;
            }

            public void setEndtime(long endtime) {
                this.endtime = endtime;
            }

            public long getCreatedtimestamp() {
                return createdtimestamp;
            }

            public void setCreatedtimestamp(long createdtimestamp) {
                this.createdtimestamp = createdtimestamp;
            }

            public int getApprovalby() {
                return approvalby;
            }

            public void setApprovalby(int approvalby) {
                this.approvalby = approvalby;
            }

            public double getLimitprice() {
                return limitprice;
            }

            public void setLimitprice(double limitprice) {
                this.limitprice = limitprice;
            }

            public int getPromotiontype() {
                return promotiontype;
            }

            public void setPromotiontype(int promotiontype) {
                this.promotiontype = promotiontype;
            }

            public int getApprovalstatus() {
                return approvalstatus;
            }

            public void setApprovalstatus(int approvalstatus) {
                this.approvalstatus = approvalstatus;
            }

            public int getLimitquantity() {
                return limitquantity;
            }

            public void setLimitquantity(int limitquantity) {
                this.limitquantity = limitquantity;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getExclusive() {
                return exclusive;
            }

            public void setExclusive(int exclusive) {
                this.exclusive = exclusive;
            }

            public String getCreatedbyname() {
                return createdbyname;
            }

            public void setCreatedbyname(String createdbyname) {
                this.createdbyname = createdbyname;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getCouponcode() {
                return couponcode;
            }

            public void setCouponcode(String couponcode) {
                this.couponcode = couponcode;
            }
        }
    }
}
