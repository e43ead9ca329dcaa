package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * Links a push device id to the customer. The key is spelt deivcetype.
 */
public class GetuiDeviceQuestBean {

    private String deviceid;
    private int deivcetype;

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public int getDeivcetype() {
        return deivcetype;
    }

    public void setDeivcetype(int deivcetype) {
        this.deivcetype = deivcetype;
    }
}
