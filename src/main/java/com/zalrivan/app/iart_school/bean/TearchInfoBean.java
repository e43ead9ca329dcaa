/*
 * Holds one record of text, teacher and timestamp properties together with like and share
 * counters, a list of sources, one video and one sound, each modelled by a static nested class
 * with plain accessors. The nested SourceBean and VideoBean are separate types from the same-named
 * classes in TearchHighLightBean, so values cannot be passed between the two without copying field
 * by field. No accessor validates, copies or derives anything: each setter overwrites its field
 * and each getter returns it. Unset ints and longs read as 0 and unset references read as null, so
 * nested objects need a null check before their fields are used.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * Inherits whatever BaseBean declares; the properties below are added on top of it.
 */
public class TearchInfoBean extends BaseBean {

    /**
     * Kept as text, unlike the two long timestamps, so no date comparison is possible on it within
     * this class.
     */
    private String activitytime;//活动时间
    private String address;//系列写真地点

    private String content;
    /**
     * createdtimestamp and lastmodifiedtimestamp are bare long numbers; this class applies no unit
     * or epoch and does not check their order.
     */
    private long createdtimestamp;
    private String externallinks;
    /**
     * infotype and status are unchecked ints, so a zero value cannot be told apart from one that
     * was never set.
     */
    private int infotype;
    private String keywords;
    private long lastmodifiedtimestamp;
    /**
     * likes and likescount are two separate ints. Nothing here derives one from the other or keeps
     * them in step, so each has to be set on its own.
     */
    private int likes;
    private int likescount;
    /**
     * sharecount is an int, so incrementing past 2147483647 wraps to -2147483648. The setter also
     * accepts negative values without complaint.
     */
    private int sharecount;
    private String sharesummary;
    /**
     * Declared ahead of its accessors while the remaining fields come after them. Field order has
     * no effect on behaviour in Java, so these lines can be regrouped safely.
     */
    private SoundBean sound;

    public SoundBean getSound() {
        return sound;
    }

    /**
     * Replaces any earlier sound reference outright; passing null clears it.
     */
    public void setSound(SoundBean sound) {
        this.sound = sound;
    }

    /**
     * Stays null until setSources is called, so a missing list and an empty list are different
     * states for a caller.
     */
    private List<SourceBean> sources;
    /**
     * A single video object; it is null unless setVideo has been called.
     */
    private VideoBean video;
    private int status;
    /**
     * teacherid, teacherimg, teacherinfoid and teachername are independent Strings; setting one
     * neither updates nor checks the others.
     */
    private String teacherid;
    private String teacherimg;
    private String teacherinfoid;
    private String teachername;
    private String title;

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

    public String getExternallinks() {
        return externallinks;
    }

    public void setExternallinks(String externallinks) {
        this.externallinks = externallinks;
    }

    public int getInfotype() {
        return infotype;
    }

    public void setInfotype(int infotype) {
        this.infotype = infotype;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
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

    public int getLikescount() {
        return likescount;
    }

    public void setLikescount(int likescount) {
        this.likescount = likescount;
    }

    public int getSharecount() {
        return sharecount;
    }

    public void setSharecount(int sharecount) {
        this.sharecount = sharecount;
    }

    public String getSharesummary() {
        return sharesummary;
    }

    public void setSharesummary(String sharesummary) {
        this.sharesummary = sharesummary;
    }

    public List<SourceBean> getSources() {
        return sources;
    }

    /**
     * Stores the given list reference itself, so later changes to that list by the caller are
     * visible through getSources and the reverse.
     */
    public void setSources(List<SourceBean> sources) {
        this.sources = sources;
    }

    public VideoBean getVideo() {
        return video;
    }

    /**
     * Overwrites any earlier video with the given reference, which may be null.
     */
    public void setVideo(VideoBean video) {
        this.video = video;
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

    public String getTeacherimg() {
        return teacherimg;
    }

    public void setTeacherimg(String teacherimg) {
        this.teacherimg = teacherimg;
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

    /**
     * Carries more fields than the SourceBean in TearchHighLightBean: creator and last-modifier
     * ids, names and timestamps, plus host. Being static, it can be built without an outer
     * instance.
     */
    public static class SourceBean {

        /**
         * createdby and lastmodifiedby are ints while createdbyname and lastmodifiedbyname are
         * Strings; no code here keeps each id and its name consistent.
         */
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        /**
         * host is kept separately from sourceurl, and this class never joins the two into one
         * address.
         */
        private String host;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private String sourceid;
        /**
         * sourcetype and status default to 0 and accept any int.
         */
        private int sourcetype;
        private String sourceurl;
        private int status;
        /**
         * Independent of the outer teacherinfoid; nothing requires the two to match.
         */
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
    }

    /**
     * Has the same fields as TearchHighLightBean.VideoBean but is a different type, so an instance
     * of one cannot be assigned to a variable of the other.
     */
    public static class VideoBean {

        private String businessid;
        private int businesstype;
        /**
         * imgsrc and the video address strings may each be null, and none of them is chosen over
         * the others here.
         */
        private String imgsrc;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        /**
         * A bare long number with no unit or epoch applied by this class.
         */
        private long lastmodifiedtimestamp;
        private String soundtrack;
        private int status;
        private String videoid;
        private String videolow;
        private String videomid;
        private String videosrc4k;
        private String videosrchd;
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
    }

    /**
     * Has every field of VideoBean except imgsrc, yet it is a separate type that shares no
     * supertype with VideoBean beyond Object. Code that handles both must treat them separately or
     * copy the fields across one by one.
     */
    public static class SoundBean{

        private String businessid;
        private int businesstype;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        /**
         * soundtrack and the video address strings are stored exactly as given and never parsed;
         * any of them may be null.
         */
        private String soundtrack;
        private int status;
        private String videoid;
        private String videolow;
        private String videomid;
        private String videosrc4k;
        private String videosrchd;
        /**
         * videotype, businesstype, lastmodifiedby and status default to 0 and accept any int.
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
    }
}
