package com.zalrivan.app.iart_school.bean;

/**
 * Reply of a finished Qiniu upload, read with Gson from the SDK's JSON response; key is the stored
 * object's key, which the app sends on as the resource URL.
 */
public class QiniuResulteBean {
    private String key;

    public String getKey() {
        return key;
    }
}
