/*
 * Request data with two strings, adaptdevice and teacherid, both null until set. The setters store
 * whatever is passed, including null or empty strings.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class ArtHomeQuest {

    private String adaptdevice;
    private String teacherid;

    public String getAdaptdevice() {
        return adaptdevice;
    }

    public void setAdaptdevice(String adaptdevice) {
        this.adaptdevice = adaptdevice;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }
}
