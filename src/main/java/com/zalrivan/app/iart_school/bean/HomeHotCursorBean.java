package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * One hot course on the home tabs (MainApi.getHotCursor); businessid is the course id.
 */
public class HomeHotCursorBean extends BaseBean {

    private String businessid;
    private String name;
    private String subtitle;
    private String title;
    private String image;
    /**
     * Number of lessons, shown as "N讲".
     */
    private int reservenumber;
    private int watchcout;

    public String getBusinessid() {
        return businessid;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getReservenumber() {
        return reservenumber;
    }

    public int getWatchcout() {
        return watchcout;
    }
}
