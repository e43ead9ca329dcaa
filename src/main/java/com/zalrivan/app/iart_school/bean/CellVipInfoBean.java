package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * One of the user's VIP cards (MainApi.getVipInfo, the same path as PersonApi.queryCustomercard);
 * the mine tab shows the first card's coursename as the VIP name.
 */
public class CellVipInfoBean extends BaseBean {

    private String coursename;

    public String getCoursename() {
        return coursename;
    }
}
