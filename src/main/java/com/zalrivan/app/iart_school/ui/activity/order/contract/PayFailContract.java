/*
 * Lets a payment-failure screen cancel an order and be told when the cancel succeeds.
 */
package com.zalrivan.app.iart_school.ui.activity.order.contract;

public interface PayFailContract {
  public interface PayFailView{
    void cancnelSuceess();
  }
  public interface PayFailPresenter{
    void orderCancel(String orderId);

  }
}
