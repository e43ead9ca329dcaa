/*
 * Pairs a presenter for a post-payment screen, which loads bookings, an order's coupons and
 * details, paged teacher marks and claims a coupon, with a view that receives each result.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.contract;

import com.zalrivan.app.iart_school.bean.CouponListBean;
import com.zalrivan.app.iart_school.bean.HomeBookBean;
import com.zalrivan.app.iart_school.bean.OrderDetailsBean;
import com.zalrivan.app.iart_school.bean.TeacherMarkBean;

import java.util.ArrayList;
import java.util.List;

public interface PaySuccessConstract {

    interface PaySuccessPresenter {
        void getActivBooking();

        void getCouponList(String orderId);

        void getOrderDetails(String orderId);

        /**
         * Paged by page and pageSize; the view's getTearchMark receives only the rows, without a
         * total.
         */
        void getTeacherMark(int page, int pageSize);

        /**
         * Takes a coupon key string; the view is answered through getConpon with a message string
         * only.
         */
        void obtianCoupon(String couponFk);
    }

    interface PaySuccessView {
        void getActivBooking(ArrayList<HomeBookBean> bookList);

        void getCouponList(ArrayList<CouponListBean> couponLists);

        void getOrderDetails(OrderDetailsBean detailsBean);

        void getTearchMark(List<TeacherMarkBean.RowsBean> rowsBeanList);

        void getConpon(String msg);
    }

}
