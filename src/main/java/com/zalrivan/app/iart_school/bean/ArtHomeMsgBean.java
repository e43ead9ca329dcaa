/*
 * Holds one profile record as mutable fields with a get/set pair per field, plus a list of nested
 * ImagesBean records. No method computes or validates anything, so values go in and come out
 * unchanged. Until set, Strings and the list read null, int fields read 0 and systemtime reads 0L.
 * The nested ImagesBean stands alone and carries its own teacherid and adaptdevice, which nothing
 * here ties to the outer record's fields of the same names.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * 艺术家的主页信息
 */

public class ArtHomeMsgBean extends BaseBean {

    private String teacherid;
    private String enname;
    /**
     * adaptdevice appears both here and on each ImagesBean as an int. The two are independent, so
     * setting one never changes the other.
     */
    private int adaptdevice;
    private String title;
    /**
     * sharecount, shareicon and sharetitle sit here, with sharesummary further down. No method
     * combines them; each is read and written on its own.
     */
    private int sharecount;
    private String shareicon;
    private String sharetitle;
    private String image;
    private String name;
    private String gender;

    private String email;
    private String iconimg;
    private String marking;
    private String viewlabe;
    /**
     * The lclass, mclass and sclass code/name pairs are stored independently. Setting a code does
     * not look up or change its matching name, so a pair can disagree.
     */
    private String lclasscode;
    private String lclassname;
    private String mclasscode;
    private String mclassname;
    private String sclasscode;
    private String sclassname;
    private String stagename;

    private String searchkey;
    private String signature;
    private String showindex;
    private String sharesummary;

    /**
     * schedulingid and arthome are plain Strings with no format check. Any text, including an
     * empty string, is kept as given.
     */
    private String schedulingid;
    private String arthome;

    /**
     * nationtype is an int and reads 0 until its setter runs.
     */
    private int nationtype;
    private String profile;
    private String profilepad;
    private String master;
    private String mobilenumber;
    private String homeplace;
    private String onlineteaching;
    /**
     * The spelling seqencing is used here too. getSeqencing and setSeqencing expose a property by
     * that name.
     */
    private int seqencing;
    private int directmessage;
    /**
     * fanscount, subscribecount and subscribe are int fields that default to 0. The bean stores
     * whatever is set, including negative values, and never increments them itself.
     */
    private int fanscount;
    private int subscribecount;
    private int subscribe;

    /**
     * systemtime is a long that reads 0L until set. Nothing in this bean reads the clock.
     */
    private long systemtime;
    /**
     * Null until setImages runs, so callers must handle null as well as an empty list.
     */
    private List<ImagesBean> images;


    /**
     * Accessor order does not follow field order; the fanscount and directmessage pairs come
     * first. Method order in a Java class has no effect on behaviour.
     */
    public int getFanscount() {
        return fanscount;
    }

    public void setFanscount(int fanscount) {
        this.fanscount = fanscount;
    }

    public int getDirectmessage() {
        return directmessage;
    }

    public void setDirectmessage(int directmessage) {
        this.directmessage = directmessage;
    }

    public int getAdaptdevice() {
        return adaptdevice;
    }

    public void setAdaptdevice(int adaptdevice) {
        this.adaptdevice = adaptdevice;
    }

    public String getArthome() {
        return arthome;
    }

    public void setArthome(String arthome) {
        this.arthome = arthome;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    /**
     * Declared after its own accessors. Java still initializes it to null when the object is
     * built, before any method can run.
     */
    private String customerid;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEnname() {
        return enname;
    }

    public void setEnname(String enname) {
        this.enname = enname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHomeplace() {
        return homeplace;
    }

    public void setHomeplace(String homeplace) {
        this.homeplace = homeplace;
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

    public String getMarking() {
        return marking;
    }

    public void setMarking(String marking) {
        this.marking = marking;
    }

    public String getMaster() {
        return master;
    }

    public void setMaster(String master) {
        this.master = master;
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

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNationtype() {
        return nationtype;
    }

    public void setNationtype(int nationtype) {
        this.nationtype = nationtype;
    }

    public String getOnlineteaching() {
        return onlineteaching;
    }

    public void setOnlineteaching(String onlineteaching) {
        this.onlineteaching = onlineteaching;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getProfilepad() {
        return profilepad;
    }

    public void setProfilepad(String profilepad) {
        this.profilepad = profilepad;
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

    public String getShowindex() {
        return showindex;
    }

    public void setShowindex(String showindex) {
        this.showindex = showindex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getStagename() {
        return stagename;
    }

    public void setStagename(String stagename) {
        this.stagename = stagename;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public int getSubscribecount() {
        return subscribecount;
    }

    public void setSubscribecount(int subscribecount) {
        this.subscribecount = subscribecount;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getViewlabe() {
        return viewlabe;
    }

    public void setViewlabe(String viewlabe) {
        this.viewlabe = viewlabe;
    }

    /**
     * Returns the held list itself, not a copy. Changes made through it alter this bean.
     */
    public List<ImagesBean> getImages() {
        return images;
    }

    /**
     * Keeps the caller's list reference as is. Later edits to that list show up here, and null
     * clears it.
     */
    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public String getSchedulingid() {
        return schedulingid;
    }

    public void setSchedulingid(String schedulingid) {
        this.schedulingid = schedulingid;
    }

    public long getSystemtime() {
        return systemtime;
    }

    public void setSystemtime(long systemtime) {
        this.systemtime = systemtime;
    }

    public String getSharesummary() {
        return sharesummary;
    }

    public void setSharesummary(String sharesummary) {
        this.sharesummary = sharesummary;
    }

    /**
     * Static nested record for one entry of images. It holds no reference to an outer
     * ArtHomeMsgBean and does not extend BaseBean, so it can be built and passed around alone.
     */
    public static class ImagesBean {

        private String imageid;
        private int adaptdevice;
        private int seqencing;
        /**
         * imageurl and host are separate Strings. No method joins them, so a caller needing both
         * must read each one.
         */
        private String imageurl;
        /**
         * lastmodifiedby and createdby are int, and their name fields are separate Strings that
         * setting the id never updates.
         */
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private int createdby;
        private String createdbyname;
        private String teacherid;
        /**
         * imagetype and status are int and default to 0. Any int, including negatives, is stored
         * unchanged.
         */
        private int imagetype;
        private int status;
        private String host;
        /**
         * Both timestamps are long and read 0L until set. The bean never fills them itself.
         */
        private long createdtimestamp;

        public int getAdaptdevice() {
            return adaptdevice;
        }

        public void setAdaptdevice(int adaptdevice) {
            this.adaptdevice = adaptdevice;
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

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getImageid() {
            return imageid;
        }

        public void setImageid(String imageid) {
            this.imageid = imageid;
        }

        public int getImagetype() {
            return imagetype;
        }

        public void setImagetype(int imagetype) {
            this.imagetype = imagetype;
        }

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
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

        public int getSeqencing() {
            return seqencing;
        }

        public void setSeqencing(int seqencing) {
            this.seqencing = seqencing;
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
    }
}
