package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * One marking package option of scm/scheduling/querySchedulingInfo: product id, how many uses it
 * gives (learning, 1 = single use), the per-order buy limit and the price (0 = free).
 */
public class MarkChoseCountBean extends BaseBean {
    private String productid;
    private int limitcount;
    private double sellingprice;
    private int learning;

    public String getProductid() {
        return productid;
    }

    public int getLimitcount() {
        return limitcount;
    }

    public double getSellingprice() {
        return sellingprice;
    }

    public int getLearning() {
        return learning;
    }
}
