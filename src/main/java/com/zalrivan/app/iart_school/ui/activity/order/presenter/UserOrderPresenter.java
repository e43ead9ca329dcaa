/*
 * Holds the activity and its UserOrderView cast but issues no requests. The constructor throws
 * ClassCastException if the activity does not implement UserOrderView.
 */
package com.zalrivan.app.iart_school.ui.activity.order.presenter;

import android.app.Activity;

import com.zalrivan.app.iart_school.ui.activity.order.contract.UserOrderConstract;

public class UserOrderPresenter implements UserOrderConstract.UserOrderPresenter {
  private Activity mActivity;
  private UserOrderConstract.UserOrderView userOrderView;

  public UserOrderPresenter(Activity activity) {
    mActivity = activity;
    userOrderView = (UserOrderConstract.UserOrderView) mActivity;
  }
}
