/*
 * Carries two string ids through plain getters and setters: the id of the activity order record
 * and the id of the specific enrollment order. Both stay null until set, and nothing checks them.
 */
package com.zalrivan.app.iart_school.ui.activity.web.bean;

public class ActivPayBean {

    /**活动订单创建表的id*/
    private String activId;

    /**具体报班的订单id*/
    private String productId;

    public String getActivId() {
        return activId;
    }

    public void setActivId(String activId) {
        this.activId = activId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
