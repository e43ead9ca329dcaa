/*
 * Carries one work id for a share request; it holds no other state, and the id is null until set.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class ShareWorkQuestBean {
    private String customerworkid;

    public String getCustomerworkid() {
        return customerworkid;
    }

    public void setCustomerworkid(String customerworkid) {
        this.customerworkid = customerworkid;
    }
}
