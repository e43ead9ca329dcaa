/*
 * Empty view and presenter interfaces that only give types to the order list screen and its
 * presenter.
 */
package com.zalrivan.app.iart_school.ui.activity.order.contract;

public interface UserOrderConstract {
  public interface UserOrderView{

  }
  public interface UserOrderPresenter{

  }
}
