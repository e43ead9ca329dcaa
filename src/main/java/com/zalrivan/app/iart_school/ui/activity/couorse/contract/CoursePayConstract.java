/*
 * Pairs a presenter that loads a product's scheduling and coupons and builds an order from
 * payment, invoice, detail and discount parts, with a view that receives them and a pay result.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.contract;

import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.CoursePayBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;

import java.util.ArrayList;
import java.util.List;

public interface CoursePayConstract {

    interface CoursePayPresenter {
        /**
         * Spelled qureyScheduling here but queryScheduling on the view, so the two sides differ by
         * name.
         */
        void qureyScheduling(String sellProductFk);
        void queryCoupon(String sellProductId);

        void getOrderMsg(OrderMessageQuest.PaymentBean paymentBean, OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfoBean, List<OrderMessageQuest.DetailsBean> detailsBeans, List<OrderMessageQuest.DiscountBean> discountBeans);
    }

    interface CoursePayView {

        void queryScheduling(CoursePayBean bean);

        void queryCoupon(ArrayList<CourseCouponBean> couponBeans);

        void pay(String id,boolean flag);
    }

}
