/*
 * Holds the data for one item: free text such as title, subtitle, profile and author name;
 * counters for likes and discussions; creation and modification audit values; a start/end window;
 * and attached media in three nested types, a list of SourceBean entries, one VideoBean and one
 * SoundBean. Each member is a plain getter/setter pair with no validation, no derivation and no
 * state shared between fields, so an instance holds exactly what its last setters wrote. The list
 * and the nested objects are kept by reference, so changes a caller makes to them after setting
 * show through the getters.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

public class FindFeaturedBean extends BaseBean {
    /**
     * address, authorname, profile and signature are free text; no setter trims them or rejects
     * null or empty strings.
     */
    private String address;
    private String authorname;
    /**
     * businessid and businesstype are one pair of values, while discoverid is a separate String
     * id; the class stores and returns each on its own and never compares or links them.
     */
    private String businessid;
    /**
     * businesstype and platformtype are plain ints. FindMultipleBean declares constants 1001 to
     * 1003 under businessType names, but nothing here checks this field against them, and an unset
     * value reads 0.
     */
    private int businesstype;
    /**
     * createdby and lastmodifiedby are int ids, while createdbyname and lastmodifiedbyname are
     * Strings. Each is set on its own, so an id and its name can disagree if only one setter is
     * called.
     */
    private int createdby;
    private String createdbyname;
    /**
     * Timestamps and the start and end dates are raw long values with no unit conversion or range
     * check; any that was never set reads 0.
     */
    private long createdtimestamp;
    private String discoverid;
    /**
     * Nothing here checks that enddate comes after startdate; both are stored as given.
     */
    private long enddate;
    private String image;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    /**
     * lclasscode and lclassname form a code/name pair set through separate setters, so they are
     * kept in step only by whoever fills them.
     */
    private String lclasscode;
    private String lclassname;
    /**
     * place, seqencing and status are primitive ints whose allowed values are not encoded in this
     * class; unset ones read 0 rather than null.
     */
    private int place;
    /**
     * platformname and platformtype are likewise two independent values, with no lookup from one
     * to the other.
     */
    private String platformname;
    private int platformtype;
    private String profile;
    private int seqencing;
    private String signature;
    private long startdate;
    private int status;
    private String title;
    private String subtitle;
    /**
     * likescount and discusscount default to 0, and their setters accept any int, including
     * negatives.
     */
    private int likescount;
    /**
     * isliked is a String, not a boolean, so an item where it was never set reads null rather than
     * false.
     */
    private String isliked;
    private int discusscount;
    /**
     * Stored as finished text. Nothing in this class computes it from createdtimestamp, so the two
     * can differ if only one is updated.
     */
    private String standbytime;//多久前的
    /**
     * iconimg is a second image string, independent of image; neither getter falls back to the
     * other when its own value is null.
     */
    private String iconimg;

    public String getIsliked() {
        return isliked;
    }

    public void setIsliked(String isliked) {
        this.isliked = isliked;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getLikescount() {
        return likescount;
    }

    public void setLikescount(int likescount) {
        this.likescount = likescount;
    }

    public int getDiscusscount() {
        return discusscount;
    }

    public void setDiscusscount(int discusscount) {
        this.discusscount = discusscount;
    }

    public String getStandbytime() {
        return standbytime;
    }

    public void setStandbytime(String standbytime) {
        this.standbytime = standbytime;
    }

    public String getIconimg() {
        return iconimg;
    }

    public void setIconimg(String iconimg) {
        this.iconimg = iconimg;
    }

    /**
     * Stays null until setSources is called. The setter keeps the caller's list itself, so adding
     * to or removing from that list later changes what getSources returns.
     */
    private List<SourceBean> sources;//资源

    /**
     * video and sound each hold at most one object and are null for an item where they were never
     * set; nothing requires either to be present.
     */
    private VideoBean video;

    private SoundBean sound;

    public List<SourceBean> getSources() {
        return sources;
    }

    public void setSources(List<SourceBean> sources) {
        this.sources = sources;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public SoundBean getSound() {
        return sound;
    }

    public void setSound(SoundBean sound) {
        this.sound = sound;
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

    public String getDiscoverid() {
        return discoverid;
    }

    public void setDiscoverid(String discoverid) {
        this.discoverid = discoverid;
    }

    public long getEnddate() {
        return enddate;
    }

    public void setEnddate(long enddate) {
        this.enddate = enddate;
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

    public int getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(int seqencing) {
        this.seqencing = seqencing;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One attached resource, with its own audit fields, a host and a sourceurl, a sourcetype and a
     * teacherinfoid. As a static nested class it holds no reference to an enclosing
     * FindFeaturedBean and can be built on its own.
     */
    public static class SourceBean {

        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        /**
         * host and sourceurl are stored separately; nothing here joins them into a single address.
         */
        private String host;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        /**
         * sourceid names only this resource. The type keeps no id of the FindFeaturedBean whose
         * list holds it, so an entry taken out of that list carries no link back.
         */
        private String sourceid;
        /**
         * sourcetype is a plain int with no check against any fixed set. FindMultipleBean declares
         * sourceType constants such as 1000 and 1005, but nothing here refers to them.
         */
        private int sourcetype;
        private String sourceurl;
        private int status;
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
     * One video with several renditions. videolow, videomid, videosrchd and videosrc4k are
     * independent Strings, and no getter falls back from one to another, so any rendition that was
     * never set reads null. imgsrc and soundtrack are held beside them.
     */
    public static class VideoBean {

        /**
         * businessid and businesstype repeat fields of the same names on the outer item; nothing
         * keeps the two copies in step.
         */
        private String businessid;
        private int businesstype;
        private String imgsrc;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        /**
         * soundtrack is a String held beside the rendition fields; nothing in this type ties it to
         * any of them.
         */
        private String soundtrack;
        private int status;
        private String videoid;
        private String videolow;
        private String videomid;
        private String videosrc4k;
        private String videosrchd;
        /**
         * videotype is an int with no check against a fixed set of values; unset it reads 0.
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
     * Has the same fields as VideoBean except imgsrc, including the video-named rendition fields.
     * The two classes share no supertype here, so code that handles both has to deal with each one
     * separately.
     */
    public static class SoundBean {

        private String businessid;
        private int businesstype;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        /**
         * This soundtrack is separate from VideoBean's field of the same name, so an item with
         * both a video and a sound holds two independent values.
         */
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
