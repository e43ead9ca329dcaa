package com.zalrivan.app.iart_school.bean.requestbean;

import java.util.List;

/**
 * Coupon/promotion query for the products about to be bought.
 */
public class CoursePayCouponQuest {

    private List<CouPonQuest> products;

    public List<CouPonQuest> getProducts() {
        return products;
    }

    public void setProducts(List<CouPonQuest> products) {
        this.products = products;
    }

    /**
     * One product id with the quantity being bought.
     */
    public static class CouPonQuest {

        private String productid;
        private int quantity;

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
