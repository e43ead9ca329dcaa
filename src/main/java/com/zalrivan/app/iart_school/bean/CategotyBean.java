package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * One report reason (ArtHomeApi.queryCategory): its text and the id sent with the report.
 */
public class CategotyBean extends BaseBean {

    private String name;
    private int complaintcategoryid;

    public String getName() {
        return name;
    }

    public int getComplaintcategoryid() {
        return complaintcategoryid;
    }
}
