/*
 * Describes a checkout flow like VipPayConstract, but pricing is looked up by product id alone.
 * Coupon lookup and order submission work the same way, and the view again receives the pricing,
 * the coupons, and an order id with a free flag.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.contract;

import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.VipPayInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;

import java.util.ArrayList;
import java.util.List;

public interface VipV2PayConstract {


    interface VipV2PayPresenter {
        void getVipPayInfo( String productId );
        void queryCoupon(String productId);
        void getOrderMsg(int orderType,OrderMessageQuest.PaymentBean payment, OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfo, List<OrderMessageQuest.DetailsBean> details, List<OrderMessageQuest.DiscountBean> discount);
        /**
         * getUserInfo is the step VipPayConstract lacks; its result reaches the view's getUserInfo
         * as a UserInfoBean.
         */
        void getUserInfo();
    }


    interface VipV2PayView {
        void getVipPayInfo( VipPayInfoBean vipPayInfoBean);
        void queryCoupon(ArrayList<CourseCouponBean> courseCouponBeanArrayList);
        void pay(String orderId,boolean isFree);
        void getUserInfo(UserInfoBean userInfoBean);
    }
}
