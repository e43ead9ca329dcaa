/*
 * Declares the calls a mark payment screen makes and the callbacks that receive their results.
 */
package com.zalrivan.app.iart_school.ui.activity.mark.contract;

import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;

import java.util.ArrayList;
import java.util.List;

public interface MarkPayContract {

    interface MarkPayPresenter {

        void queryCoupon(String musicWorkId);
        void getOrderMsg(int ordertype, OrderMessageQuest.PaymentBean paymentBean, OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfoBean, List<OrderMessageQuest.DetailsBean> detailsBeanList, List<OrderMessageQuest.DiscountBean> discountBeanList);

        void getUserInfo();

        void queryMarkPayCount(String schedulingid);
    }

    interface MarkPayView {

        void queryCoupon(ArrayList<CourseCouponBean> string);

        /**
         * string is the created order's id. isFree is true only when the order's total actual
         * price is exactly zero.
         */
        void pay(String string,boolean isFree);

        void getUserInfo(UserInfoBean userInfoBean);

        /**
         * count is the schedulingcount field of the lookup result.
         */
        void queryMarkPayCount(int count);
    }

}
