/*
 * Identifies one work for a detail request by its id and a work-type number.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class WorkDetailsQuestBean {
    /**
     * 作品编号
     */
    private String customerworkid;
    /**
     * 作品类型
     */
    private int worktype;

    /**
     * worktype reads 0 when never set, while customerworkid reads null.
     */
    public int getWorktype() {
        return worktype;
    }

    public void setWorktype(int worktype) {
        this.worktype = worktype;
    }

    public String getCustomerworkid() {
        return customerworkid;
    }

    public void setCustomerworkid(String customerworkid) {
        this.customerworkid = customerworkid;
    }
}
