/*
 * Models a paged result: a SearchBean with status, teacherid, page number and size, infotype and a
 * return code and message, then the total and pages counts, a long systemtime and a list of
 * RowsBean entries. Each RowsBean carries content, two like counters and a list of SourcesBean,
 * and each source may hold one VideoBean with video strings and a soundPlay flag. DanymicMultiBean
 * in this document wraps one RowsBean with an item type for display. Only SearchBean's two
 * annotated fields have a Gson name mapping; every other member is a plain get/set pair.
 */
package com.zalrivan.app.iart_school.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * Inherits from BaseBean; the fields declared here add the page data.
 */
public class DanymicV2Bean extends BaseBean{

    /**
     * search is null until set, because nothing here creates a default SearchBean.
     */
    private SearchBean search;
    /**
     * total and pages are stored as received and are not derived from rows. So rows.size() need
     * not equal total: for example, a page of 10 rows can arrive with total 57 and pages 6.
     */
    private int total;
    private int pages;
    /**
     * systemtime is a long, so values beyond the int range fit without overflow.
     */
    private long systemtime;
    /**
     * rows is null until set, so code that loops over getRows() must test for null as well as for
     * an empty list.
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
     * Returns the live list reference, so adding to or removing from it changes this bean's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Holds the search values that accompany a page; there is no link back to the outer
     * DanymicV2Bean beyond being its search field.
     */
    public static class SearchBean {

        private int status;
        private String teacherid;
        /**
         * pageNum and pageSize are plain ints with no check that either is positive. With pageNum
         * 2 and pageSize 10, nothing here computes a row offset; that arithmetic is left to
         * callers.
         */
        private int pageNum;
        private int infotype;
        private int pageSize;
        @SerializedName("rtncode")
        private int rtncodeX;
        /**
         * Same mapping as above: the JSON key rtnmsg fills rtnmsgX.
         */
        @SerializedName("rtnmsg")
        private String rtnmsgX;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTeacherid() {
            return teacherid;
        }

        public void setTeacherid(String teacherid) {
            this.teacherid = teacherid;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getInfotype() {
            return infotype;
        }

        public void setInfotype(int infotype) {
            this.infotype = infotype;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * The accessor is named after the Java field rather than the JSON key, so callers use
         * getRtncodeX even though the key is rtncode.
         */
        public int getRtncodeX() {
            return rtncodeX;
        }

        public void setRtncodeX(int rtncodeX) {
            this.rtncodeX = rtncodeX;
        }

        /**
         * Returns the message text as stored, which is null when it was never set.
         */
        public String getRtnmsgX() {
            return rtnmsgX;
        }

        public void setRtnmsgX(String rtnmsgX) {
            this.rtnmsgX = rtnmsgX;
        }
    }

    /**
     * One entry of rows; DanymicMultiBean holds one of these alongside an item type.
     */
    public static class RowsBean {

        private String teacherinfoid;
        /**
         * content is free text stored as given, with no length limit or trimming here.
         */
        private String content;
        private long createdtimestamp;
        /**
         * infotype here and infotype on SearchBean are separate fields; nothing copies one into
         * the other.
         */
        private int infotype;
        private int status;
        private String teacherid;
        private long lastmodifiedtimestamp;
        /**
         * likes and likescount are two separate ints; setting one leaves the other untouched, and
         * no method here reconciles them.
         */
        private int likes;
        private String title;
        /**
         * The row has its own sourcetype int, and each SourcesBean carries one too; this code does
         * not keep them in sync.
         */
        private int sourcetype;
        private int likescount;
        private String image;
        /**
         * sources is null until set; when present, its order is whatever order the list was given
         * in.
         */
        private List<SourcesBean> sources;

        public String getTeacherinfoid() {
            return teacherinfoid;
        }

        public void setTeacherinfoid(String teacherinfoid) {
            this.teacherinfoid = teacherinfoid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreatedtimestamp() {
            return createdtimestamp;
        }

        public void setCreatedtimestamp(long createdtimestamp) {
            this.createdtimestamp = createdtimestamp;
        }

        public int getInfotype() {
            return infotype;
        }

        public void setInfotype(int infotype) {
            this.infotype = infotype;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTeacherid() {
            return teacherid;
        }

        public void setTeacherid(String teacherid) {
            this.teacherid = teacherid;
        }

        public long getLastmodifiedtimestamp() {
            return lastmodifiedtimestamp;
        }

        public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
            this.lastmodifiedtimestamp = lastmodifiedtimestamp;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSourcetype() {
            return sourcetype;
        }

        public void setSourcetype(int sourcetype) {
            this.sourcetype = sourcetype;
        }

        public int getLikescount() {
            return likescount;
        }

        public void setLikescount(int likescount) {
            this.likescount = likescount;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Returns the live list reference, so callers that change it change this row.
         */
        public List<SourcesBean> getSources() {
            return sources;
        }

        public void setSources(List<SourcesBean> sources) {
            this.sources = sources;
        }

        /**
         * Holds one source of a row: a sourceurl string, a sourcetype int, a teacherinfoid string,
         * created and last-modified ids, names and long timestamps, and an optional VideoBean.
         */
        public static class SourcesBean {

            private int createdby;
            private String createdbyname;
            private long createdtimestamp;
            private int lastmodifiedby;
            private String lastmodifiedbyname;
            private long lastmodifiedtimestamp;
            private String sourceid;
            private int sourcetype;
            private String sourceurl;
            private int status;
            private String teacherinfoid;
            /**
             * video is null until set, so callers reading video fields must check getVideo() for
             * null first.
             */
            private VideoBean video;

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

            public String getTeacherinfoid() {
                return teacherinfoid;
            }

            public void setTeacherinfoid(String teacherinfoid) {
                this.teacherinfoid = teacherinfoid;
            }

            public VideoBean getVideo() {
                return video;
            }

            public void setVideo(VideoBean video) {
                this.video = video;
            }

            /**
             * Holds one video's data: a name, imgsrc, a soundtrack string, four video strings
             * ending in low, mid, hd and 4k, ids, names, long timestamps, int type and status,
             * plus a mutable soundPlay flag.
             */
            public static class VideoBean {


                private String businessid;
                private int businesstype;
                private int createdby;
                private String createdbyname;
                private long createdtimestamp;
                /**
                 * imgsrc is a plain string with no check that it is non-empty.
                 */
                private String imgsrc;
                private int lastmodifiedby;
                private String lastmodifiedbyname;
                private long lastmodifiedtimestamp;
                private String name;
                private String soundtrack;
                private int status;
                private String videoid;
                /**
                 * The low, mid, hd and 4k strings are independent and may each be null, so a
                 * caller choosing one must fall back on its own.
                 */
                private String videolow;
                private String videomid;
                private String videosrc4k;
                private String videosrchd;
                /**
                 * videotype is an int with no named values defined in this class.
                 */
                private int videotype;

                /**
                 * soundPlay defaults to false for each new instance. Since the flag lives on the
                 * VideoBean object, every holder of the same object sees a change made through
                 * setSoundPlay.
                 */
                private boolean soundPlay;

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
                 * Returns the name as stored; it is null when never set.
                 */
                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getSoundtrack() {
                    return soundtrack;
                }

                public void setSoundtrack(String soundtrack) {
                    this.soundtrack = soundtrack;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getVideoid() {
                    return videoid;
                }

                public void setVideoid(String videoid) {
                    this.videoid = videoid;
                }

                public String getVideolow() {
                    return videolow;
                }

                public void setVideolow(String videolow) {
                    this.videolow = videolow;
                }

                public String getVideomid() {
                    return videomid;
                }

                public void setVideomid(String videomid) {
                    this.videomid = videomid;
                }

                public String getVideosrc4k() {
                    return videosrc4k;
                }

                public void setVideosrc4k(String videosrc4k) {
                    this.videosrc4k = videosrc4k;
                }

                public String getVideosrchd() {
                    return videosrchd;
                }

                public void setVideosrchd(String videosrchd) {
                    this.videosrchd = videosrchd;
                }

                /**
                 * Returns the stored int unchanged; no mapping to the video strings is done here.
                 */
                public int getVideotype() {
                    return videotype;
                }

                public void setVideotype(int videotype) {
                    this.videotype = videotype;
                }

                public String getImgsrc() {
                    return imgsrc;
                }

                public void setImgsrc(String imgsrc) {
                    this.imgsrc = imgsrc;
                }

                /**
                 * This boolean getter uses the is prefix, so tools that follow JavaBeans naming
                 * expose it as the property soundPlay.
                 */
                public boolean isSoundPlay() {
                    return soundPlay;
                }

                /**
                 * Overwrites the flag on this object only; other VideoBean instances keep their
                 * own value.
                 */
                public void setSoundPlay(boolean soundPlay) {
                    this.soundPlay = soundPlay;
                }
            }
        }
    }
}
