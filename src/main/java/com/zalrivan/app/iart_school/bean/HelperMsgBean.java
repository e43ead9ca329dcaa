package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Help entry (MainApi.queryHelp): a video at resourceurl and its cover icon (empty when the video
 * url itself is used as the cover).
 */
public class HelperMsgBean extends BaseBean {

    private String icon;
    private String resourceurl;

    public String getIcon() {
        return icon;
    }

    public String getResourceurl() {
        return resourceurl;
    }
}
