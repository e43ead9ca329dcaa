package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Latest app version (MainApi.queryAppVersion): its version name, the update notes shown in the
 * dialog and the APK download url.
 */
public class AppVersionBean extends BaseBean {

    private String versionname;
    private String content;
    private String resourceurl;

    public String getVersionname() {
        return versionname;
    }

    public String getContent() {
        return content;
    }

    public String getResourceurl() {
        return resourceurl;
    }
}
