/*
 * Carries configfile, customerid, meetingid and resourcestype for one consolidated course upload,
 * as fields set and read through plain accessors with no checks. Unset text fields read null and
 * resourcestype reads 0, so a 0 cannot be told apart from a value that was never set.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * 上传课程固化实体类
 */

public class UploadCourseConsolidateBean extends BaseBean {

    private String configfile;
    private String customerid;
    private String meetingid;
    private int resourcestype;

    public String getConfigfile() {
        return configfile;
    }

    public void setConfigfile(String configfile) {
        this.configfile = configfile;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getMeetingid() {
        return meetingid;
    }

    public void setMeetingid(String meetingid) {
        this.meetingid = meetingid;
    }

    public int getResourcestype() {
        return resourcestype;
    }

    public void setResourcestype(int resourcestype) {
        this.resourcestype = resourcestype;
    }
}
