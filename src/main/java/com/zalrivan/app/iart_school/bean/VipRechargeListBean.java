/*
 * Holds one list response as plain mutable data with no logic beyond field access: a SearchBean of
 * query values, an int total, and a list of RowsBean entries, each of which may carry its own list
 * of ProductListBean entries. Data moves in and out only through the paired getters and setters,
 * which store and return references as given, so nothing is validated, copied or derived here.
 * Nothing in the class ties total to the size of rows or to the page values in SearchBean; whoever
 * fills the object decides whether they agree. Object fields start as null and numeric fields as 0
 * until a setter runs.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * 会员充值列表Bean
 */
public class VipRechargeListBean extends BaseBean {

    /**
     * Query values that come with the list; null until setSearch is called, so callers reading
     * page or code values from it must check for null first.
     */
    private SearchBean search;
    /**
     * Kept apart from rows and never recomputed from it; with pageSize 10, a total of 25 can sit
     * beside a rows list of only 10 entries, so it cannot be replaced with rows.size().
     */
    private int total;
    /**
     * Stays null, not an empty list, until setRows runs, so iterating over getRows() on an
     * unfilled bean without a null check throws a NullPointerException.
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

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes made through either reference
     * show up in both places.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so it can be created without an enclosing VipRechargeListBean instance, and
     * it holds no link back to the outer object.
     */
    public static class SearchBean {

        private int businesstype;
        /**
         * Held as a String while the row price fields are doubles, so no numeric conversion
         * happens between them here; any parsing is left to whoever reads this value.
         */
        private String needPrice;
        /**
         * pageNum and pageSize are stored as received; nothing here checks that they are positive
         * or turns them into an offset, so page 3 of size 10 never becomes item 20 in this class.
         */
        private int pageNum;
        private int pageSize;
        /**
         * rtncode and rtnmsg are independent plain fields; nothing here checks that they agree or
         * interprets either value.
         */
        private int rtncode;
        private String rtnmsg;
        private int salestype;

        public int getBusinesstype() {
            return businesstype;
        }

        public void setBusinesstype(int businesstype) {
            this.businesstype = businesstype;
        }

        public String getNeedPrice() {
            return needPrice;
        }

        public void setNeedPrice(String needPrice) {
            this.needPrice = needPrice;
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

        public int getRtncode() {
            return rtncode;
        }

        public void setRtncode(int rtncode) {
            this.rtncode = rtncode;
        }

        public String getRtnmsg() {
            return rtnmsg;
        }

        public void setRtnmsg(String rtnmsg) {
            this.rtnmsg = rtnmsg;
        }

        public int getSalestype() {
            return salestype;
        }

        public void setSalestype(int salestype) {
            this.salestype = salestype;
        }
    }

    /**
     * One entry of the rows list; like the outer class it only stores values, and its fields share
     * names with ProductListBean fields without any copying between the two.
     */
    public static class RowsBean {

        private String businessid;
        private int businesstype;
        private String image;
        /**
         * productcategory, salestype and businesstype are plain ints with no constants or checks
         * in this class that limit their values.
         */
        private int productcategory;
        private String productid;
        private String productname;
        private int salestype;
        private String spuproductid;
        private int status;
        /**
         * lclasscode and lclassname are stored separately; setting one never updates the other, so
         * a caller changing the code must also set the name.
         */
        private String lclasscode;
        private String lclassname;
        /**
         * Stored as a double, which holds the nearest binary fraction; 19.9, for example, is not
         * kept exactly, and this shows when such values are compared with == or added together.
         */
        private double sellprice;
        private String description;
        /**
         * description and descriptionpad are two separate strings with no fallback between them;
         * if only one is set, the other stays null.
         */
        private String descriptionpad;
        /**
         * Product list for this row; it is null until set and stored by reference, so the same
         * ProductListBean objects stay shared with the list the caller passed in.
         */
        private List<ProductListBean> productList;
        /**
         * A boxed Integer, unlike the int learning in ProductListBean, so it is null when never
         * set; unboxing it into an int while it is null throws a NullPointerException.
         */
        private Integer learning;

        public Integer getLearning() {
            return learning;
        }

        /**
         * Accepts null as well as any integer; no range is enforced.
         */
        public void setLearning(Integer learning) {
            this.learning = learning;
        }

        public double getSellprice() {
            return sellprice;
        }

        public void setSellprice(double sellprice) {
            this.sellprice = sellprice;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescriptionpad() {
            return descriptionpad;
        }

        public void setDescriptionpad(String descriptionpad) {
            this.descriptionpad = descriptionpad;
        }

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        public int getSalestype() {
            return salestype;
        }

        public void setSalestype(int salestype) {
            this.salestype = salestype;
        }

        public String getSpuproductid() {
            return spuproductid;
        }

        public void setSpuproductid(String spuproductid) {
            this.spuproductid = spuproductid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLclasscode() {
            return lclasscode;
        }

        public void setLclasscode(String lclasscode) {
            this.lclasscode = lclasscode;
        }

        public String getLclassname() {
            return lclassname;
        }

        public void setLclassname(String lclassname) {
            this.lclassname = lclassname;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * Static nested inside RowsBean, so it is referred to as
         * VipRechargeListBean.RowsBean.ProductListBean and can be built on its own without a
         * RowsBean or outer instance.
         */
        public static class ProductListBean {

            private String advertisingcopy;
            private int approvalby;
            private String approvalbyname;
            private int approvalstatus;
            /**
             * approvaltime, createdtimestamp and lastmodifiedtimestamp are longs, so values above
             * 2,147,483,647, the largest int, still fit; narrowing one to int would wrap it.
             */
            private long approvaltime;
            private int createdby;
            private String createdbyname;
            private long createdtimestamp;
            private String description;
            private String descriptionpad;
            /**
             * fcommissions, scommissions and tcommissions are separate doubles; no sum or ratio
             * between them is computed here.
             */
            private double fcommissions;
            private String image;
            private int lastmodifiedby;
            private String lastmodifiedbyname;
            private long lastmodifiedtimestamp;
            private String lclasscode;
            private String lclassname;
            /**
             * A primitive int here, so an unset value reads as 0 rather than null and cannot be
             * told apart from an explicit 0; RowsBean keeps the same name as a nullable Integer.
             */
            private int learning;
            private int maxrewardpoints;
            private String mclasscode;
            private String note;
            private String notepad;
            private int productcategory;
            private String productid;
            private String productname;
            private String recommend;
            private String referencevalue;
            private double scommissions;
            private String searchkey;
            /**
             * Independent of RowsBean.sellprice; a row's price is not derived from its products
             * here, so the two may differ.
             */
            private double sellprice;
            private String skucode;
            /**
             * specifications and specificationspad, like note and notepad, are separate strings; a
             * null in one is never filled from the other.
             */
            private String specifications;
            private String specificationspad;
            /**
             * status and approvalstatus are plain ints with no allowed set of values defined here;
             * the setters accept any int.
             */
            private int status;
            private String subtitle;
            private String suppliername;
            private double tcommissions;
            private String teachername;
            private int unit;

            public String getAdvertisingcopy() {
                return advertisingcopy;
            }

            public void setAdvertisingcopy(String advertisingcopy) {
                this.advertisingcopy = advertisingcopy;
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

            public String getDescriptionpad() {
                return descriptionpad;
            }

            public void setDescriptionpad(String descriptionpad) {
                this.descriptionpad = descriptionpad;
            }

            public double getFcommissions() {
                return fcommissions;
            }

            public void setFcommissions(double fcommissions) {
                this.fcommissions = fcommissions;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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

            public String getLclasscode() {
                return lclasscode;
            }

            public void setLclasscode(String lclasscode) {
                this.lclasscode = lclasscode;
            }

            public String getLclassname() {
                return lclassname;
            }

            public void setLclassname(String lclassname) {
                this.lclassname = lclassname;
            }

            public int getLearning() {
                return learning;
            }

            public void setLearning(int learning) {
                this.learning = learning;
            }

            public int getMaxrewardpoints() {
                return maxrewardpoints;
            }

            public void setMaxrewardpoints(int maxrewardpoints) {
                this.maxrewardpoints = maxrewardpoints;
            }

            public String getMclasscode() {
                return mclasscode;
            }

            public void setMclasscode(String mclasscode) {
                this.mclasscode = mclasscode;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getNotepad() {
                return notepad;
            }

            public void setNotepad(String notepad) {
                this.notepad = notepad;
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

            public String getRecommend() {
                return recommend;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public String getReferencevalue() {
                return referencevalue;
            }

            public void setReferencevalue(String referencevalue) {
                this.referencevalue = referencevalue;
            }

            public double getScommissions() {
                return scommissions;
            }

            public void setScommissions(double scommissions) {
                this.scommissions = scommissions;
            }

            public String getSearchkey() {
                return searchkey;
            }

            public void setSearchkey(String searchkey) {
                this.searchkey = searchkey;
            }

            public double getSellprice() {
                return sellprice;
            }

            public void setSellprice(double sellprice) {
                this.sellprice = sellprice;
            }

            public String getSkucode() {
                return skucode;
            }

            public void setSkucode(String skucode) {
                this.skucode = skucode;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public String getSpecificationspad() {
                return specificationspad;
            }

            public void setSpecificationspad(String specificationspad) {
                this.specificationspad = specificationspad;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getSuppliername() {
                return suppliername;
            }

            public void setSuppliername(String suppliername) {
                this.suppliername = suppliername;
            }

            public double getTcommissions() {
                return tcommissions;
            }

            public void setTcommissions(double tcommissions) {
                this.tcommissions = tcommissions;
            }

            public String getTeachername() {
                return teachername;
            }

            public void setTeachername(String teachername) {
                this.teachername = teachername;
            }

            public int getUnit() {
                return unit;
            }

            public void setUnit(int unit) {
                this.unit = unit;
            }
        }
    }
}
