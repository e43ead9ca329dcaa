/*
 * Holds the data for one home-page item: ids, title and image, counts of chapters, likes and
 * watches, a position and sequencing value, a start/end window and a ready-made standbytime text.
 * Each member is a plain getter/setter pair with no derivation between fields, so every value is
 * exactly what was last set.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class HomeBookBean extends BaseBean {
    private String businessid;
    private int businesstype;
    /**
     * chaptercount, likescount and watchcout are primitive ints that default to 0; no setter
     * rejects negative values.
     */
    private int chaptercount;
    /**
     * startdate and enddate are raw longs with no unit conversion and no check that the end comes
     * after the start.
     */
    private long enddate;
    private String image;
    private int likescount;
    private int place;
    private String platformname;
    private int platformtype;
    private int seqencing;
    /**
     * showindexid is a String id of its own beside businessid; the two are set independently and
     * never compared.
     */
    private String showindexid;
    /**
     * Stored text, not computed from startdate or any other field here.
     */
    private String standbytime;
    private long startdate;
    private int status;
    private String title;
    /**
     * Unlike FindFeaturedBean, this class has no createdtimestamp, so standbytime is the only age
     * value it carries.
     */
    private int watchcout;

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

    public int getChaptercount() {
        return chaptercount;
    }

    public void setChaptercount(int chaptercount) {
        this.chaptercount = chaptercount;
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

    public int getLikescount() {
        return likescount;
    }

    public void setLikescount(int likescount) {
        this.likescount = likescount;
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

    public int getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(int seqencing) {
        this.seqencing = seqencing;
    }

    public String getShowindexid() {
        return showindexid;
    }

    public void setShowindexid(String showindexid) {
        this.showindexid = showindexid;
    }

    public String getStandbytime() {
        return standbytime;
    }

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

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWatchcout() {
        return watchcout;
    }

    public void setWatchcout(int watchcout) {
        this.watchcout = watchcout;
    }
}
