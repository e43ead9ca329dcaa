/*
 * Drives the order details screen: it fetches an order's details, cancels the order, and switches
 * its payment. Each action is one OrderApi call whose result goes back to the OrderDetailsView the
 * activity implements. All three share one pipeline: build a request bean, hand it to the shared
 * BaseObject instance, apply the response and thread transformers and a progress bar, and dispose
 * on the activity's ON_DESTROY. Cancel and payment change interpret the reply before calling the
 * view, while details are passed through unchanged.
 */
package com.zalrivan.app.iart_school.ui.activity.order.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ChangePaymentBean;
import com.zalrivan.app.iart_school.bean.OrderCancelBean;
import com.zalrivan.app.iart_school.bean.OrderDetailsBean;
import com.zalrivan.app.iart_school.bean.requestbean.ChangePaymentQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderDetailsQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.OrderApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.pay.PayType;
import com.zalrivan.app.iart_school.ui.activity.order.contract.OrderDetailsConstract;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class OrderDetailsPresenter implements OrderDetailsConstract.OrderDetailsPresenter {
  private Activity mActivity;
  private OrderDetailsConstract.OrderDetailsView orderDetailsView;

  /**
   * The activity must implement OrderDetailsView for this cast. The cast in each request also
   * requires it to be a LifecycleOwner, and either cast throws ClassCastException if it fails.
   */
  public OrderDetailsPresenter(Activity activity) {
    mActivity = activity;
    orderDetailsView = (OrderDetailsConstract.OrderDetailsView) mActivity;
  }

  @Override
  public void getOrderDetails(final String orderId) {
    OrderDetailsQuestBean bean = new OrderDetailsQuestBean();
    bean.setOrderid(orderId);
    BaseObject.getInstance().setContent(bean);
    RetrofitManager.getServer(OrderApi.class)
      .getOrderDetails(bean)
      .compose(ResponseHande.rxResponseHelper())
      .compose(NetObservableTransformer.threadChange())
      .compose(ProgressHandler.applyProgressBar(mActivity, true))
      .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
      .subscribe(new NetObserver<OrderDetailsBean>(mActivity) {
        @Override
        public void onNext(OrderDetailsBean value) {
          orderDetailsView.getOrderDetails(value);
        }
      });
  }

  @Override
  public void orderCancel(String orderId) {
    OrderDetailsQuestBean bean = new OrderDetailsQuestBean();
    bean.setOrderid(orderId);
    BaseObject.getInstance().setContent(bean);
    RetrofitManager.getServer(OrderApi.class)
      .orderCancel(bean)
      .compose(ResponseHande.rxResponseHelper())
      .compose(NetObservableTransformer.threadChange())
      .compose(ProgressHandler.applyProgressBar(mActivity, true))
      .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
      .subscribe(new NetObserver<OrderCancelBean>(mActivity) {
        @Override
        public void onNext(OrderCancelBean value) {
          // The reply's rtncode decides the outcome. A value of 1 reports success to the view; any
          // other value shows the server's rtnmsg as a short toast and leaves the view untouched.
          if (1 == value.getRtncode()) {
            orderDetailsView.cancnelSuceess();
          } else {
            ToastUtils.showShort(value.getRtnmsg());
          }
        }
      });

  }

  @Override
  public void changePayment(final String orderId, String paymentId, Integer subPayMode) {
    // The order id, payment id and sub payment mode come from the caller. The payment mode is
    // fixed at 1007 for every request.
    ChangePaymentQuestBean bean = new ChangePaymentQuestBean();
    bean.setOrderid(orderId);
    bean.setPaymentid(paymentId);
    bean.setPaymentmode(1007);
    bean.setSubpaymode(subPayMode);
    BaseObject.getInstance().setContent(bean);
    RetrofitManager.getServer(OrderApi.class)
      .changePayment(bean)
      .compose(ResponseHande.rxResponseHelper())
      .compose(NetObservableTransformer.threadChange())
      .compose(ProgressHandler.applyProgressBar(mActivity, true))
      .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
      .subscribe(new NetObserver<ChangePaymentBean>(mActivity) {
        @Override
        public void onNext(ChangePaymentBean value) {
          // sub payment mode codes: 1000 Alipay, 1003 WeChat, 1011 Huawei
          switch (value.getSubpaymode()) {
            case 1000:
              orderDetailsView.changePayment(value.getPaymentid(), PayType.ALIPAY);
              break;
            case 1003:
              orderDetailsView.changePayment(value.getPaymentid(), PayType.WECHATPAY);
              break;
            case 1011:
              orderDetailsView.changePayment(value.getPaymentid(), PayType.HUAWEIPAY);
              break;
            default:
              break;
          }
        }
      });

  }
}
