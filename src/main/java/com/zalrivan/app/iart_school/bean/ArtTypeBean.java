package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * One entry of the user's art-type navigation (MainApi.getArtType): its small class name and code,
 * the level logo shown on the home tab, and the toolid that CourseActivity loads.
 */
public class ArtTypeBean extends BaseBean {

    private String sclassname;
    private String sclasscode;
    private String levellogo;
    private String toolid;

    public String getSclassname() {
        return sclassname;
    }

    public String getSclasscode() {
        return sclasscode;
    }

    public String getLevellogo() {
        return levellogo;
    }

    public String getToolid() {
        return toolid;
    }
}
