/*
 * Pairs a presenter that loads pay info by product key, for two kinds of product, fetches coupons
 * and builds an order from its parts, with a view that receives the info, coupons and a pay
 * callback.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.contract;

import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.SpringPayBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;

import java.util.ArrayList;
import java.util.List;

public interface SpringPayConstract {

    interface SpringPayPresenter {
        void getSpringPayInfo(String productFk);

        /**
         * A second info loader beside getSpringPayInfo; the view still declares a single info
         * callback, taking a SpringPayBean.
         */
        void getOneByOnePayInfo(String productFk);

        void queryCoupon(String sellProductId);

        void getOrderMsg(OrderMessageQuest.PaymentBean paymentBean, OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfoBean, List<OrderMessageQuest.DetailsBean> detailsBeans, List<OrderMessageQuest.DiscountBean> discountBeans);
    }

    interface SpringPayView {
        void getSpringPayInfo(SpringPayBean springPayBean);

        void queryCoupon(ArrayList<CourseCouponBean> couponBeans);
        void pay(String id,boolean flag);
    }

}
