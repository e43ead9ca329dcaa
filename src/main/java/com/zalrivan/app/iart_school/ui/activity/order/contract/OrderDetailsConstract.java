/*
 * Pairs three order actions (loading details, cancelling, and switching payment) with the view
 * callbacks that receive the details, a cancel success, and the new payment id with its pay type.
 */
package com.zalrivan.app.iart_school.ui.activity.order.contract;

import com.zalrivan.app.iart_school.bean.OrderDetailsBean;
import com.zalrivan.app.iart_school.pay.PayType;

public interface OrderDetailsConstract {
  public interface OrderDetailsPresenter {
    void getOrderDetails(String orderId);

    void orderCancel(String orderId);

    void changePayment(String orderId, String paymentId, Integer subPayMode);
  }

  public interface OrderDetailsView {
    void getOrderDetails(OrderDetailsBean bean);

    void cancnelSuceess();

    void changePayment(String paymentId, PayType payType);

  }
}
