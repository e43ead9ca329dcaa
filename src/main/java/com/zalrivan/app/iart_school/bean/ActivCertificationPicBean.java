package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Picture of the activity an order's tickets belong to (OrderApi.queryActivityPic); activityid
 * opens that activity's details.
 */
public class ActivCertificationPicBean extends BaseBean {

    private String image;
    private String activityid;

    public String getImage() {
        return image;
    }

    public String getActivityid() {
        return activityid;
    }
}
