/*
 * Holds the customerid and searchwordsid strings on top of BaseBean's members; both stay null
 * until set or bound.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class RemoveSearchBean extends BaseBean {

    private String customerid;
    private String searchwordsid;

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getSearchwordsid() {
        return searchwordsid;
    }

    public void setSearchwordsid(String searchwordsid) {
        this.searchwordsid = searchwordsid;
    }


}
