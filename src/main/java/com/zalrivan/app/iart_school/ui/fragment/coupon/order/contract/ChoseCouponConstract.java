/*
 * Pairs a view with a presenter: each presenter query has a matching view callback that receives
 * the resulting coupon list.
 */
package com.zalrivan.app.iart_school.ui.fragment.coupon.order.contract;

import com.zalrivan.app.iart_school.bean.CourseCouponBean;

import java.util.List;

public interface ChoseCouponConstract {
    interface ChoseCouponView {
        void queryCoupon(List<CourseCouponBean> couponBeans);

        void qureyUnPromotion(List<CourseCouponBean> couponBeans);
    }

    interface ChoseCouponPresenter {
        void queryPromotion(String productId, int quantity);

        void qureyUnPromotion(String productId, int quantity);
    }
}
