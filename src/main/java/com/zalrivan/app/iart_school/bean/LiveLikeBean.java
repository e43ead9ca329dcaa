package com.zalrivan.app.iart_school.bean;

/**
 * JSON body of the live room's group custom message, written and read with Gson. type 1 is a like;
 * count is how many likes the message carries.
 */
public class LiveLikeBean {
    private int type;
    private int count;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
