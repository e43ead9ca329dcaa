/*
 * Contract for an activity sign-up screen. The presenter signs up for a product, loads coupons for
 * a product and quantity, submits an order and queries a ticket count, and the view receives each
 * result through its own callback.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.contract;

import com.zalrivan.app.iart_school.bean.ActivSignBean;
import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;

import java.util.ArrayList;
import java.util.List;

public interface ActivSignUpConstract {

    interface ActivSignUpView{
        void activSignUp(ActivSignBean bean);

        /**
         * ActivSignUpPresenter sets the flag to true only when the submitted order's total actual
         * price is 0.
         */
        void pay(String orderId,boolean ispayByCash);

        void queryCoupon(ArrayList<CourseCouponBean> bean);

        void queryActivityCount(int count);
    }

    interface ActivSignUpPresenter{
        void activSignup(String productId);

        void queryCoupon(String productId,int count);

        //核对订单信息
        void getOrderMsg(OrderMessageQuest.PaymentBean paymentBean, OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfoBean, List<OrderMessageQuest.DetailsBean> detailsBeans, List<OrderMessageQuest.DiscountBean> discountBean);

        void queryCustomerActivity(String proctuctId);
    }

}
