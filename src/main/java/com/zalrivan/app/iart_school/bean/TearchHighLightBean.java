/*
 * Holds one record made of text, teacher and timestamp properties, plus a list of attached sources
 * and a single video, each modelled by a static nested class with its own getters and setters. The
 * outer class extends BaseBean, while SourceBean and VideoBean do not, so the nested types carry
 * only the fields declared in them. Every accessor simply stores or returns its field, with no
 * validation, copying or computed value. Unset primitives read as 0 and unset references,
 * including sources and video, read as null, so code walking the nested data has to check for null
 * first.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * Members of BaseBean are inherited; the properties below are added on top of them.
 */
public class TearchHighLightBean extends BaseBean {

    /**
     * Kept as text, unlike createdtimestamp and lastmodifiedtimestamp, so this class offers no
     * date arithmetic or ordering on it.
     */
    private String activitytime;//活动时间
    private String address;//系列写真地点
    private String content;
    /**
     * createdtimestamp and lastmodifiedtimestamp are bare long numbers with no unit or epoch
     * applied here, and nothing checks that one is not earlier than the other.
     */
    private long createdtimestamp;
    private String externallinks;
    /**
     * infotype and status are plain ints with no range check, so 0 serves both as a real value and
     * as the unset default.
     */
    private int infotype;
    private String keywords;
    private long lastmodifiedtimestamp;
    private String sharesummary;
    private int status;
    /**
     * teacherid, teacherinfoid, teachername and teacherimg are independent Strings; setting one
     * does not update or verify the others.
     */
    private String teacherid;
    private String teacherimg;
    private String teacherinfoid;
    private String teachername;
    private String title;
    /**
     * This top-level sourcetype is separate from the sourcetype on each SourceBean, and no code
     * here keeps them in step.
     */
    private int sourcetype;

    /**
     * Stays null until setSources is called, so a missing list and an empty list are two different
     * states for a caller.
     */
    private List<SourceBean> sources;
    /**
     * A single video object rather than a list; it is null unless setVideo has been called.
     */
    private VideoBean video;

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

    public String getSharesummary() {
        return sharesummary;
    }

    public void setSharesummary(String sharesummary) {
        this.sharesummary = sharesummary;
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

    public List<SourceBean> getSources() {
        return sources;
    }

    /**
     * Stores the given list reference itself. Later changes the caller makes to that list show
     * through getSources, and changes made through getSources reach the caller's list.
     */
    public void setSources(List<SourceBean> sources) {
        this.sources = sources;
    }

    public VideoBean getVideo() {
        return video;
    }

    /**
     * Replaces any earlier video reference outright; passing null clears it.
     */
    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public int getSourcetype() {
        return sourcetype;
    }

    public void setSourcetype(int sourcetype) {
        this.sourcetype = sourcetype;
    }

    /**
     * Being static, SourceBean can be created without an outer instance. Its teacherinfoid is
     * independent of the outer teacherinfoid, and the class does not require the two to match.
     */
    public static class SourceBean {

        private String sourceid;
        /**
         * sourcetype and status are unchecked ints that default to 0.
         */
        private int sourcetype;
        private String sourceurl;
        private int status;
        private String teacherinfoid;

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
     * Keeps several video address strings side by side (videolow, videomid, videosrchd,
     * videosrc4k) along with imgsrc and soundtrack. Any of them may be null, and this class
     * neither picks nor prefers one of them.
     */
    public static class VideoBean {

        private String businessid;
        /**
         * businesstype, lastmodifiedby, status and videotype default to 0, so an absent value
         * reads the same as zero.
         */
        private int businesstype;
        private String imgsrc;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        /**
         * A bare long number; no unit or epoch is applied by this class.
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
}
