package com.zalrivan.app.iart_school.bean;

/**
 * Image item handed to the home banners, built by the app from a BannerBean (its bannerid and
 * image).
 */
public class BannerDataBean {

    private String id;
    private String imgUrl;

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
