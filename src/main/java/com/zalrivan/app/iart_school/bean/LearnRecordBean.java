/*
 * Carries a customerid, a sourceid and a studytime count behind plain get/set pairs with no logic;
 * the two ids start null and studytime starts at 0.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class LearnRecordBean extends BaseBean{

    private String customerid;
    private String sourceid;
    /**
     * An int with no check, so negative values are kept.
     */
    private int studytime;

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public int getStudytime() {
        return studytime;
    }

    public void setStudytime(int studytime) {
        this.studytime = studytime;
    }
}
