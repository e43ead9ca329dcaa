/*
 * Holds a list of upgrade entries as plain mutable data: an int total beside a list of RowsBean
 * objects, each a flat set of fields reached only through getters and setters. Setters store
 * values as given and getters return them, so no validation, copying or derivation happens here.
 * total is not tied to the size of rows, and rows is null until setRows is called.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * 会员等级升级Bean
 */
public class VipUpgradBean extends BaseBean {

    /**
     * Set independently of rows; the class never compares it with rows.size(), so the two can
     * disagree.
     */
    private int total;
    /**
     * Stored by reference and null until set; callers iterating it need a null check, and changes
     * to the list that was passed in show up through getRows().
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so entries can be created without a VipUpgradBean instance; an entry has no
     * reference back to the outer object.
     */
    public static class RowsBean {

        /**
         * addamount, buyfromvalue and buytovalue are independent doubles; nothing here checks that
         * buyfromvalue is below buytovalue or computes addamount from them.
         */
        private double addamount;
        private double buyfromvalue;
        private double buytovalue;
        private String comments;
        /**
         * coursetype and coursetypename are set separately; changing the number does not update
         * the name.
         */
        private int coursetype;
        private String coursetypename;
        private int createdby;
        private String createdbyname;
        /**
         * Both timestamps are longs, so values beyond the int maximum of 2,147,483,647 fit without
         * wrapping.
         */
        private long createdtimestamp;
        private String customerid;
        private String customerupgradeid;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private String name;
        private String upgradedefinitionid;
        /**
         * A String rather than a boolean, so any text or null is accepted, and this class never
         * parses it into true or false.
         */
        private String valid;

        public double getAddamount() {
            return addamount;
        }

        public void setAddamount(double addamount) {
            this.addamount = addamount;
        }

        public double getBuyfromvalue() {
            return buyfromvalue;
        }

        public void setBuyfromvalue(double buyfromvalue) {
            this.buyfromvalue = buyfromvalue;
        }

        public double getBuytovalue() {
            return buytovalue;
        }

        public void setBuytovalue(double buytovalue) {
            this.buytovalue = buytovalue;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public int getCoursetype() {
            return coursetype;
        }

        public void setCoursetype(int coursetype) {
            this.coursetype = coursetype;
        }

        public String getCoursetypename() {
            return coursetypename;
        }

        public void setCoursetypename(String coursetypename) {
            this.coursetypename = coursetypename;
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

        public String getCustomerupgradeid() {
            return customerupgradeid;
        }

        public void setCustomerupgradeid(String customerupgradeid) {
            this.customerupgradeid = customerupgradeid;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUpgradedefinitionid() {
            return upgradedefinitionid;
        }

        public void setUpgradedefinitionid(String upgradedefinitionid) {
            this.upgradedefinitionid = upgradedefinitionid;
        }

        public String getValid() {
            return valid;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }
    }
}
