package com.zalrivan.app.iart_school.bean;

/**
 * One chat line of the live room's comment list, built from a received or sent IM text message:
 * the sender's avatar URL and nick name, the text, and whether the sender is the room owner (shown
 * with the administrator badge).
 */
public class LiveCommentBean {
    private boolean administrator;
    private String imgUrl;
    private String name;
    private String msg;

    public boolean isAdministrator() {
        return administrator;
    }

    public void setAdministrator(boolean administrator) {
        this.administrator = administrator;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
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
}
