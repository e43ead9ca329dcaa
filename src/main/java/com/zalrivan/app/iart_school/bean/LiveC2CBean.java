package com.zalrivan.app.iart_school.bean;

/**
 * One message of a one-to-one IM chat, built by the app for LiveC2CMuiltpleBean: sender avatar and
 * name, text (msg) or picture (contentImgUrl), and whether the sender is an administrator.
 */
public class LiveC2CBean {

    /**
     * Send time in seconds, as the IM message timestamp gives it.
     */
    private long time;
    private String imgUrl;
    private String name;
    private String msg;
    private String contentImgUrl;
    private boolean administrator;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getContentImgUrl() {
        return contentImgUrl;
    }

    public void setContentImgUrl(String contentImgUrl) {
        this.contentImgUrl = contentImgUrl;
    }

    public void setAdministrator(boolean administrator) {
        this.administrator = administrator;
    }
}
