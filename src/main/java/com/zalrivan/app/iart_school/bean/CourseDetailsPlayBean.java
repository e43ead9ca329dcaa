/*
 * Describes one playable video item: its business, course, chapter and lesson ids, its cover,
 * subtitle and soundtrack sources, and three video source strings. Unlike the other beans in this
 * package it does not extend BaseBean, so it carries only these fields. Every method is a plain
 * getter or setter with no checks, and unset fields read as 0 or null.
 */
package com.zalrivan.app.iart_school.bean;

public class CourseDetailsPlayBean {

    private String businessid;
    /**
     * businesstype and videotype accept any int; no value is checked against a set of allowed
     * types.
     */
    private int businesstype;
    private String chapterid;
    private String courseid;
    private String coversrc;
    /**
     * length and size carry no units; length is an int and size a double, and neither is derived
     * from the other or from the video sources.
     */
    private int length;
    private String lessonid;
    private int musiccount;
    private String osscode;
    /**
     * seqencing is an int with no uniqueness check, so two items can hold the same value; any
     * ordering by it is done by the caller.
     */
    private int seqencing;
    private double size;
    private String soundtrack;
    private int status;
    private int stepcount;
    private String subtitlesrc;
    private String videoid;
    /**
     * videolow, videomid and videosrchd are separate strings; no getter falls back to another when
     * one is null, so a caller choosing a source must handle nulls itself.
     */
    private String videolow;
    private String videomid;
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

    public String getCoversrc() {
        return coversrc;
    }

    public void setCoversrc(String coversrc) {
        this.coversrc = coversrc;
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

    public int getMusiccount() {
        return musiccount;
    }

    public void setMusiccount(int musiccount) {
        this.musiccount = musiccount;
    }

    public String getOsscode() {
        return osscode;
    }

    public void setOsscode(String osscode) {
        this.osscode = osscode;
    }

    public int getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(int seqencing) {
        this.seqencing = seqencing;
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

    public int getStepcount() {
        return stepcount;
    }

    public void setStepcount(int stepcount) {
        this.stepcount = stepcount;
    }

    public String getSubtitlesrc() {
        return subtitlesrc;
    }

    public void setSubtitlesrc(String subtitlesrc) {
        this.subtitlesrc = subtitlesrc;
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
