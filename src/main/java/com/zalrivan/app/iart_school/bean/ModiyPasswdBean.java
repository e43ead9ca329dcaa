/*
 * Holds a customerid and a lastmodifiedbyname String through plain accessors with no checks. Both
 * read null until their setters run, and the class keeps no other state.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class ModiyPasswdBean extends BaseBean{

    private String customerid;
    private String lastmodifiedbyname;

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getLastmodifiedbyname() {
        return lastmodifiedbyname;
    }

    public void setLastmodifiedbyname(String lastmodifiedbyname) {
        this.lastmodifiedbyname = lastmodifiedbyname;
    }
}
