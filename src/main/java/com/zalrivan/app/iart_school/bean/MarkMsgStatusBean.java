/*
 * Carries a businessvoucherid String and an int status through plain getters and setters. status
 * reads 0 and businessvoucherid reads null until their setters run, and neither value is
 * validated.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class MarkMsgStatusBean extends BaseBean{

    private String businessvoucherid;
    private int status;

    public String getBusinessvoucherid() {
        return businessvoucherid;
    }

    public void setBusinessvoucherid(String businessvoucherid) {
        this.businessvoucherid = businessvoucherid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
