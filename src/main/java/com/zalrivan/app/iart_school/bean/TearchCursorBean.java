package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * One teacher course card of cmn/showindex/querylist on the home page; businessid is the course id
 * opened in CourseDetailsActivity, reservenumber the lesson count and watchcout how many have
 * studied it.
 */
public class TearchCursorBean extends BaseBean {
    private String businessid;
    private String name;
    private String subtitle;
    private String title;
    private String image;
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
