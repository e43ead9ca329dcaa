/*
 * Carries one snapshot of counts tied to a liveactivityid: a systemtime and two int totals, each
 * read and replaced through plain getters and setters with no checks.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class LiveLikecountBean extends BaseBean {

    private String liveactivityid;
    private long systemtime;
    private int toallikenumber;
    private int totalwatchnumber;

    public String getLiveactivityid() {
        return liveactivityid;
    }

    public void setLiveactivityid(String liveactivityid) {
        this.liveactivityid = liveactivityid;
    }

    public long getSystemtime() {
        return systemtime;
    }

    public void setSystemtime(long systemtime) {
        this.systemtime = systemtime;
    }

    /**
     * toallikenumber and totalwatchnumber default to 0 and accept any int, including negatives.
     */
    public int getToallikenumber() {
        return toallikenumber;
    }

    public void setToallikenumber(int toallikenumber) {
        this.toallikenumber = toallikenumber;
    }

    public int getTotalwatchnumber() {
        return totalwatchnumber;
    }

    public void setTotalwatchnumber(int totalwatchnumber) {
        this.totalwatchnumber = totalwatchnumber;
    }
}
