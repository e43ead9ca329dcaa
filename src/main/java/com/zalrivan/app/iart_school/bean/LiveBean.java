/*
 * Describes one page of a paged result: LiveBean carries a SearchBean with paging and return-code
 * values, total and pages counts, a systemtime long and a list of RowsBean items, each row a flat
 * set of String, int, long and double fields. Gson's SerializedName annotation maps the keys
 * rtncode and rtnmsg to the fields rtncodeX and rtnmsgX, so Java code uses the X accessors while
 * the serialized names stay unsuffixed. Both nested classes are static and, unlike LiveBean, do
 * not extend BaseBean. No method links the counts to the list, so total, pages and rows.size() can
 * disagree.
 */
package com.zalrivan.app.iart_school.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

public class LiveBean extends BaseBean {

    /**
     * Null until set, so a call such as getSearch().getPageNum() needs a null check first.
     */
    private SearchBean search;
    /**
     * Stored as given and never derived from rows: setting total to 25 while rows holds 10 items
     * leaves both values as they are, so use rows.size() for the items this bean actually holds.
     */
    private int total;
    private int pages;
    /**
     * A long stored as given; nothing in this class reads the clock or updates it.
     */
    private long systemtime;
    /**
     * Null rather than empty if never set, so guard loops over getRows().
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

    public long getSystemtime() {
        return systemtime;
    }

    public void setSystemtime(long systemtime) {
        this.systemtime = systemtime;
    }

    /**
     * Returns the stored list itself, so changes made through the result change this bean's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference without copying; later changes to that list show through
     * getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static, so it can be built and filled without a LiveBean; it holds no link back to the outer
     * object.
     */
    public static class SearchBean {
        /**
         * pageNum : 1
         * pageSize : 10
         */

        private int pageNum;
        private int pageSize;
        /**
         * The annotation sets the serialized key to rtncode regardless of the Java field name or
         * any naming policy; renaming rtncodeX leaves the key unchanged, but editing the string
         * changes it.
         */
        @SerializedName("rtncode")
        private int rtncodeX;
        /**
         * Same mapping for the message: key rtnmsg, field rtnmsgX, null until set.
         */
        @SerializedName("rtnmsg")
        private String rtnmsgX;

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
         * Accessor names follow the Java field, so callers use getRtncodeX even though the key is
         * rtncode; the int reads 0 when never set.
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

    /**
     * Static and not a BaseBean subclass; each instance is one entry of rows, with every field
     * behind a plain get/set pair.
     */
    public static class RowsBean {

        private String businessid;
        private String city;
        private String name;
        private String content;
        private String buy;
        /**
         * starttime and endtime are independent longs; nothing checks that starttime comes before
         * endtime.
         */
        private long starttime;
        private int feetype;
        private long endtime;
        private String tel;
        private String memo;
        /**
         * livepayurl, iconurl, replayurl and url are Strings kept as given; nothing in this class
         * parses or validates them.
         */
        private String livepayurl;
        private String iconurl;
        /**
         * price, pricetype and pricedescribe are set separately; none is derived from another, so
         * keep them consistent when editing a row.
         */
        private double price;
        private long lastmodifiedtimestamp;
        private String province;
        private int pricetype;
        private String area;
        private int attribute;
        /**
         * One declaration for three doubles; each still has its own get/set pair and starts at
         * 0.0, matching the same-named fields in HomeLikeBean.
         */
        private double tcommissions, scommissions, fcommissions;
        private int supplementtype;
        private String replayurl;
        /**
         * activitystatus and livestatus are separate ints; setting one never changes the other.
         */
        private int activitystatus;
        private String activitytimedes;
        private String activityhost;
        private String activityid;
        private int activitytype;
        /**
         * An int with no allowed-value set here; any number is stored.
         */
        private int passtype;
        private String url;
        private String address;
        private int livestatus;
        private String county;
        private String image;
        /**
         * The four approval fields match HomeLikeBean's names and types, so values copy across
         * without conversion.
         */
        private int approvalby;
        private String approvalbyname;
        private int approvalstatus;
        private long approvaltime;
        /**
         * maxrewardpoints and lowestbonuspoint are longs with no ordering enforced, so a lowest
         * value above the max is stored unchanged.
         */
        private long maxrewardpoints;
        private long lowestbonuspoint;
        private String pricedescribe;

        /**
         * Accessors appear in a different order from the field declarations; that order carries no
         * meaning.
         */
        public double getScommissions() {
            return scommissions;
        }

        public void setScommissions(double scommissions) {
            this.scommissions = scommissions;
        }

        public double getTcommissions() {
            return tcommissions;
        }

        public void setTcommissions(double tcommissions) {
            this.tcommissions = tcommissions;
        }

        public double getFcommissions() {
            return fcommissions;
        }

        public void setFcommissions(double fcommissions) {
            this.fcommissions = fcommissions;
        }

        public int getAttribute() {
            return attribute;
        }

        public void setAttribute(int attribute) {
            this.attribute = attribute;
        }

        public String getBusinessid() {
            return businessid;
        }

        public void setBusinessid(String businessid) {
            this.businessid = businessid;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBuy() {
            return buy;
        }

        public void setBuy(String buy) {
            this.buy = buy;
        }

        public long getStarttime() {
            return starttime;
        }

        public void setStarttime(long starttime) {
            this.starttime = starttime;
        }

        public int getFeetype() {
            return feetype;
        }

        public void setFeetype(int feetype) {
            this.feetype = feetype;
        }

        public long getEndtime() {
            return endtime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getLivepayurl() {
            return livepayurl;
        }

        public void setLivepayurl(String livepayurl) {
            this.livepayurl = livepayurl;
        }

        public String getIconurl() {
            return iconurl;
        }

        public void setIconurl(String iconurl) {
            this.iconurl = iconurl;
        }

        public double getPrice() {
            return price;
        }

        /**
         * Stored as given, with no rounding or sign check.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public long getLastmodifiedtimestamp() {
            return lastmodifiedtimestamp;
        }

        public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
            this.lastmodifiedtimestamp = lastmodifiedtimestamp;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public int getPricetype() {
            return pricetype;
        }

        public void setPricetype(int pricetype) {
            this.pricetype = pricetype;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public int getPasstype() {
            return passtype;
        }

        public void setPasstype(int passtype) {
            this.passtype = passtype;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getLivestatus() {
            return livestatus;
        }

        public void setLivestatus(int livestatus) {
            this.livestatus = livestatus;
        }

        public String getActivityhost() {
            return activityhost;
        }

        public void setActivityhost(String activityhost) {
            this.activityhost = activityhost;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        public String getPricedescribe() {
            return pricedescribe;
        }

        public void setPricedescribe(String pricedescribe) {
            this.pricedescribe = pricedescribe;
        }

        public int getSupplementtype() {
            return supplementtype;
        }

        public void setSupplementtype(int supplementtype) {
            this.supplementtype = supplementtype;
        }

        public String getReplayurl() {
            return replayurl;
        }

        public void setReplayurl(String replayurl) {
            this.replayurl = replayurl;
        }

        public int getActivitystatus() {
            return activitystatus;
        }

        public void setActivitystatus(int activitystatus) {
            this.activitystatus = activitystatus;
        }

        public String getActivitytimedes() {
            return activitytimedes;
        }

        public void setActivitytimedes(String activitytimedes) {
            this.activitytimedes = activitytimedes;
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

        public long getMaxrewardpoints() {
            return maxrewardpoints;
        }

        public void setMaxrewardpoints(long maxrewardpoints) {
            this.maxrewardpoints = maxrewardpoints;
        }

        public long getLowestbonuspoint() {
            return lowestbonuspoint;
        }

        public void setLowestbonuspoint(long lowestbonuspoint) {
            this.lowestbonuspoint = lowestbonuspoint;
        }
    }
}
