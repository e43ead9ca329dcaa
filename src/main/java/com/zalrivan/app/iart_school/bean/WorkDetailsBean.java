/*
 * Holds the details of one work as a tree of plain data objects. The outer bean carries flat
 * fields plus one SchedulingBean, one VideoBean, a list of HeadsBean and a list of SourcesBean.
 * Each HeadsBean carries lists of HeadsBean.VideosBean and HeadsBean.SourcesBeanX, and each
 * SourcesBeanX carries a list of LableBean. No method computes, checks or converts anything: every
 * getter returns its field and every setter overwrites it, so values come out exactly as they went
 * in. No call order is required, and unset fields keep Java defaults: 0 for numbers and null for
 * strings, nested beans and lists.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;
import com.zalrivan.app.iart_school.weigets.drawimg.LableBean;

import java.util.List;

/**
 * Extends BaseBean, so whatever state or behaviour BaseBean declares comes with every instance.
 * The accessors in this class read and write only the fields declared here.
 */
public class WorkDetailsBean extends BaseBean{


    /**
     * Plain int that reads 0 until set; no setter here limits it to a range, so any int, negative
     * included, is kept as given. The same holds for selectTeacher, status, worktype and the other
     * int fields.
     */
    private int buyScheduling;
    /**
     * createdby is an int while createdbyname is a separate String. No code links the two, so
     * setting one leaves the other unchanged.
     */
    private int createdby;
    private String createdbyname;
    /**
     * Held as a long, so values past the int limit of 2,147,483,647 fit without overflow. Nothing
     * in this class fixes the unit or converts it.
     */
    private long createdtimestamp;
    /**
     * Ids here are Strings, unlike the int createdby and lastmodifiedby. Compare them with equals
     * rather than ==, because two equal ids can be distinct String objects.
     */
    private String customerid;
    private String customername;
    private String customerworkid;
    private String description;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    /**
     * Three code/name pairs follow: lclass, mclass and sclass. Each of the six fields is
     * independent, so changing a code through its setter leaves the matching name untouched.
     */
    private String lclasscode;
    private String lclassname;
    /**
     * likes and likescount are two separate ints. Neither is derived from the other, and no method
     * here keeps them in step.
     */
    private int likes;
    private int likescount;
    private String mclasscode;
    private String mclassname;
    private String referencevalue;
    /**
     * A field named resourcetype also appears in HeadsBean, SourcesBean and
     * HeadsBean.SourcesBeanX. Each is a separate field, and setting one affects no other.
     */
    private int resourcetype;
    /**
     * Null until setScheduling is called. A chain such as getScheduling().getTeachername() throws
     * NullPointerException on a bean whose scheduling was never set or was set to null.
     */
    private SchedulingBean scheduling;
    private String sclasscode;
    private String sclassname;
    private int selectTeacher;
    private int sharecount;
    private int status;
    private String subheading;
    /**
     * teacherid and teachername also exist inside SchedulingBean and HeadsBean. These are separate
     * copies, and nothing here copies values between the outer bean and the nested beans.
     */
    private String teacherid;
    private String teachername;
    private String title;
    /**
     * Null until setVideo is called, so readers must check it before reaching into the VideoBean's
     * fields.
     */
    private VideoBean video;
    private int worktype;
    /**
     * Null until setHeads is called. A null list and an empty list are different states, and only
     * the empty one can be iterated without a check.
     */
    private List<HeadsBean> heads;
    /**
     * Holds SourcesBean elements, a different type from the HeadsBean.SourcesBeanX elements that
     * each HeadsBean holds under the same field name.
     */
    private List<SourcesBean> sources;
    private String image;

    /**
     * Reads iscomment, which is declared further down. Java lets methods use a field regardless of
     * where its declaration sits in the class, so the order here has no effect.
     */
    public String getIscomment() {
        return iscomment;
    }

    public void setIscomment(String iscomment) {
        this.iscomment = iscomment;
    }

    /**
     * A String, not an int like the other flags, so any test on it compares text. It reads null
     * when unset, which calls such as equals on the field itself cannot handle.
     */
    private String iscomment;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getBuyScheduling() {
        return buyScheduling;
    }

    public void setBuyScheduling(int buyScheduling) {
        this.buyScheduling = buyScheduling;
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

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getCustomerworkid() {
        return customerworkid;
    }

    public void setCustomerworkid(String customerworkid) {
        this.customerworkid = customerworkid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getLikescount() {
        return likescount;
    }

    public void setLikescount(int likescount) {
        this.likescount = likescount;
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

    public String getReferencevalue() {
        return referencevalue;
    }

    public void setReferencevalue(String referencevalue) {
        this.referencevalue = referencevalue;
    }

    public int getResourcetype() {
        return resourcetype;
    }

    public void setResourcetype(int resourcetype) {
        this.resourcetype = resourcetype;
    }

    /**
     * Returns the stored object itself, so changes made through the returned SchedulingBean alter
     * this bean's data directly.
     */
    public SchedulingBean getScheduling() {
        return scheduling;
    }

    /**
     * Stores the caller's reference without copying. If one SchedulingBean is given to two
     * WorkDetailsBean instances, an edit through either shows in both.
     */
    public void setScheduling(SchedulingBean scheduling) {
        this.scheduling = scheduling;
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

    public int getSelectTeacher() {
        return selectTeacher;
    }

    public void setSelectTeacher(int selectTeacher) {
        this.selectTeacher = selectTeacher;
    }

    public int getSharecount() {
        return sharecount;
    }

    public void setSharecount(int sharecount) {
        this.sharecount = sharecount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public int getWorktype() {
        return worktype;
    }

    public void setWorktype(int worktype) {
        this.worktype = worktype;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing elements through the result
     * changes this bean's heads.
     */
    public List<HeadsBean> getHeads() {
        return heads;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getHeads.
     */
    public void setHeads(List<HeadsBean> heads) {
        this.heads = heads;
    }

    public List<SourcesBean> getSources() {
        return sources;
    }

    /**
     * Same reference semantics as setHeads. Passing null makes getSources return null again.
     */
    public void setSources(List<SourcesBean> sources) {
        this.sources = sources;
    }

    /**
     * A static nested class, so an instance can be created and used with no WorkDetailsBean around
     * it. Many of its fields share names with the outer bean's fields, but they are stored
     * separately.
     */
    public static class SchedulingBean {

        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        private String customerid;
        private String customerworkid;
        private String iconimg;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private String lclasscode;
        private String lclassname;
        private String mclasscode;
        private String mclassname;
        private String referencevalue;
        /**
         * A long like the timestamps. The class stores it as given and relates it to no other
         * field.
         */
        private long schedulingtime;
        private String sclasscode;
        private String sclassname;
        private int status;
        private String teacherid;
        private String teachername;
        private String teacherschedulingid;
        /**
         * Spelled workype, and its accessors getWorkype and setWorkype share that spelling. It
         * differs from the outer worktype and getWorktype, so any code that matches fields or
         * accessors by name must use this exact spelling.
         */
        private int workype;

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

        public String getCustomerworkid() {
            return customerworkid;
        }

        public void setCustomerworkid(String customerworkid) {
            this.customerworkid = customerworkid;
        }

        public String getIconimg() {
            return iconimg;
        }

        public void setIconimg(String iconimg) {
            this.iconimg = iconimg;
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

        public String getReferencevalue() {
            return referencevalue;
        }

        public void setReferencevalue(String referencevalue) {
            this.referencevalue = referencevalue;
        }

        public long getSchedulingtime() {
            return schedulingtime;
        }

        public void setSchedulingtime(long schedulingtime) {
            this.schedulingtime = schedulingtime;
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

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public String getTeacherschedulingid() {
            return teacherschedulingid;
        }

        public void setTeacherschedulingid(String teacherschedulingid) {
            this.teacherschedulingid = teacherschedulingid;
        }

        public int getWorkype() {
            return workype;
        }

        public void setWorkype(int workype) {
            this.workype = workype;
        }
    }

    /**
     * A static nested class for the outer video field. It stores four separate video address
     * strings plus a soundtrack and a cover image string, and it has no logic to choose among
     * them.
     */
    public static class VideoBean {

        private String businessid;
        private int businesstype;
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        private String imgsrc;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private String name;
        private String soundtrack;
        private int status;
        private String videoid;
        /**
         * videolow, videomid, videosrc4k and videosrchd are independent Strings, and any of them
         * may be null. No getter falls back to another when its own is unset.
         */
        private String videolow;
        private String videomid;
        private String videosrc4k;
        private String videosrchd;
        /**
         * A plain int that no method here interprets, so any meaning given to its values lies with
         * the code that reads it.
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
         * Returns videolow exactly as stored, null included. It does not fall back to videomid or
         * any other field.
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
    }

    /**
     * One element of the outer heads list. Besides its flat fields it owns two lists, videos and
     * sources, each null until set and each stored by reference.
     */
    public static class HeadsBean {

        private String businessid;
        private int businesstype;
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        private String description;
        private int lastmodifiedby;
        private long lastmodifiedtimestamp;
        private int resourcetype;
        /**
         * Stored as given. No method in this class reads or relates it to the scheduling field of
         * the outer bean.
         */
        private String schedulingreheadid;
        private int status;
        private String teacherid;
        private String teachername;
        /**
         * Holds HeadsBean.VideosBean elements, a different type from the outer VideoBean even
         * though many fields match. Nothing here converts between the two types.
         */
        private List<VideosBean> videos;
        private List<SourcesBeanX> sources;

        /**
         * Same method name as the outer getSources but a different element type, SourcesBeanX.
         * Assigning one list to the other does not compile, which keeps the two kinds of source
         * apart.
         */
        public List<SourcesBeanX> getSources() {
            return sources;
        }

        public void setSources(List<SourcesBeanX> sources) {
            this.sources = sources;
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

        public int getLastmodifiedby() {
            return lastmodifiedby;
        }

        public void setLastmodifiedby(int lastmodifiedby) {
            this.lastmodifiedby = lastmodifiedby;
        }

        public long getLastmodifiedtimestamp() {
            return lastmodifiedtimestamp;
        }

        public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
            this.lastmodifiedtimestamp = lastmodifiedtimestamp;
        }

        public int getResourcetype() {
            return resourcetype;
        }

        public void setResourcetype(int resourcetype) {
            this.resourcetype = resourcetype;
        }

        public String getSchedulingreheadid() {
            return schedulingreheadid;
        }

        public void setSchedulingreheadid(String schedulingreheadid) {
            this.schedulingreheadid = schedulingreheadid;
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

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        /**
         * Returns the stored list itself. Edits through it change this HeadsBean, and a null
         * result means the list was never set or was set to null.
         */
        public List<VideosBean> getVideos() {
            return videos;
        }

        public void setVideos(List<VideosBean> videos) {
            this.videos = videos;
        }

        /**
         * Nested inside HeadsBean and static, so outside code refers to it as
         * HeadsBean.VideosBean. It has the video address fields of VideoBean but no createdby,
         * createdbyname or name, and it adds seconds, length and commenttype.
         */
        public static class VideosBean {

            private String businessid;
            private int businesstype;
            private long createdtimestamp;
            private String imgsrc;
            private int lastmodifiedby;
            private String lastmodifiedbyname;
            private long lastmodifiedtimestamp;
            private String soundtrack;
            private int status;
            private String videoid;
            private String videolow;
            private String videomid;
            private String videosrc4k;
            private String videosrchd;
            private int videotype;

            /**
             * seconds is a long, while length and commenttype are ints. The three are independent,
             * and no method derives one from another or checks them against each other.
             */
            private long seconds;
            /**
             * A stored int field, unrelated to the size of any list in this file.
             */
            private int length;
            private int commenttype;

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
             * Returns seconds exactly as stored, 0 if never set. No conversion to another unit
             * happens here.
             */
            public long getSeconds() {
                return seconds;
            }

            public void setSeconds(long seconds) {
                this.seconds = seconds;
            }

            public int getLength() {
                return length;
            }

            public void setLength(int length) {
                this.length = length;
            }

            public int getCommenttype() {
                return commenttype;
            }

            public void setCommenttype(int commenttype) {
                this.commenttype = commenttype;
            }
        }


        /**
         * The element type of HeadsBean.sources. Unlike the outer SourcesBean it has a seconds
         * value and a labels list, and it has no title, description or customerid.
         */
        public static class SourcesBeanX {

            private String businessid;
            private int businesstype;
            private long createdtimestamp;
            private long lastmodifiedtimestamp;
            private String resourceid;
            private int resourcetype;
            private String resourceurl;
            private int status;
            private String teacherid;

            /**
             * A long that reads 0 until set. Nothing here ties it to the seconds field of
             * HeadsBean.VideosBean.
             */
            private long seconds;
            /**
             * A list of LableBean held by reference. It is null until setLabels is called, and an
             * empty list is a different state from null.
             */
            private List<LableBean> labels;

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

            public long getCreatedtimestamp() {
                return createdtimestamp;
            }

            public void setCreatedtimestamp(long createdtimestamp) {
                this.createdtimestamp = createdtimestamp;
            }

            public long getLastmodifiedtimestamp() {
                return lastmodifiedtimestamp;
            }

            public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
                this.lastmodifiedtimestamp = lastmodifiedtimestamp;
            }

            public String getResourceid() {
                return resourceid;
            }

            public void setResourceid(String resourceid) {
                this.resourceid = resourceid;
            }

            public int getResourcetype() {
                return resourcetype;
            }

            public void setResourcetype(int resourcetype) {
                this.resourcetype = resourcetype;
            }

            public String getResourceurl() {
                return resourceurl;
            }

            public void setResourceurl(String resourceurl) {
                this.resourceurl = resourceurl;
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

            public long getSeconds() {
                return seconds;
            }

            public void setSeconds(long seconds) {
                this.seconds = seconds;
            }


            /**
             * Returns the stored list itself, so adding or removing labels through it changes this
             * source directly.
             */
            public List<LableBean> getLabels() {
                return labels;
            }

            /**
             * Keeps the caller's list without copying, so later edits the caller makes to that
             * list are visible through getLabels.
             */
            public void setLabels(List<LableBean> labels) {
                this.labels = labels;
            }
        }
    }

    /**
     * The element type of the outer sources list. Unlike HeadsBean.SourcesBeanX it has
     * createdbyname, customerid, description, lastmodifiedbyname and title fields, and it has no
     * seconds, labels or teacherid.
     */
    public static class SourcesBean {

        private String businessid;
        private int businesstype;
        /**
         * Only the creator's name is kept here, with no int createdby beside it as in the outer
         * bean.
         */
        private String createdbyname;
        private long createdtimestamp;
        private String customerid;
        private String description;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private String resourceid;
        private int resourcetype;
        /**
         * Stored exactly as given. No method checks its format or combines it with resourceid.
         */
        private String resourceurl;
        private int status;
        private String title;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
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

        public String getResourceid() {
            return resourceid;
        }

        public void setResourceid(String resourceid) {
            this.resourceid = resourceid;
        }

        public int getResourcetype() {
            return resourcetype;
        }

        public void setResourcetype(int resourcetype) {
            this.resourcetype = resourcetype;
        }

        public String getResourceurl() {
            return resourceurl;
        }

        public void setResourceurl(String resourceurl) {
            this.resourceurl = resourceurl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Overwrites title with any value, null included. Like every setter in this file it
         * returns nothing, so calls cannot be chained.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
