/*
 * Asks for the packages of one product; productid is a String id, and productcategory is an int
 * code that defaults to 0 when it is not set.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * Package lookup by product id and product category.
 */
public class CoursePackgeQuestBean {

    private String productid;
    private int productcategory;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public int getProductcategory() {
        return productcategory;
    }

    public void setProductcategory(int productcategory) {
        this.productcategory = productcategory;
    }
}
