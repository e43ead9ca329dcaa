/*
 * Groups a list of RowsBean records with pages and total counts and a SearchBean holding
 * collectiontype, customerid, pageNum, pageSize and a return code and message. The Gson
 * SerializedName annotations on SearchBean map the JSON keys rtncode and rtnmsg onto rtncodeX and
 * rtnmsgX, so those getters return what arrived under the shorter keys. All three classes only
 * store and return values: nothing computes pages from total, checks rows against pageSize or
 * reads the list.
 */
package com.zalrivan.app.iart_school.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * Has no constructor, so rows and search are null and pages and total are 0 until set; a caller
 * looping over getRows() has to handle null.
 */
public class CollectionCourseBean extends BaseBean {

    /**
     * pages and total are independent ints; whatever values are set are returned as given, with
     * neither derived from the other nor from the size of rows.
     */
    private int pages;
    private SearchBean search;
    private int total;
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
     * Returns the very list object setRows stored, not a copy, so adding or removing rows through
     * either reference changes what the other sees.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's reference; passing null makes getRows return null again.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so a RowsBean needs no enclosing CollectionCourseBean instance. It
     * repeats the fields of CollectionBean except productid, takes buy, collectionid,
     * collectiontime, level and title from CollectionCorseBean, and adds fields such as
     * lessoncount, watchcout, levelname, starttime and feetype.
     */
    public static class RowsBean {
        /**
         * lessoncount and watchcout are plain ints defaulting to 0; neither is derived from the
         * other or from any list.
         */
        private int lessoncount;
        private int watchcout;
        private String subtitle;
        private String businessid;
        private String buy;
        private String collection;
        private String collectionid;
        private long collectiontime;
        private int collectiontype;
        /**
         * createdby and lastmodifiedby are ints here, as in CollectionBean, not the longs of
         * CollectionCorseBean, so a value above Integer.MAX_VALUE does not fit.
         */
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        private String customerid;
        private String image;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private int level;
        private String levelname;
        private int recordtype;
        private String referencename;
        private String referencevalue;
        private int sourceinformation;
        private String subheading;
        private String title;
        /**
         * starttime and deletetimestamp are longs that stay 0 when unset; the bean never compares
         * them with each other or with createdtimestamp.
         */
        private long starttime;
        /**
         * activitystatus, livestatus and feetype are ints whose codes this class does not define;
         * any value passes through the setters.
         */
        private int activitystatus;
        private long deletetimestamp ;
        private int livestatus;
        /**
         * activitytimedes is a String kept apart from starttime, so setting one never updates the
         * other.
         */
        private String activitytimedes;
        private int feetype;




/**
 * subtitle, subheading and title are separate fields; each getter returns only its own, with no
 * fallback from one to another.
 */
public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
        public int getLessoncount() {
            return lessoncount;
        }

        public void setLessoncount(int lessoncount) {
            this.lessoncount = lessoncount;
        }

        public String getBusinessid() {
            return businessid;
        }

        public void setBusinessid(String businessid) {
            this.businessid = businessid;
        }

        public String getBuy() {
            return buy;
        }

        public void setBuy(String buy) {
            this.buy = buy;
        }

        public String getCollection() {
            return collection;
        }

        public void setCollection(String collection) {
            this.collection = collection;
        }

        public String getCollectionid() {
            return collectionid;
        }

        public void setCollectionid(String collectionid) {
            this.collectionid = collectionid;
        }

        public long getCollectiontime() {
            return collectiontime;
        }

        public void setCollectiontime(long collectiontime) {
            this.collectiontime = collectiontime;
        }

        public int getCollectiontype() {
            return collectiontype;
        }

        public void setCollectiontype(int collectiontype) {
            this.collectiontype = collectiontype;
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

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public int getRecordtype() {
            return recordtype;
        }

        public void setRecordtype(int recordtype) {
            this.recordtype = recordtype;
        }

        public String getReferencename() {
            return referencename;
        }

        public void setReferencename(String referencename) {
            this.referencename = referencename;
        }

        public String getReferencevalue() {
            return referencevalue;
        }

        public void setReferencevalue(String referencevalue) {
            this.referencevalue = referencevalue;
        }

        public int getSourceinformation() {
            return sourceinformation;
        }

        public void setSourceinformation(int sourceinformation) {
            this.sourceinformation = sourceinformation;
        }

        public String getSubheading() {
            return subheading;
        }

        public void setSubheading(String subheading) {
            this.subheading = subheading;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getActivitytimedes(){
            return activitytimedes;
        }

        public void setActivitytimedes(String activitytimedes){
            this.activitytimedes = activitytimedes;
        }

        public int getFeetype(){
            return feetype;
        }

        public void setFeetype(int feetype){
            this.feetype = feetype;
        }

        public int getLivestatus(){
            return livestatus;
        }

        public void setLivestatus(int livestatus){
            this.livestatus = livestatus;
        }

        /**
         * Returns 0 for a row whose deletetimestamp was never set, the same as an explicit 0.
         */
        public long getDeletetimestamp() {
            return deletetimestamp;
        }

        public void setDeletetimestamp(long deletetimestamp) {
            this.deletetimestamp = deletetimestamp;
        }

        public int getActivitystatus() {
            return activitystatus;
        }

        public void setActivitystatus(int activitystatus) {
            this.activitystatus = activitystatus;
        }

        public long getStarttime() {
            return starttime;
        }
        public void setStarttime(long starttime) {
            this.starttime = starttime;
        }
        public int getWatchcout(){
            return watchcout;
        }

        public void setWatchcout(int watchcout){
            this.watchcout = watchcout;
        }
    }

    /**
     * Static nested class holding collectiontype, customerid, pageNum and pageSize beside the
     * return code and message; its ints start at 0 and its Strings at null.
     */
    public static class SearchBean {

        private int collectiontype;
        private String customerid;
        /**
         * pageNum and pageSize have no bounds; a zero or negative value is stored and returned as
         * given.
         */
        private int pageNum;
        private int pageSize;
        /**
         * SerializedName makes Gson read and write this field under the JSON key rtncode, so
         * renaming the Java field keeps the JSON form, while changing the annotation value stops
         * it matching payloads that use rtncode.
         */
        @SerializedName("rtncode")
        private int rtncodeX;
        /**
         * Same mapping for the message: the JSON key rtnmsg fills rtnmsgX, and a payload without
         * that key leaves it null.
         */
        @SerializedName("rtnmsg")
        private String rtnmsgX;

        public int getCollectiontype() {
            return collectiontype;
        }

        public void setCollectiontype(int collectiontype) {
            this.collectiontype = collectiontype;
        }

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
         * Returns 0 when no rtncode key was present, which here cannot be told apart from a code
         * of 0.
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
    }


}
