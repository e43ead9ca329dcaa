/*
 * Holds one page of portfolio listing results as plain getters and setters with no logic of their
 * own. The outer object carries the paging counts and the rows list, SearchBean groups the paging
 * and identity values found under the search key, each RowsBean is one listed item, and its
 * SourcesBean list describes that item's attached media. Gson fills the tree reflectively by field
 * name, and @SerializedName remaps only the two X-suffixed fields. No call order is needed, and
 * any key absent from the JSON leaves its field at the Java default of 0, 0L or null.
 */
package com.zalrivan.app.iart_school.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * Gson also binds fields declared in a superclass, so whatever BaseBean declares is read from the
 * same JSON object as these four fields.
 */
public class PortfolioBean extends BaseBean {

    /**
     * Null when the JSON has no "search" object, so read page values from it only after a null
     * check.
     */
    private SearchBean search;
    /**
     * total and pages are stored exactly as received; nothing here checks them against each other
     * or against rows.size(), so total 25 with pageSize 10 is not turned into pages 3 by this
     * class.
     */
    private int total;
    private int pages;
    /**
     * Null rather than empty when the key is missing or JSON null, so callers must guard before
     * iterating.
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
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so it needs no outer PortfolioBean instance and can be created on its
     * own.
     */
    public static class SearchBean {

        private String customerid;
        private int infotype;
        private int pageNum;
        private int pageSize;
        /**
         * The annotation binds this field to the JSON key "rtncode"; renaming the Java field is
         * harmless while the annotation stays, but dropping it makes Gson look for "rtncodeX" and
         * the value stays 0.
         */
        @SerializedName("rtncode")
        private int rtncodeX;
        /**
         * Bound to the key "rtnmsg" the same way; it stays null when that key is absent.
         */
        @SerializedName("rtnmsg")
        private String rtnmsgX;
        /**
         * Kept as long because values above int's 2,147,483,647 limit would not fit in an int.
         */
        private long systemtime;
        private String teacherid;

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public int getInfotype() {
            return infotype;
        }

        public void setInfotype(int infotype) {
            this.infotype = infotype;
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
    }

    /**
     * One listed entry; unlike PortfolioDetailsBean it has activitytime, address and content but
     * no customerid, and its sources use the shorter SourcesBean declared below, so the two types
     * cannot be copied into each other field for field.
     */
    public static class RowsBean {

        /**
         * Held as raw text, unlike the long timestamp fields; nothing in this class parses it.
         */
        private String activitytime;
        private String address;
        private long createdtimestamp;
        private String image;
        private int infotype;
        private long lastmodifiedtimestamp;
        /**
         * The three counters default to 0 when their keys are missing, so a real zero cannot be
         * told apart from an absent value.
         */
        private int likescount;
        private int readcount;
        private int savecount;
        private int status;
        private long systemtime;
        private String teacherid;
        private String teacherinfoid;
        private String teachername;
        private String title;
        private String content;
        private int workcount;
        /**
         * Null when the item has no "sources" array, and handed out by getSources as the same
         * reference, not a copy.
         */
        private List<SourcesBean> sources;

        public String getActivitytime() {
            return activitytime;
        }

        public void setActivitytime(String activitytime) {
            this.activitytime = activitytime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public long getCreatedtimestamp() {
            return createdtimestamp;
        }

        public void setCreatedtimestamp(long createdtimestamp) {
            this.createdtimestamp = createdtimestamp;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getInfotype() {
            return infotype;
        }

        public void setInfotype(int infotype) {
            this.infotype = infotype;
        }

        public long getLastmodifiedtimestamp() {
            return lastmodifiedtimestamp;
        }

        public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
            this.lastmodifiedtimestamp = lastmodifiedtimestamp;
        }

        public int getLikescount() {
            return likescount;
        }

        public void setLikescount(int likescount) {
            this.likescount = likescount;
        }

        public int getReadcount() {
            return readcount;
        }

        public void setReadcount(int readcount) {
            this.readcount = readcount;
        }

        public int getSavecount() {
            return savecount;
        }

        public void setSavecount(int savecount) {
            this.savecount = savecount;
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

        public String getTeacherid() {
            return teacherid;
        }

        public void setTeacherid(String teacherid) {
            this.teacherid = teacherid;
        }

        public String getTeacherinfoid() {
            return teacherinfoid;
        }

        public void setTeacherinfoid(String teacherinfoid) {
            this.teacherinfoid = teacherinfoid;
        }

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getWorkcount() {
            return workcount;
        }

        public void setWorkcount(int workcount) {
            this.workcount = workcount;
        }

        public List<SourcesBean> getSources() {
            return sources;
        }

        public void setSources(List<SourcesBean> sources) {
            this.sources = sources;
        }

        /**
         * A separate class from PortfolioDetailsBean.SourcesBean despite the same simple name. It
         * has 14 fields and lacks height, width, thumbnail, title and the nested infosourcedtos,
         * so an import of the wrong SourcesBean only shows up once those members are used.
         */
        public static class SourcesBean {

            /**
             * The creator and modifier ids are ints while sourceid and teacherinfoid are Strings,
             * so they cannot be compared with each other without conversion.
             */
            private int createdby;
            private String createdbyname;
            private long createdtimestamp;
            private String host;
            private int lastmodifiedby;
            private String lastmodifiedbyname;
            private long lastmodifiedtimestamp;
            private long publishtime;
            private String sourceid;
            private int sourcetype;
            /**
             * host and sourceurl are stored as separate strings; no method here joins them.
             */
            private String sourceurl;
            private int status;
            private long systemtime;
            private String teacherinfoid;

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

            public String getHost() {
                return host;
            }

            public void setHost(String host) {
                this.host = host;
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

            public long getPublishtime() {
                return publishtime;
            }

            public void setPublishtime(long publishtime) {
                this.publishtime = publishtime;
            }

            public String getSourceid() {
                return sourceid;
            }

            public void setSourceid(String sourceid) {
                this.sourceid = sourceid;
            }

            public int getSourcetype() {
                return sourcetype;
            }

            public void setSourcetype(int sourcetype) {
                this.sourcetype = sourcetype;
            }

            public String getSourceurl() {
                return sourceurl;
            }

            public void setSourceurl(String sourceurl) {
                this.sourceurl = sourceurl;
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

            public String getTeacherinfoid() {
                return teacherinfoid;
            }

            public void setTeacherinfoid(String teacherinfoid) {
                this.teacherinfoid = teacherinfoid;
            }
        }
    }
}
