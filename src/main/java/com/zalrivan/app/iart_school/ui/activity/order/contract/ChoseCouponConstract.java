/*
 * Declares a coupon query by user id and category, and the view callback that receives the
 * resulting coupon list.
 */
package com.zalrivan.app.iart_school.ui.activity.order.contract;

import com.zalrivan.app.iart_school.bean.CourseCouponBean;

import java.util.List;

public interface ChoseCouponConstract {
  public interface ChoseCouponPresenter {

    void queryPromotion(String userid, int category);
  }

  public interface ChoseCouponView {
    void queryCoupon(List<CourseCouponBean> list);

  }
}
