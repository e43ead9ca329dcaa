/*
 * Holds the full record of one live activity as plain mutable fields read and written through
 * getters and setters, with two nested holder types: one for a set of video addresses and one for
 * per-event price entries. No method computes, validates or converts anything: each getter returns
 * its field as stored and each setter overwrites it, so the object holds exactly what callers last
 * set. Unset number fields read as zero and unset String, List and VideoBean fields read as null,
 * so callers must treat zero and null as "not supplied".
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * Extends BaseBean, so whatever BaseBean declares comes along; the nested VideoBean and
 * ActivitypricesBean classes do not extend it.
 */
public class LiveDetailsBean extends BaseBean {

    /**
     * systemtime is a raw long whose unit this class does not fix; VideoBean, LiveLikecountBean
     * and LocalActivityBean each have their own systemtime field, and nothing here keeps them
     * equal.
     */
    private long systemtime;
    /**
     * likes starts at 0 and has no bounds check, so a negative value set by a caller is returned
     * unchanged.
     */
    private int likes;
    /**
     * chatroom, ownerAccount and groupid are independent strings; nothing ties them to each other
     * or to activityid.
     */
    private String chatroom;
    private String ownerAccount;
    private String groupid;
    /**
     * rtmpplayurl, replayurl, livepayurl, advertisingurl and url are stored separately and none is
     * derived from another, so setting one leaves the rest as they were.
     */
    private String rtmpplayurl;
    private String activityhost;
    private String activityid;
    /**
     * activitystatus, activitytype, approvalstatus, livestatus and the other int codes carry no
     * meaning inside this class; any int is accepted and the default is 0.
     */
    private int activitystatus;
    private String activitytimedes;
    private int activitytype;
    private String address;
    private String advertisingurl;
    private int approvalby;
    private String approvalbyname;
    private int approvalstatus;
    /**
     * approvaltime, endtime, starttime and lastmodifiedtimestamp are raw longs; the class does not
     * check that starttime comes before endtime.
     */
    private long approvaltime;
    private String area;
    private int attribute;
    private int browsecount;
    /**
     * buy and collection are Strings rather than booleans, so callers compare text, and a missing
     * value reads as null rather than false; showindex is held the same way.
     */
    private String buy;
    private String city;
    private String collection;
    private String content;
    private String county;
    private long endtime;
    private int feetype;
    private String image;
    private long lastmodifiedtimestamp;
    private String lclasscode;
    private String lclassname;
    private int livestatus;
    private String mclasscode;
    private String mclassname;
    private String memo;
    private String name;
    private int passtype;
    /**
     * price is a double that reads 0.0 when never set, which cannot be told apart from an explicit
     * zero price.
     */
    private double price;
    private String province;
    private String replayurl;
    private String sclasscode;
    private String sclassname;
    /**
     * seqencing is kept exactly as set; the class neither sorts by it nor checks it for
     * duplicates.
     */
    private int seqencing;
    private String shareicon;
    private String sharesummary;
    private String sharetitle;
    private String showindex;
    private long starttime;
    private int supplementtype;
    private String tel;
    private String url;
    /**
     * activityprices holds whatever List reference was set, possibly null or empty; the bean keeps
     * no count or total of its entries.
     */
    private List<ActivitypricesBean> activityprices;
    /**
     * video stays null until setVideo is called, so a caller reading an address from it must check
     * for null before calling any VideoBean getter.
     */
    private VideoBean video;
    /**
     * enroll is a plain int with default 0; the class attaches no meaning to particular values.
     */
    private int enroll;

    /**
     * The teacher fields are separate strings stored side by side; nothing checks that teacherid
     * matches teachername, teacherimg or the other teacher values.
     */
    private String teacherid;
    private String teacherinfo;
    private String teacherimg;
    private String teachername;
    private String teachertitle;
    private String livepayurl;
    /**
     * liveactivityid is held apart from activityid; the two can differ or be null, and setting one
     * does not change the other.
     */
    private String liveactivityid;

    /**
     * The three commission doubles are independent of each other; none is computed from price, and
     * each defaults to 0.0.
     */
    private double tcommissions;
    private double fcommissions;
    private double scommissions;

    /**
     * Returns tcommissions as stored, with no rounding or formatting.
     */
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

    public double getScommissions() {
        return scommissions;
    }

    public void setScommissions(double scommissions) {
        this.scommissions = scommissions;
    }

    /**
     * Like every accessor pair in this class, these two only read or overwrite one field and touch
     * no other state.
     */
    public String getLiveactivityid() {
        return liveactivityid;
    }

    public void setLiveactivityid(String liveactivityid) {
        this.liveactivityid = liveactivityid;
    }

    public String getChatroom() {
        return chatroom;
    }

    public void setChatroom(String chatroom) {
        this.chatroom = chatroom;
    }

    public String getLivepayurl() {
        return livepayurl;
    }

    public void setLivepayurl(String livepayurl) {
        this.livepayurl = livepayurl;
    }

    public String getTeacherimg() {
        return teacherimg;
    }

    public void setTeacherimg(String teacherimg) {
        this.teacherimg = teacherimg;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getTeacherinfo() {
        return teacherinfo;
    }

    public void setTeacherinfo(String teacherinfo) {
        this.teacherinfo = teacherinfo;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getTeachertitle() {
        return teachertitle;
    }

    public void setTeachertitle(String teachertitle) {
        this.teachertitle = teachertitle;
    }

    public String getRtmpplayurl() {
        return rtmpplayurl;
    }

    public void setRtmpplayurl(String rtmpplayurl) {
        this.rtmpplayurl = rtmpplayurl;
    }

    public String getAdvertisingurl() {
        return advertisingurl;
    }

    public void setAdvertisingurl(String advertisingurl) {
        this.advertisingurl = advertisingurl;
    }

    public String getOwnerAccount() {
        return ownerAccount;
    }

    public void setOwnerAccount(String ownerAccount) {
        this.ownerAccount = ownerAccount;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    /**
     * Returns the outer record's systemtime only; the value inside video is read through
     * getVideo().getSystemtime().
     */
    public long getSystemtime() {
        return systemtime;
    }

    public void setSystemtime(long systemtime) {
        this.systemtime = systemtime;
    }

    public String getActivityhost() {
        return activityhost;
    }

    public void setActivityhost(String activityhost) {
        this.activityhost = activityhost;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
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

    public int getActivitytype() {
        return activitytype;
    }

    public void setActivitytype(int activitytype) {
        this.activitytype = activitytype;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    /**
     * browsecount has no increment method, so an update is a read then a set: a bean holding 7
     * becomes 8 after setBrowsecount(getBrowsecount() + 1).
     */
    public int getBrowsecount() {
        return browsecount;
    }

    public void setBrowsecount(int browsecount) {
        this.browsecount = browsecount;
    }

    /**
     * Returns the text of buy as set; the class never turns it into a boolean.
     */
    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    /**
     * Returns endtime unchanged; a record whose endtime is earlier than starttime is returned as
     * is.
     */
    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public int getFeetype() {
        return feetype;
    }

    public void setFeetype(int feetype) {
        this.feetype = feetype;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    /**
     * Updating likes works the same way: setLikes(getLikes() + 1) on a bean holding 12 leaves 13,
     * and adding past Integer.MAX_VALUE wraps to a negative int.
     */
    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getLivestatus() {
        return livestatus;
    }

    public void setLivestatus(int livestatus) {
        this.livestatus = livestatus;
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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPasstype() {
        return passtype;
    }

    public void setPasstype(int passtype) {
        this.passtype = passtype;
    }

    /**
     * Returns the price exactly as last set, or 0.0 if never set; the sellingprice values in
     * activityprices are not consulted.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getReplayurl() {
        return replayurl;
    }

    public void setReplayurl(String replayurl) {
        this.replayurl = replayurl;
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
     * Returns seqencing unchanged; any ordering of several beans by it has to be done outside this
     * class.
     */
    public int getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(int seqencing) {
        this.seqencing = seqencing;
    }

    public String getShareicon() {
        return shareicon;
    }

    public void setShareicon(String shareicon) {
        this.shareicon = shareicon;
    }

    public String getSharesummary() {
        return sharesummary;
    }

    public void setSharesummary(String sharesummary) {
        this.sharesummary = sharesummary;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
    }

    public String getShowindex() {
        return showindex;
    }

    public void setShowindex(String showindex) {
        this.showindex = showindex;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public int getSupplementtype() {
        return supplementtype;
    }

    public void setSupplementtype(int supplementtype) {
        this.supplementtype = supplementtype;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the same VideoBean instance that was set, so changes made through it show up in this
     * bean too.
     */
    public VideoBean getVideo() {
        return video;
    }

    /**
     * Stores the given reference without copying; passing null clears the video.
     */
    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean's list.
     */
    public List<ActivitypricesBean> getActivityprices() {
        return activityprices;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * here; null is accepted.
     */
    public void setActivityprices(List<ActivitypricesBean> activityprices) {
        this.activityprices = activityprices;
    }

    /**
     * Returns enroll as set, 0 by default.
     */
    public int getEnroll() {
        return enroll;
    }

    public void setEnroll(int enroll) {
        this.enroll = enroll;
    }

    /**
     * VideoBean holds four independent address strings plus its own systemtime; any of them may be
     * null, and the class prefers none over another.
     */
    public static class VideoBean {

        /**
         * Separate from the outer bean's field of the same name; setting one leaves the other as
         * it was.
         */
        private long systemtime;
        private String videosrc4k;
        private String videosrchd;
        private String videolow;
        private String videomid;

        public long getSystemtime() {
            return systemtime;
        }

        public void setSystemtime(long systemtime) {
            this.systemtime = systemtime;
        }

        /**
         * Returns videosrc4k as stored; when it is null no fallback to videosrchd, videomid or
         * videolow is made.
         */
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

        public String getVideolow() {
            return videolow;
        }

        public void setVideolow(String videolow) {
            this.videolow = videolow;
        }

        /**
         * Returns videomid as stored, null if never set.
         */
        public String getVideomid() {
            return videomid;
        }

        public void setVideomid(String videomid) {
            this.videomid = videomid;
        }
    }

    /**
     * ActivitypricesBean is one entry of the outer activityprices list, holding ids, two long
     * bounds eventstartdate and eventenddate, a sellingprice and created and modified fields;
     * nothing checks that an entry belongs to the outer record.
     */
    public static class ActivitypricesBean {

        private String activityevenid;
        private String activityevenpriceid;
        /**
         * This activityid is stored independently of the outer bean's activityid; nothing keeps
         * the two in agreement.
         */
        private String activityid;
        /**
         * createdby and lastmodifiedby are ints defaulting to 0, while their matching name fields
         * are Strings defaulting to null; the pairs are not cross-checked.
         */
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        /**
         * eventenddate and eventstartdate are raw longs with no ordering check between them.
         */
        private long eventenddate;
        private long eventstartdate;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private String productid;
        /**
         * sellingprice defaults to 0.0 and is not tied to the outer price field.
         */
        private double sellingprice;
        private String thirdskuid;
        /**
         * valid is a String, so any flag it carries is compared as text; an unset value reads as
         * null.
         */
        private String valid;

        public String getActivityevenid() {
            return activityevenid;
        }

        public void setActivityevenid(String activityevenid) {
            this.activityevenid = activityevenid;
        }

        public String getActivityevenpriceid() {
            return activityevenpriceid;
        }

        public void setActivityevenpriceid(String activityevenpriceid) {
            this.activityevenpriceid = activityevenpriceid;
        }

        public String getActivityid() {
            return activityid;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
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
         * Returns eventenddate as set; the class does not compare it with systemtime or any other
         * clock value.
         */
        public long getEventenddate() {
            return eventenddate;
        }

        public void setEventenddate(long eventenddate) {
            this.eventenddate = eventenddate;
        }

        public long getEventstartdate() {
            return eventstartdate;
        }

        public void setEventstartdate(long eventstartdate) {
            this.eventstartdate = eventstartdate;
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

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        /**
         * Returns sellingprice unchanged; this class does not pick among several entries, such as
         * the one whose date bounds cover a given time.
         */
        public double getSellingprice() {
            return sellingprice;
        }

        public void setSellingprice(double sellingprice) {
            this.sellingprice = sellingprice;
        }

        public String getThirdskuid() {
            return thirdskuid;
        }

        public void setThirdskuid(String thirdskuid) {
            this.thirdskuid = thirdskuid;
        }

        public String getValid() {
            return valid;
        }

        /**
         * Stores any string, including null or an empty string, with no check.
         */
        public void setValid(String valid) {
            this.valid = valid;
        }
    }
}
