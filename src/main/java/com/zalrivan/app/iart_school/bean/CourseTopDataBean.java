package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Header of a course category page (CourseApi.getCourseTop): background image, HTML profile and
 * the large/middle/small class codes used for the VIP query.
 */
public class CourseTopDataBean extends BaseBean {

    private String behindimg;
    private String profile;
    private String lclasscode;
    private String mclasscode;
    private String sclasscode;

    public String getBehindimg() {
        return behindimg;
    }

    public String getProfile() {
        return profile;
    }

    public String getLclasscode() {
        return lclasscode;
    }

    public String getMclasscode() {
        return mclasscode;
    }

    public String getSclasscode() {
        return sclasscode;
    }
}
