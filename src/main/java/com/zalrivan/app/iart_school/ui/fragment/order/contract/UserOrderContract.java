/*
 * Defines the two sides of the order-list screen: a presenter that loads pages of orders, cancels
 * an order and switches its payment method, and a view that receives each of these results.
 */
package com.zalrivan.app.iart_school.ui.fragment.order.contract;

import com.zalrivan.app.iart_school.bean.UserOrderBean;
import com.zalrivan.app.iart_school.pay.PayType;

import java.util.List;

public interface UserOrderContract {

    interface UserOrderPresenter {
        void getOrder(int type, int pageNum, int pageSize, int paymentstatus);

        void orderCancel(String orderId);

        void changePayment(String orderId, String paymentid, Integer subpaymode);
    }

    interface UserOrderView {
        void getOrder(int type, List<UserOrderBean.RowsBean> rows);

        void cancnelSuceess();

        void changePayment(String paymentid, PayType payType);
    }
}
