/*
 * Models the detail view of one portfolio item as a tree: the top object holds a list of
 * SourcesBean, each SourcesBean holds a list of InfosourcedtosBean, and each of those may carry
 * one VideoBean. Every class is a plain holder of fields with getters and setters, and none of
 * them validates or derives anything. None of the fields has @SerializedName, so a reflective
 * binder such as Gson matches each one by its exact Java name, and renaming a field changes the
 * key it reads. Missing keys leave 0, 0L or null, so every list and nested object needs a null
 * check before code walks down the tree.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * Compared with PortfolioBean.RowsBean it adds customerid and drops activitytime, address and
 * content, so the list row and the detail object are not interchangeable.
 */
public class PortfolioDetailsBean extends BaseBean {

    /**
     * The timestamp fields are long so that values beyond int's 2,147,483,647 limit still fit.
     */
    private long createdtimestamp;
    private String customerid;
    private String image;
    /**
     * No constants here restrict infotype, so any int, including 0 from a missing key, is
     * accepted.
     */
    private int infotype;
    private long lastmodifiedtimestamp;
    /**
     * The counters are plain ints with no bounds checks; setters take negatives too. Updating one
     * means reading and then setting it, for example getLikescount() returning 4 followed by
     * setLikescount(5).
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
    private int workcount;
    /**
     * Null when the key is missing; getSources returns this same reference, so changes to it show
     * up in the bean.
     */
    private List<SourcesBean> sources;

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

    public List<SourcesBean> getSources() {
        return sources;
    }

    public void setSources(List<SourcesBean> sources) {
        this.sources = sources;
    }

    /**
     * Stored as received and not derived from sources, so three entries in sources with workcount
     * 0 stay that way here.
     */
    public int getWorkcount() {
        return workcount;
    }

    public void setWorkcount(int workcount) {
        this.workcount = workcount;
    }

    /**
     * An item in the first level of the tree. It has 22 fields, a superset of
     * PortfolioBean.RowsBean.SourcesBean that adds height, highimage, infosourcedtos, originimage,
     * size, thumbnail, title and width.
     */
    public static class SourcesBean {

        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        /**
         * height and width default to 0, so code that computes a ratio must guard against a zero
         * width. Integer division also truncates, for example 600 / 400 gives 1, so cast to float
         * first for a true ratio of 1.5.
         */
        private int height;
        /**
         * highimage, originimage and thumbnail are independent strings; none falls back to
         * another, so a missing thumbnail stays null even when originimage is set.
         */
        private String highimage;
        private String host;
        /**
         * The second level of the tree; null when the key is absent, so check it before iterating.
         */
        private List<InfosourcedtosBean> infosourcedtos;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private String originimage;
        private long publishtime;
        /**
         * An int field, so a JSON number beyond 2,147,483,647 makes Gson's int read fail rather
         * than wrap around.
         */
        private int size;
        private String sourceid;
        /**
         * A raw int with no mapping in this class; it is separate from the IMG and VIDEO item
         * types in PortfolioDetailsWorkMultipleBean, and nothing here converts one into the other.
         */
        private int sourcetype;
        private String sourceurl;
        private int status;
        private long systemtime;
        private String teacherinfoid;
        private String thumbnail;
        private String title;
        private int width;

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

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getHighimage() {
            return highimage;
        }

        public void setHighimage(String highimage) {
            this.highimage = highimage;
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

        public String getOriginimage() {
            return originimage;
        }

        public void setOriginimage(String originimage) {
            this.originimage = originimage;
        }

        public long getPublishtime() {
            return publishtime;
        }

        public void setPublishtime(long publishtime) {
            this.publishtime = publishtime;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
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

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * Returns the stored list itself, so edits through it change this SourcesBean.
         */
        public List<InfosourcedtosBean> getInfosourcedtos() {
            return infosourcedtos;
        }

        public void setInfosourcedtos(List<InfosourcedtosBean> infosourcedtos) {
            this.infosourcedtos = infosourcedtos;
        }

        /**
         * Mirrors the 22 fields of its parent SourcesBean but replaces the infosourcedtos list
         * with a single video, so the tree stops at this level. PortfolioDetailsWorkMultipleBean
         * wraps instances of this type for display.
         */
        public static class InfosourcedtosBean {

            private int createdby;
            private String createdbyname;
            private long createdtimestamp;
            /**
             * The same zero defaults apply as on the parent: guard width before dividing, and cast
             * before an integer ratio truncates.
             */
            private int height;
            private String highimage;
            private String host;
            private int lastmodifiedby;
            private String lastmodifiedbyname;
            private long lastmodifiedtimestamp;
            private String originimage;
            private long publishtime;
            private int size;
            private String sourceid;
            private int sourcetype;
            private String sourceurl;
            private int status;
            private long systemtime;
            private String teacherinfoid;
            /**
             * Independent of the parent SourcesBean's thumbnail; a value set on one is not copied
             * to the other.
             */
            private String thumbnail;
            private String title;
            /**
             * Null for entries whose JSON has no video object, so callers must check it before
             * reading any VideoBean field.
             */
            private VideoBean video;
            private int width;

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

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getHighimage() {
                return highimage;
            }

            public void setHighimage(String highimage) {
                this.highimage = highimage;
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

            public String getOriginimage() {
                return originimage;
            }

            public void setOriginimage(String originimage) {
                this.originimage = originimage;
            }

            public long getPublishtime() {
                return publishtime;
            }

            public void setPublishtime(long publishtime) {
                this.publishtime = publishtime;
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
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

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            /**
             * May return null, as described at the field.
             */
            public VideoBean getVideo() {
                return video;
            }

            public void setVideo(VideoBean video) {
                this.video = video;
            }

            /**
             * The leaf of the tree, holding scalar fields only with no nested lists or objects, so
             * nothing below it needs a null check except its own String fields.
             */
            public static class VideoBean {

                /**
                 * businessid and businesstype are stored independently; nothing ties a particular
                 * type value to an id format.
                 */
                private String businessid;
                private int businesstype;
                private int createdby;
                private String createdbyname;
                private long createdtimestamp;
                /**
                 * Separate from the enclosing entry's thumbnail and originimage, with no fallback
                 * between them.
                 */
                private String imgsrc;
                private int lastmodifiedby;
                private String lastmodifiedbyname;
                private long lastmodifiedtimestamp;
                /**
                 * An int that defaults to 0 when missing, so a zero length cannot be told apart
                 * from an absent value.
                 */
                private int length;
                private String soundtrack;
                private int status;
                private long systemtime;
                private String videoid;
                /**
                 * videolow, videomid, videosrchd and videosrc4k are four independent strings, and
                 * any of them may be null. Choosing one is left to the caller; if only videomid is
                 * present, getVideosrchd still returns null.
                 */
                private String videolow;
                private String videomid;
                private String videosrc4k;
                private String videosrchd;
                /**
                 * A raw int with no constants or mapping in this class.
                 */
                private int videotype;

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

                public String getImgsrc() {
                    return imgsrc;
                }

                public void setImgsrc(String imgsrc) {
                    this.imgsrc = imgsrc;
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

                public long getSystemtime() {
                    return systemtime;
                }

                public void setSystemtime(long systemtime) {
                    this.systemtime = systemtime;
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

                public int getVideotype() {
                    return videotype;
                }

                public void setVideotype(int videotype) {
                    this.videotype = videotype;
                }

                public int getLength() {
                    return length;
                }

                public void setLength(int length) {
                    this.length = length;
                }
            }
        }
    }
}
