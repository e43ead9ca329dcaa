package com.zalrivan.app.iart_school.ui.activity.web.bean;

/**
 * 分享参数: what is shared (teacher or course, with its id), the channel and the share content.
 */
public class ShareBean {

    /**
     * What is shared: 1 a teacher, 2 a course.
     */
    private int shareType;

    /**
     * Id of the shared teacher or course.
     */
    private String id;

    /**
     * Channel: -1 none chosen, 0 WeChat friends, 1 WeChat moments.
     */
    private int type;

    private String title;
    private String content;
    private String imgUrl;
    private String url;

    public int getShareType() {
        return shareType;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
