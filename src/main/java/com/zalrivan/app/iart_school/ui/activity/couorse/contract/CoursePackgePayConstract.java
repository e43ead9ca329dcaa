/*
 * Pairs a presenter that loads course-package pay info, coupons and user info and builds an order,
 * with a view that receives each result. The view's pay callback gets an id and a flag.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.contract;

import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.CoursePackgeBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;

import java.util.ArrayList;
import java.util.List;

public interface CoursePackgePayConstract {

    interface CoursePackgePayPresenter {
        void getPayInfo(String courseId,int courseType);
        void queryCoupon(String courseId);
        /**
         * Unlike the other pay contracts in this package, this getOrderMsg takes an int couponFk
         * ahead of the payment, invoice, detail and discount parts.
         */
        void getOrderMsg(int couponFk, OrderMessageQuest.PaymentBean paymentBean, OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfoBean, List<OrderMessageQuest.DetailsBean> detailsBeans, List<OrderMessageQuest.DiscountBean> discountBeans);
        void getUserInfo();
    }

    interface CoursePackgePayView {
        void getCourseInfo(CoursePackgeBean bean);
        void queryCoupon(ArrayList<CourseCouponBean> couponBeans);
        void pay(String id,boolean flag);
        void getUserInfo(UserInfoBean bean);
    }

}
