/*
 * Holds a paged list of a user's subscriptions. search carries the request fields (customer, page
 * number and size, subscription type) together with rtncode, rtnmsg and systemtime; total and
 * pages give overall counts; rows holds the entries. Two SearchBean fields carry Gson
 * @SerializedName annotations, which pin their JSON keys. Each getter returns the stored object or
 * list as is, and each setter overwrites it without checks, so an unset rows reads null and unset
 * counts read 0.
 */
package com.zalrivan.app.iart_school.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * 用户关注列表实体类
 */

public class UserAttationBean extends BaseBean {

    private SearchBean search;
    /**
     * total and pages are stored as received, and nothing here derives pages from total and
     * pageSize. For total 45 and pageSize 20 a consistent record would hold pages 3, but the bean
     * accepts any value.
     */
    private int total;
    private int pages;
    /**
     * rows is not checked against pageSize or total, so the bean accepts a list of any length, and
     * the getter hands back the same list object.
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

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * This is a static nested class for the search block, and unlike the outer class it does not
     * extend BaseBean.
     */
    public static class SearchBean {

        private String customerid;
        private int pageNum;
        private int pageSize;
        @SerializedName("rtncode")
        private int rtncode;
        @SerializedName("rtnmsg")
        private String rtnmsg;
        /**
         * subscribetype appears both here and in each RowsBean as separate fields, and nothing
         * copies one into the other.
         */
        private int subscribetype;
        /**
         * systemtime is a raw long with no unit applied here, and each RowsBean has its own
         * separate systemtime.
         */
        private long systemtime;

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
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

        /**
         * The accessor names carry an X suffix that the field lacks, so callers must use
         * getRtncodeX and setRtncodeX. Tools that derive property names from getters see rtncodeX,
         * while Gson still uses the key rtncode.
         */
        public int getRtncodeX() {
            return rtncode;
        }

        public void setRtncodeX(int rtncode) {
            this.rtncode = rtncode;
        }

        /**
         * This follows the same pairing as rtncode: the JSON key rtnmsg comes from the annotation,
         * while Java callers use getRtnmsgX and setRtnmsgX.
         */
        public String getRtnmsgX() {
            return rtnmsg;
        }

        public void setRtnmsgX(String rtnmsg) {
            this.rtnmsg = rtnmsg;
        }

        public int getSubscribetype() {
            return subscribetype;
        }

        public void setSubscribetype(int subscribetype) {
            this.subscribetype = subscribetype;
        }

        public long getSystemtime() {
            return systemtime;
        }

        public void setSystemtime(long systemtime) {
            this.systemtime = systemtime;
        }
    }

    /**
     * This is a static nested class for one subscription entry, and none of its fields is derived
     * from another.
     */
    public static class RowsBean {

        private String arthome;
        private long createdtimestamp;
        private String customerid;
        private int fanscount;
        private String image;
        private long lastmodifiedtimestamp;
        private String lclasscode;
        private String lclassname;
        private String referencevalue;
        private String subheading;
        /**
         * subscribe is a String, subscribetype an int and subscribetime a long, and none of them
         * is checked against the others.
         */
        private String subscribe;
        private String subscribeid;
        private long subscribetime;
        private int subscribetype;
        private long systemtime;
        private String title;

        public String getArthome() {
            return arthome;
        }

        public void setArthome(String arthome) {
            this.arthome = arthome;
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

        public int getFanscount() {
            return fanscount;
        }

        public void setFanscount(int fanscount) {
            this.fanscount = fanscount;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        public String getReferencevalue() {
            return referencevalue;
        }

        public void setReferencevalue(String referencevalue) {
            this.referencevalue = referencevalue;
        }

        public String getSubheading() {
            return subheading;
        }

        public void setSubheading(String subheading) {
            this.subheading = subheading;
        }

        public String getSubscribe() {
            return subscribe;
        }

        public void setSubscribe(String subscribe) {
            this.subscribe = subscribe;
        }

        public String getSubscribeid() {
            return subscribeid;
        }

        public void setSubscribeid(String subscribeid) {
            this.subscribeid = subscribeid;
        }

        public long getSubscribetime() {
            return subscribetime;
        }

        public void setSubscribetime(long subscribetime) {
            this.subscribetime = subscribetime;
        }

        public int getSubscribetype() {
            return subscribetype;
        }

        public void setSubscribetype(int subscribetype) {
            this.subscribetype = subscribetype;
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
    }
}
