package com.zalrivan.app.iart_school.bean;

import java.util.List;

/**
 * Content of one row of a marking result, built by the app from WorkDetailsBean.HeadsBean: a text
 * with images (title, sources), a video (sourceUrl, imgSrc, status) or a voice comment (sourceUrl,
 * time, length, showPlay).
 */
public class AssessmentDetailsSourceBean {

    private String title;
    private List<WorkDetailsBean.HeadsBean.SourcesBeanX> sources;
    private String imgSrc;
    private String sourceUrl;
    /**
     * Video status: 1003 playable, 1004 transcoding failed, 1005 rejected.
     */
    private int status;
    /**
     * Position in the marked video that a voice comment belongs to, as WorkDetailsBean gives it
     * (VideosBean.getSeconds); the player seeks to it and matches its mark position against it.
     */
    private long time;
    /**
     * Length of the voice comment in seconds.
     */
    private int length;
    /**
     * Whether this voice comment is the one to play when the row is bound.
     */
    private boolean showPlay;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<WorkDetailsBean.HeadsBean.SourcesBeanX> getSources() {
        return sources;
    }

    public void setSources(List<WorkDetailsBean.HeadsBean.SourcesBeanX> sources) {
        this.sources = sources;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public boolean isShowPlay() {
        return showPlay;
    }

    public void setShowPlay(boolean showPlay) {
        this.showPlay = showPlay;
    }
}
