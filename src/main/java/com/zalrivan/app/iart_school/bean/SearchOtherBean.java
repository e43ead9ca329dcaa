/*
 * Stores one search result as plain mutable data. The top level holds a nested SearchBean (word,
 * pageNum, pageSize, searchtype, systemtime), total and pages counts, a courseid and a list of
 * RowsBean entries. Each row may carry a RowsBean.VideoBean and a list of SourcesBean entries, and
 * each of those holds its own RowsBean.VideoBean. Every method reads or writes one field directly,
 * with no validation, copying or derived values, so whatever a caller or deserializer stores comes
 * back as is. Fields keep Java defaults (null, 0, 0.0, false) until set, and nothing is
 * synchronized, so threads sharing an instance while setting it need outside coordination.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * 描述：搜索
 */
public class SearchOtherBean extends BaseBean {

    /**
     * A separate object with its own systemtime field, which nothing keeps in step with the
     * systemtime field of this class.
     */
    private SearchBean search;
    /**
     * total and pages are stored independently, and nothing here derives one from the other or
     * from SearchBean.pageSize. For example, total 45 with pageSize 10 gives 5 by ceiling
     * division, but pages holds only what was last set, or 0 if it was never set.
     */
    private int total;
    private int pages;
    /**
     * Declared long rather than int, so values past 2147483647 fit without overflow; it reads 0
     * until set.
     */
    private long systemtime;
    /**
     * A String, so it may be null, and comparing it needs equals rather than ==.
     */
    private String courseid;
    /**
     * Null until setRows runs, because no empty list is created by default, so code that loops
     * over getRows() must check for null first.
     */
    private List<RowsBean> rows;

    /**
     * Returns the stored reference itself, not a copy, so editing the returned SearchBean edits
     * the state of this bean.
     */
    public SearchBean getSearch() {
        return search;
    }

    /**
     * Accepts null and replaces any earlier SearchBean outright; no values are merged from the old
     * one.
     */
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
     * Returns 0 when never set, which cannot be told apart from a stored 0.
     */
    public long getSystemtime() {
        return systemtime;
    }

    /**
     * Changes only this top-level value; the systemtime fields in the SearchBean, the rows, the
     * sources and the videos stay as they were.
     */
    public void setSystemtime(long systemtime) {
        this.systemtime = systemtime;
    }

    /**
     * Hands out the live list, so adding or removing rows through it changes this bean. If the
     * list given to setRows is also held elsewhere, those changes show up there too.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list are seen through getRows; null is stored as given.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }


    /**
     * getCourseid and setCourseid follow JavaBean naming, so bean introspection sees a property
     * named courseid; renaming either method changes that property name.
     */
    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    /**
     * A static nested class, so it can be created without a SearchOtherBean instance, and unlike
     * the outer class it does not extend BaseBean.
     */
    public static class SearchBean {

        /**
         * Null until set; the setter does no trimming and no emptiness check.
         */
        private String word;
        /**
         * pageNum and pageSize are unchecked ints. Zero, negative or very large values are stored
         * as given, and both read 0 when never set.
         */
        private int pageNum;
        private int pageSize;
        /**
         * A bare int with no set of allowed values defined here, so any int is stored.
         */
        private int searchtype;
        /**
         * Kept apart from the outer systemtime and from the systemtime of each row; setting one
         * leaves the others unchanged.
         */
        private long systemtime;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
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

        public int getSearchtype() {
            return searchtype;
        }

        public void setSearchtype(int searchtype) {
            this.searchtype = searchtype;
        }

        public long getSystemtime() {
            return systemtime;
        }

        public void setSystemtime(long systemtime) {
            this.systemtime = systemtime;
        }
    }

    /**
     * One wide record type in which any subset of fields may be filled, while the rest keep their
     * defaults: null for String and object fields, 0 for int and long, 0.0 for double. It is
     * static and does not extend BaseBean. Its nested VideoBean and SourcesBean classes are the
     * types of its video and sources fields.
     */
    public static class RowsBean {

        private String advertisingcopy;
        private int approvalby;
        private String approvalbyname;
        private int approvalstatus;
        private long approvaltime;
        private int bonuspoint;
        /**
         * The int counters in this class are signed 32-bit values with no caps or checks, so a
         * negative value is stored as given, and anything above 2147483647 cannot be held.
         */
        private int carcount;
        private int chaptercount;
        private int coursecount;
        private int createdby;
        private String createdbyname;
        /**
         * The timestamp fields are long and read 0 until set, the same as systemtime.
         */
        private long createdtimestamp;
        private String description;
        private String descriptionpad;
        private String fontcolour;
        private String iconimg;
        private String image;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private String lclasscode;
        private String lclassname;
        private int learning;
        private int lessoncount;
        private int level;
        private int likes;
        private int likescount;
        private int limitcount;
        private int maxrewardpoints;
        private String mclasscode;
        private String mclassname;
        private int productcategory;
        private String productid;
        private String productname;
        private String referencevalue;
        private int rewardpoints;
        private int salecount;
        private int savecount;
        private String sclasscode;
        private String sclassname;
        private String searchkey;
        /**
         * double is binary floating point, so decimal amounts are held only approximately. In
         * Java, 0.1 + 0.2 evaluates to 0.30000000000000004, so summing many prices can drift from
         * the exact decimal total.
         */
        private double sellprice;
        private int seqencing;
        private int sharecount;
        private String shareicon;
        private String sharetitle;
        private String signature;
        private String skucode;
        /**
         * A bare int with no constants defined here, so any value is accepted; an unset status
         * also reads as 0.
         */
        private int status;
        private String subtitle;
        private String suppliername;
        private long systemtime;
        private String teacherid;
        private String teachername;
        private String thirdskuid;
        private int videocount;
        /**
         * fcommissions, scommissions and tcommissions are double and carry the same rounding
         * caveat as sellprice. royaltypercent and taxpercent are int, so they cannot hold a
         * fractional percent.
         */
        private double fcommissions;
        private String note;
        private String notepad;
        private String recommend;
        private int royaltypercent;
        private double scommissions;
        private String taxcode;
        private String taxname;
        private int taxpercent;
        private double tcommissions;
        private String name;
        private String activitytimedes;
        private int subscribecount;
        private String subscribe;
        private int feetype;
        private int livestatus;
        private int activitystatus;
        private String content;
        private int discusscount;
        private int infotype;
        private String teacherinfoid;
        private String title;
        /**
         * Inside RowsBean the simple name VideoBean resolves to the nested RowsBean.VideoBean,
         * which shadows the top-level SearchOtherBean.VideoBean. The two are unrelated types, so a
         * value of one cannot be assigned to this field.
         */
        private VideoBean video;
        /**
         * Null until setSources runs. Each SourcesBean also carries its own video, separate from
         * the video of this row.
         */
        private List<SourcesBean> sources;
        private int sourcetype;
        private String activityid;
        private int watchcout;
        private String teachertitle;
        private int fanscount;
        private String teacherimg;

        /**
         * The teachertitle, fanscount and teacherimg accessors come before the rest, but member
         * order changes nothing at run time or in the property names introspection reports.
         */
        public String getTeachertitle() {
            return teachertitle;
        }

        public void setTeachertitle(String teachertitle) {
            this.teachertitle = teachertitle;
        }

        public int getFanscount() {
            return fanscount;
        }

        public void setFanscount(int fanscount) {
            this.fanscount = fanscount;
        }

        public String getTeacherimg() {
            return teacherimg;
        }

        public void setTeacherimg(String teacherimg) {
            this.teacherimg = teacherimg;
        }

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

        public int getBonuspoint() {
            return bonuspoint;
        }

        public void setBonuspoint(int bonuspoint) {
            this.bonuspoint = bonuspoint;
        }

        public int getCarcount() {
            return carcount;
        }

        public void setCarcount(int carcount) {
            this.carcount = carcount;
        }

        public int getChaptercount() {
            return chaptercount;
        }

        public void setChaptercount(int chaptercount) {
            this.chaptercount = chaptercount;
        }

        public int getCoursecount() {
            return coursecount;
        }

        public void setCoursecount(int coursecount) {
            this.coursecount = coursecount;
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

        public String getFontcolour() {
            return fontcolour;
        }

        public void setFontcolour(String fontcolour) {
            this.fontcolour = fontcolour;
        }

        public String getIconimg() {
            return iconimg;
        }

        public void setIconimg(String iconimg) {
            this.iconimg = iconimg;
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

        public int getLessoncount() {
            return lessoncount;
        }

        public void setLessoncount(int lessoncount) {
            this.lessoncount = lessoncount;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        /**
         * likes and likescount are two separate ints; neither is derived from or checked against
         * the other.
         */
        public int getLikescount() {
            return likescount;
        }

        public void setLikescount(int likescount) {
            this.likescount = likescount;
        }

        public int getLimitcount() {
            return limitcount;
        }

        public void setLimitcount(int limitcount) {
            this.limitcount = limitcount;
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

        public String getMclassname() {
            return mclassname;
        }

        public void setMclassname(String mclassname) {
            this.mclassname = mclassname;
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

        public String getReferencevalue() {
            return referencevalue;
        }

        public void setReferencevalue(String referencevalue) {
            this.referencevalue = referencevalue;
        }

        public int getRewardpoints() {
            return rewardpoints;
        }

        public void setRewardpoints(int rewardpoints) {
            this.rewardpoints = rewardpoints;
        }

        public int getSalecount() {
            return salecount;
        }

        public void setSalecount(int salecount) {
            this.salecount = salecount;
        }

        public int getSavecount() {
            return savecount;
        }

        public void setSavecount(int savecount) {
            this.savecount = savecount;
        }

        public String getSclasscode() {
            return sclasscode;
        }

        public void setSclasscode(String sclasscode) {
            this.sclasscode = sclasscode;
        }

        public String getSclassname() {
            return sclassname;
        }

        public void setSclassname(String sclassname) {
            this.sclassname = sclassname;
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

        public int getSeqencing() {
            return seqencing;
        }

        public void setSeqencing(int seqencing) {
            this.seqencing = seqencing;
        }

        public int getSharecount() {
            return sharecount;
        }

        public void setSharecount(int sharecount) {
            this.sharecount = sharecount;
        }

        public String getShareicon() {
            return shareicon;
        }

        public void setShareicon(String shareicon) {
            this.shareicon = shareicon;
        }

        public String getSharetitle() {
            return sharetitle;
        }

        public void setSharetitle(String sharetitle) {
            this.sharetitle = sharetitle;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getSkucode() {
            return skucode;
        }

        public void setSkucode(String skucode) {
            this.skucode = skucode;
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

        /**
         * Each row keeps its own systemtime, independent of the value on the outer result and of
         * those on its sources and video.
         */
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

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public String getThirdskuid() {
            return thirdskuid;
        }

        public void setThirdskuid(String thirdskuid) {
            this.thirdskuid = thirdskuid;
        }

        public int getVideocount() {
            return videocount;
        }

        public void setVideocount(int videocount) {
            this.videocount = videocount;
        }

        public double getFcommissions() {
            return fcommissions;
        }

        public void setFcommissions(double fcommissions) {
            this.fcommissions = fcommissions;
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

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public int getRoyaltypercent() {
            return royaltypercent;
        }

        public void setRoyaltypercent(int royaltypercent) {
            this.royaltypercent = royaltypercent;
        }

        public double getScommissions() {
            return scommissions;
        }

        public void setScommissions(double scommissions) {
            this.scommissions = scommissions;
        }

        public String getTaxcode() {
            return taxcode;
        }

        public void setTaxcode(String taxcode) {
            this.taxcode = taxcode;
        }

        public String getTaxname() {
            return taxname;
        }

        public void setTaxname(String taxname) {
            this.taxname = taxname;
        }

        public int getTaxpercent() {
            return taxpercent;
        }

        public void setTaxpercent(int taxpercent) {
            this.taxpercent = taxpercent;
        }

        public double getTcommissions() {
            return tcommissions;
        }

        public void setTcommissions(double tcommissions) {
            this.tcommissions = tcommissions;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getActivitytimedes() {
            return activitytimedes;
        }

        public void setActivitytimedes(String activitytimedes) {
            this.activitytimedes = activitytimedes;
        }

        public int getSubscribecount() {
            return subscribecount;
        }

        public void setSubscribecount(int subscribecount) {
            this.subscribecount = subscribecount;
        }

        public String getSubscribe() {
            return subscribe;
        }

        public void setSubscribe(String subscribe) {
            this.subscribe = subscribe;
        }

        public int getFeetype() {
            return feetype;
        }

        public void setFeetype(int feetype) {
            this.feetype = feetype;
        }

        public int getLivestatus() {
            return livestatus;
        }

        public void setLivestatus(int livestatus) {
            this.livestatus = livestatus;
        }

        public int getActivitystatus() {
            return activitystatus;
        }

        public void setActivitystatus(int activitystatus) {
            this.activitystatus = activitystatus;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getDiscusscount() {
            return discusscount;
        }

        public void setDiscusscount(int discusscount) {
            this.discusscount = discusscount;
        }

        public int getInfotype() {
            return infotype;
        }

        public void setInfotype(int infotype) {
            this.infotype = infotype;
        }

        public String getTeacherinfoid() {
            return teacherinfoid;
        }

        public void setTeacherinfoid(String teacherinfoid) {
            this.teacherinfoid = teacherinfoid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the stored RowsBean.VideoBean or null, so callers must check for null before
         * reading its fields.
         */
        public VideoBean getVideo() {
            return video;
        }

        /**
         * Stores the reference as passed. If a caller gives a row and one of its sources the same
         * VideoBean object, a change made through either is seen by both.
         */
        public void setVideo(VideoBean video) {
            this.video = video;
        }

        /**
         * Returns the live list or null; changes made through it alter this row's sources.
         */
        public List<SourcesBean> getSources() {
            return sources;
        }

        /**
         * Keeps the caller's list rather than a copy, so later changes to that list are seen
         * through getSources.
         */
        public void setSources(List<SourcesBean> sources) {
            this.sources = sources;
        }

        /**
         * The sourcetype of a row is a separate field from the sourcetype of each SourcesBean, and
         * nothing keeps them consistent.
         */
        public int getSourcetype() {
            return sourcetype;
        }

        public void setSourcetype(int sourcetype) {
            this.sourcetype = sourcetype;
        }

        public String getActivityid() {
            return activityid;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
        }

        /**
         * The accessor names repeat this field's spelling, so introspection sees a property named
         * watchcout; renaming only the field leaves the property name from these methods
         * unchanged.
         */
        public int getWatchcout() {
            return watchcout;
        }

        public void setWatchcout(int watchcout) {
            this.watchcout = watchcout;
        }


        /**
         * A static member of RowsBean, so outside code names it
         * SearchOtherBean.RowsBean.SourcesBean and can create it without a row. It does not extend
         * BaseBean.
         */
        public static class SourcesBean {

            private int createdby;
            private String createdbyname;
            private long createdtimestamp;
            private int lastmodifiedby;
            private String lastmodifiedbyname;
            private long lastmodifiedtimestamp;
            private int status;
            private long systemtime;
            /**
             * sourceid and teacherinfoid are Strings that may be null; nothing checks them against
             * the row's own teacherinfoid.
             */
            private String sourceid;
            private int sourcetype;
            /**
             * Stored as given, with no parsing or format check, so an empty or malformed string is
             * kept.
             */
            private String sourceurl;
            private String teacherinfoid;
            /**
             * Resolves to RowsBean.VideoBean, because SourcesBean is nested inside RowsBean, whose
             * member class shadows the top-level VideoBean.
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

            public String getTeacherinfoid() {
                return teacherinfoid;
            }

            public void setTeacherinfoid(String teacherinfoid) {
                this.teacherinfoid = teacherinfoid;
            }

            /**
             * Null until setVideo is called on this source; it does not fall back to the video of
             * the enclosing row.
             */
            public VideoBean getVideo() {
                return video;
            }

            public void setVideo(VideoBean video) {
                this.video = video;
            }
        }

        /**
         * Has the same fields as the top-level SearchOtherBean.VideoBean plus systemtime. The two
         * are distinct types, so turning one into the other means copying field by field.
         */
        public static class VideoBean {

            private int createdby;
            private String createdbyname;
            private long createdtimestamp;
            private int lastmodifiedby;
            private String lastmodifiedbyname;
            private long lastmodifiedtimestamp;
            private String name;
            private int status;
            /**
             * The only field that separates this class from the top-level VideoBean; it reads 0
             * until set.
             */
            private long systemtime;
            private String businessid;
            private int businesstype;
            private String imgsrc;
            private String soundtrack;
            private String videoid;
            /**
             * videolow, videomid, videosrc4k and videosrchd are four independent Strings. None
             * falls back to another when null, so the caller must pick among them and handle the
             * ones that are missing.
             */
            private String videolow;
            private String videomid;
            private String videosrc4k;
            private String videosrchd;
            private int videotype;
            /**
             * A primitive boolean defaults to false and cannot be null, so "not set" and false
             * read the same.
             */
            private boolean soundPlay;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getImgsrc() {
                return imgsrc;
            }

            public void setImgsrc(String imgsrc) {
                this.imgsrc = imgsrc;
            }

            public String getSoundtrack() {
                return soundtrack;
            }

            public void setSoundtrack(String soundtrack) {
                this.soundtrack = soundtrack;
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

            /**
             * Uses the is prefix that JavaBean naming allows for boolean getters, so introspection
             * pairs it with setSoundPlay as the property soundPlay.
             */
            public boolean isSoundPlay() {
                return soundPlay;
            }

            public void setSoundPlay(boolean soundPlay) {
                this.soundPlay = soundPlay;
            }
        }

    }

    /**
     * A top-level VideoBean with no systemtime field. Within RowsBean and SourcesBean the name
     * VideoBean means RowsBean.VideoBean instead, so code there that wants this type must write
     * SearchOtherBean.VideoBean.
     */
    public static class VideoBean {

        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private String name;
        private int status;
        /**
         * businessid is a String and businesstype an int, stored separately with no check that
         * they match.
         */
        private String businessid;
        private int businesstype;
        private String imgsrc;
        private String soundtrack;
        private String videoid;
        private String videolow;
        private String videomid;
        private String videosrc4k;
        private String videosrchd;
        private int videotype;
        private boolean soundPlay;

        /**
         * These accessors are ordered differently from those in RowsBean.VideoBean, which has no
         * effect on behaviour or on the property names introspection reports.
         */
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

        /**
         * Returns null when unset; like the other three quality strings here, it does not fall
         * back to a sibling field.
         */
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

        public String getImgsrc() {
            return imgsrc;
        }

        public void setImgsrc(String imgsrc) {
            this.imgsrc = imgsrc;
        }

        /**
         * Reads false when never set, because the field is primitive, so a missing value and an
         * explicit false look the same.
         */
        public boolean isSoundPlay() {
            return soundPlay;
        }

        /**
         * Overwrites the flag with no side effects; no other method in this class reads soundPlay.
         */
        public void setSoundPlay(boolean soundPlay) {
            this.soundPlay = soundPlay;
        }
    }

}
