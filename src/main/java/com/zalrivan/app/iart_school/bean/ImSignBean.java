/*
 * Pairs a customerid with a sign string as two plain settable fields on a BaseBean subclass; both
 * start null and are stored without checks.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class ImSignBean  extends BaseBean {

    private String customerid;
    private String sign;

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
