/*
 * Carries the data for one upload: title and description text, two int type codes, a
 * businessvoucherid and a list of resource URLs, each with a plain getter and setter.
 */
package com.zalrivan.app.iart_school.bean;

import java.util.List;

public class WorkUploadBean {
   private String title;
   /**
    * resourcetype and worktype are int, so they read 0 until set.
    */
   private int resourcetype;
   private String businessvoucherid;
   private int worktype;
   private String description;
    private List<String> resourceurls;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResourcetype() {
        return resourcetype;
    }

    public void setResourcetype(int resourcetype) {
        this.resourcetype = resourcetype;
    }

    public String getBusinessvoucherid() {
        return businessvoucherid;
    }

    public void setBusinessvoucherid(String businessvoucherid) {
        this.businessvoucherid = businessvoucherid;
    }

    public int getWorktype() {
        return worktype;
    }

    public void setWorktype(int worktype) {
        this.worktype = worktype;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the held list reference, not a copy, so changes the caller makes show up in this
     * bean.
     */
    public List<String> getResourceurls() {
        return resourceurls;
    }

    /**
     * Stores the given list reference as is and accepts null, so later changes to the caller's
     * list show through.
     */
    public void setResourceurls(List<String> resourceurls) {
        this.resourceurls = resourceurls;
    }
}
