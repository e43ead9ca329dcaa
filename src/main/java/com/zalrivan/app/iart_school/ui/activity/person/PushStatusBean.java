/*
 * Holds one customer's push-setting record: who created and last changed it and when, which
 * category it covers and whether that category is on. PushSetActivity reads only the category type
 * and the status; the other fields are carried through plain getters and setters.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class PushStatusBean extends BaseBean {

    private int createdby;
    private String createdbyname;
    private long createdtimestamp;
    private String customerid;
    private String customerpushsetid;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    /**
     * Category code. PushSetActivity maps 1000 to 1004 onto its five switches and ignores any
     * other value.
     */
    private int pushsettype;
    /**
     * State code. PushSetActivity draws the open icon only for 1000, the closed icon for every
     * other value, and toggles between 1000 and 1001.
     */
    private int pushstatus;

    public int getCreatedby() {
        return createdby;
    }

    public void setCreatedby(int createdby) {
        this.createdby = createdby;
    }

    public String getCreatedbyname() {
        return createdbyname;
    }

    public void setCreatedbyname(String createdbyname) {
        this.createdbyname = createdbyname;
    }

    public long getCreatedtimestamp() {
        return createdtimestamp;
    }

    public void setCreatedtimestamp(long createdtimestamp) {
        this.createdtimestamp = createdtimestamp;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getCustomerpushsetid() {
        return customerpushsetid;
    }

    public void setCustomerpushsetid(String customerpushsetid) {
        this.customerpushsetid = customerpushsetid;
    }

    public int getLastmodifiedby() {
        return lastmodifiedby;
    }

    public void setLastmodifiedby(int lastmodifiedby) {
        this.lastmodifiedby = lastmodifiedby;
    }

    public String getLastmodifiedbyname() {
        return lastmodifiedbyname;
    }

    public void setLastmodifiedbyname(String lastmodifiedbyname) {
        this.lastmodifiedbyname = lastmodifiedbyname;
    }

    public long getLastmodifiedtimestamp() {
        return lastmodifiedtimestamp;
    }

    public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
        this.lastmodifiedtimestamp = lastmodifiedtimestamp;
    }

    public int getPushsettype() {
        return pushsettype;
    }

    public void setPushsettype(int pushsettype) {
        this.pushsettype = pushsettype;
    }

    /**
     * A record that never had pushstatus set returns 0, which PushSetActivity shows as closed.
     */
    public int getPushstatus() {
        return pushstatus;
    }

    public void setPushstatus(int pushstatus) {
        this.pushstatus = pushstatus;
    }
}
