package com.zalrivan.app.iart_school.ui.activity.web.bean;

/**
 * 购买套餐参数: the package product to buy.
 */
public class BuyCoursePackageBean {

    private String productid;

    public String getProductid() {
        return productid;
    }
}
