/*
 * Three int request values, place, bannertype and platformtype, stored and returned unchanged; all
 * default to 0.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class BannerRequestBean {

    private int place;
    private int bannertype;
    private int platformtype;

    /**
     * Shares the place and platformtype names with AdRequestBean, but the classes are unrelated,
     * so values must be set on each one separately.
     */
    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public int getBannertype() {
        return bannertype;
    }

    public void setBannertype(int bannertype) {
        this.bannertype = bannertype;
    }

    public int getPlatformtype() {
        return platformtype;
    }

    public void setPlatformtype(int platformtype) {
        this.platformtype = platformtype;
    }
}
