package com.zalrivan.app.iart_school.bean;

/**
 * Qiniu upload policy returned by the OSS policy endpoint (api-oss/qiniu/oss/policy), read with
 * Gson straight from the body without the usual envelope: the object key to upload under (the file
 * extension is appended by the caller) and the upload token.
 */
public class QiniuBean {
    private String key;
    private String token;

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }
}
