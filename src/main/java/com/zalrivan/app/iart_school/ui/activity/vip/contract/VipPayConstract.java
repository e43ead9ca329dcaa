/*
 * Describes the VIP checkout exchange. The presenter fetches pricing for a product, its category
 * and its three class codes, looks up coupons for that product, and submits an order. The view
 * receives the pricing, the coupon list, and an order id.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.contract;

import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.VipPayInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;

import java.util.ArrayList;
import java.util.List;

public interface VipPayConstract {


    interface VipPayPresenter {
        void getVipPayInfo( String productId, int productcategory, String lclasscode,String mclasscode,String sclasscode);
        void queryCoupon(String productId);
        void getOrderMsg(int orderType, OrderMessageQuest.PaymentBean payment, OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfo, List<OrderMessageQuest.DetailsBean> details, List<OrderMessageQuest.DiscountBean> discount);
    }

    interface VipPayView {
        void getVipPayInfo(VipPayInfoBean vipPayInfoBean);
        void queryCoupon(ArrayList<CourseCouponBean> courseCouponBeanArrayList);
        /**
         * isFree marks an order that needs no payment; VipPayPresenter sets it to true only when
         * the order total is zero.
         */
        void pay(String orderId,boolean isFree);
    }
}
