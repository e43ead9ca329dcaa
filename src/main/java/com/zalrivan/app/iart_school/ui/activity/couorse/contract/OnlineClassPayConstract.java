/*
 * Pairs a presenter that loads an online course's pay info and coupons and builds an order from
 * payment, invoice, detail and discount parts, with a view that receives those results and a pay
 * callback.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.contract;

import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.OnlinePayBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;

import java.util.ArrayList;
import java.util.List;

public interface OnlineClassPayConstract {

    interface OnlineClassPayPresenter {
        void getOnlineCourseInfo(String id);

        void queryCoupon(String sellProductId);

        /**
         * The order is passed as four separate parts, the same layout used by the other pay
         * contracts here, with no coupon id argument.
         */
        void getOrderMsg(OrderMessageQuest.PaymentBean paymentBean, OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfoBean, List<OrderMessageQuest.DetailsBean> detailsBeans, List<OrderMessageQuest.DiscountBean> discountBeans);
    }

    interface OnlineClassPayView {
        void getOnlineCourseInfo(OnlinePayBean onlinePayBean);

        void queryCoupon(ArrayList<CourseCouponBean> couponBeans);

        void pay(String id,boolean flag);
    }

}
