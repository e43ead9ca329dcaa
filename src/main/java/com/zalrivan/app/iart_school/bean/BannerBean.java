package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * One home banner (MainApi.getBannerData). navigationtype 1000 names an in-app screen in url with
 * templateparam as its id; 1001 opens url in the web view.
 */
public class BannerBean extends BaseBean {

    private String bannerid;
    private String image;
    private int navigationtype;
    private String url;
    private String templateparam;

    public String getBannerid() {
        return bannerid;
    }

    public String getImage() {
        return image;
    }

    public int getNavigationtype() {
        return navigationtype;
    }

    public String getUrl() {
        return url;
    }

    public String getTemplateparam() {
        return templateparam;
    }
}
