/*
 * Describes one video for a lesson: the chapter, course, lesson and business it belongs to, its
 * name, length, size, soundtrack and status, and three separate source strings. All fields are
 * plain values bound by name from JSON, extending BaseBean, with accessors that neither check nor
 * convert.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class VideoBean extends BaseBean {

    private String businessid;
    private int businesstype;
    private String chapterid;
    private String courseid;
    /**
     * An int, so a fractional JSON value such as 12.5 fails to parse instead of being rounded; it
     * reads 0 when absent.
     */
    private int length;
    private String lessonid;
    private String name;
    /**
     * A double, kept apart from length; no unit conversion is done here.
     */
    private double size;
    private String soundtrack;
    /**
     * Stored as the raw int, with no allowed range enforced.
     */
    private int status;
    private String videoid;
    /**
     * videolow, videomid and videosrchd are independent strings; none falls back to another when
     * null, so a caller picking a source must check each one itself.
     */
    private String videolow;
    private String videomid;
    private String videosrchd;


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

    public String getChapterid() {
        return chapterid;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getLessonid() {
        return lessonid;
    }

    public void setLessonid(String lessonid) {
        this.lessonid = lessonid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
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

    /**
     * Returns null when the response has no videosrchd key.
     */
    public String getVideosrchd() {
        return videosrchd;
    }

    public void setVideosrchd(String videosrchd) {
        this.videosrchd = videosrchd;
    }
}
