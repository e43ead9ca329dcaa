/*
 * Three int request values, place, platformtype and adtype, each with a getter and setter. All
 * read 0 until set, and the setters accept any int.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class AdRequestBean {

    private int place;
    private int platformtype;
    private int adtype;

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public int getPlatformtype() {
        return platformtype;
    }

    public void setPlatformtype(int platformtype) {
        this.platformtype = platformtype;
    }

    public int getAdtype() {
        return adtype;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }
}
