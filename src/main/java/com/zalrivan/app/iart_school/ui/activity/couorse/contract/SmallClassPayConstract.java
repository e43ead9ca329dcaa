/*
 * Pairs a presenter that loads small-class pay info and coupons and builds an order from payment,
 * invoice, detail and discount parts, with a view that receives them and a pay callback.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.contract;

import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.SmallClassPayBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;

import java.util.ArrayList;
import java.util.List;

public interface SmallClassPayConstract {

    /**
     * Shares the name SpringPayPresenter with the type in SpringPayConstract but is a separate
     * type, so references must name SmallClassPayConstract to reach this one.
     */
    interface SpringPayPresenter {
        void getSmallClassPayPayInfo(String productFk);

        void queryCoupon(String sellProductId);

        void getOrderMsg(OrderMessageQuest.PaymentBean paymentBean, OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfoBean, List<OrderMessageQuest.DetailsBean> detailsBeans, List<OrderMessageQuest.DiscountBean> discountBeans);
    }

    interface SpringPayView {
        void getSmallClassInfo(SmallClassPayBean smallClassPayBean);

        void queryCoupon(ArrayList<CourseCouponBean> couponBeans);

        void pay(String id,boolean flag);
    }

}
