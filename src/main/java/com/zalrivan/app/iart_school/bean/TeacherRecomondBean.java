package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * One recommended teacher of cmn/showindex/queryShowIndexList on the home page: name, subtitle and
 * avatar; businessid is the teacher id and lclasscode the category opened in the art home.
 */
public class TeacherRecomondBean extends BaseBean {
    private String businessid;
    private String lclasscode;
    private String name;
    private String subtitle;
    private String image;

    public String getBusinessid() {
        return businessid;
    }

    public String getLclasscode() {
        return lclasscode;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImage() {
        return image;
    }
}
