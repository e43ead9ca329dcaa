/*
 * Contract for a live course payment screen. The presenter loads details by id, user info and
 * coupons for a product and quantity, then submits the order through getOrderMsg. The view
 * receives the result of that submission as pay, with an order id and a flag for paying by cash.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.contract;

import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.LiveCoursePayBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;

import java.util.ArrayList;
import java.util.List;

public interface LiveCoursePayConstract {


    interface LiveCoursePayView{
        void queryDetails(LiveCoursePayBean bean);
        void getUserInfo(UserInfoBean userInfoBean);
        void queryCoupon(ArrayList<CourseCouponBean> couponBeans);
        void pay(String orderid,boolean ispayByCash);
    }


    interface  LiveCoursePayPresenter{
        void queryDetails(String id);
        void getUserInfo();
        void queryCoupon(String productId,int count);
        //核对订单信息
        void getOrderMsg(OrderMessageQuest.PaymentBean paymentBean, OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfoBean, List<OrderMessageQuest.DetailsBean> detailsBeans, List<OrderMessageQuest.DiscountBean> discountBean);
    }



}
