/*
 * Holds one record as a plain mutable bean: text, int and long values, each with a getter and a
 * setter, plus a list of source entries and one video entry whose types come from
 * FindFeaturedBean. Two static nested classes, VideoBean and SourceBean, declare their own field
 * sets with the same accessor pattern. No method computes, checks or converts anything: every
 * getter returns the field as stored and every setter overwrites it. As a result, reference fields
 * stay null and primitives stay 0 until something sets them. The class inherits from BaseBean.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * Setters assign fields directly with no locking, so code that shares one instance across threads
 * must coordinate writes itself.
 */
public class DanymicBean extends BaseBean {

    private String address;
    private String authorname;
    /**
     * businessid is text while businesstype is an int; the pair is stored as given, with no check
     * that one matches the other.
     */
    private String businessid;
    private int businesstype;
    /**
     * createdby and lastmodifiedby are int ids kept apart from the name strings createdbyname and
     * lastmodifiedbyname. Nothing keeps an id and its name in step, so setting one leaves the
     * other unchanged.
     */
    private int createdby;
    private String createdbyname;
    /**
     * The timestamp and date fields here and below are long, so values past the int limit of
     * 2147483647 fit without overflow; standbytime, by contrast, is held as a String.
     */
    private long createdtimestamp;
    private String discoverid;
    private int discusscount;
    /**
     * enddate and startdate are set separately, and nothing in the class checks that enddate is
     * not before startdate.
     */
    private long enddate;
    private String externallinks;
    private String iconimg;
    private String image;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    /**
     * lclass, mclass and sclass each come as a code string and a name string; the bean stores all
     * six independently, so changing a code does not update its name.
     */
    private String lclasscode;
    private String lclassname;
    /**
     * likescount and discusscount are plain ints with no lower bound enforced, so a negative value
     * passed to a setter is kept as is.
     */
    private int likescount;
    private String mclasscode;
    private String mclassname;
    private int place;
    private String platformname;
    private int platformtype;
    private String profile;
    private String sclasscode;
    private String sclassname;
    /**
     * The field and both accessors use the spelling seqencing, so anything that maps by field or
     * property name must use that exact spelling.
     */
    private int seqencing;
    private String standbytime;
    private long startdate;
    private int status;
    private String subtitle;
    private String title;
    /**
     * isliked is a String rather than a boolean, so callers compare its text; it is null until
     * setIsliked runs.
     */
    private String isliked;
    /**
     * Typed with FindFeaturedBean's nested SourceBean rather than the SourceBean declared further
     * down in this class; the two are separate Java types and are not assignable to each other.
     */
    private List<FindFeaturedBean.SourceBean> sources;
    /**
     * Typed with FindFeaturedBean's nested VideoBean, a different Java type from the VideoBean
     * nested in this class.
     */
    private FindFeaturedBean.VideoBean video;

    /**
     * Returns the stored list reference itself, so a caller that adds or removes entries changes
     * this bean's list; the result is null if never set.
     */
    public List<FindFeaturedBean.SourceBean> getSources() {
        return sources;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getSources.
     */
    public void setSources(List<FindFeaturedBean.SourceBean> sources) {
        this.sources = sources;
    }

    public FindFeaturedBean.VideoBean getVideo() {
        return video;
    }

    /**
     * Passing null clears the video entry, and getVideo then returns null.
     */
    public void setVideo(FindFeaturedBean.VideoBean video) {
        this.video = video;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAuthorname() {
        return authorname;
    }

    public void setAuthorname(String authorname) {
        this.authorname = authorname;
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

    /**
     * Returns the raw text; callers that need a yes or no must interpret the string themselves and
     * handle null.
     */
    public String getIsliked() {
        return isliked;
    }

    public void setIsliked(String isliked) {
        this.isliked = isliked;
    }

    public String getDiscoverid() {
        return discoverid;
    }

    public void setDiscoverid(String discoverid) {
        this.discoverid = discoverid;
    }

    public int getDiscusscount() {
        return discusscount;
    }

    public void setDiscusscount(int discusscount) {
        this.discusscount = discusscount;
    }

    public long getEnddate() {
        return enddate;
    }

    /**
     * No ordering check against startdate is made here; any long is accepted.
     */
    public void setEnddate(long enddate) {
        this.enddate = enddate;
    }

    public String getExternallinks() {
        return externallinks;
    }

    public void setExternallinks(String externallinks) {
        this.externallinks = externallinks;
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

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public String getPlatformname() {
        return platformname;
    }

    public void setPlatformname(String platformname) {
        this.platformname = platformname;
    }

    public int getPlatformtype() {
        return platformtype;
    }

    public void setPlatformtype(int platformtype) {
        this.platformtype = platformtype;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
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

    /**
     * Returns the stored int; nothing in the class sorts or renumbers entries by this value.
     */
    public int getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(int seqencing) {
        this.seqencing = seqencing;
    }

    public String getStandbytime() {
        return standbytime;
    }

    /**
     * Stored as text, unlike startdate and enddate, so no numeric comparison with them is possible
     * without parsing.
     */
    public void setStandbytime(String standbytime) {
        this.standbytime = standbytime;
    }

    public long getStartdate() {
        return startdate;
    }

    public void setStartdate(long startdate) {
        this.startdate = startdate;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted; this class defines no named status values.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    /**
     * Holds one video's fields: an imgsrc string, a soundtrack string, four video strings whose
     * names end in low, mid, hd and 4k, plus ids, names, a long timestamp and int type and status.
     * Each has a get/set pair and no logic.
     */
    public static class VideoBean {

        private String businessid;
        private int businesstype;
        private String imgsrc;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private String soundtrack;
        private int status;
        private String videoid;
        /**
         * The four video strings are independent, so any of them can be null while others are set,
         * and a caller picking one must handle the null case.
         */
        private String videolow;
        private String videomid;
        private String videosrc4k;
        private String videosrchd;
        /**
         * videotype is an int with no range check and no named values in this class.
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

        /**
         * Setting the 4k string does not affect the low, mid or hd strings.
         */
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
     * Holds one source entry: a host string, a sourceurl string, a sourcetype int, a teacherinfoid
     * string, and created and last-modified ids, names and long timestamps, each with a plain
     * get/set pair.
     */
    public static class SourceBean {

        /**
         * host and sourceurl are stored apart; nothing in this class joins them into one address.
         */
        private String host;
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private String sourceid;
        /**
         * sourcetype is an int with no range check; callers decide what each value means.
         */
        private int sourcetype;
        private String sourceurl;
        private int status;
        private String teacherinfoid;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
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

        /**
         * Returns sourceurl as stored; host is not prepended or otherwise combined with it.
         */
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

        /**
         * Stores the given text, including null, with no check that it refers to an existing
         * record.
         */
        public void setTeacherinfoid(String teacherinfoid) {
            this.teacherinfoid = teacherinfoid;
        }
    }
}
