/*
 * Loads an order's certificate list and its activity picture from OrderApi, and hands each result
 * to the view. Both methods build the same order-id request bean and pass it to the shared
 * BaseObject instance. They then run the call through the common response and thread transformers
 * and tie the subscription to the activity's ON_DESTROY, so no result reaches a destroyed view.
 * The certificate call shows a progress bar and gives NetObserver the activity; the picture call
 * does neither.
 */
package com.zalrivan.app.iart_school.ui.activity.order.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ActivCertificateBean;
import com.zalrivan.app.iart_school.bean.ActivCertificationPicBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderDetailsQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.OrderApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.order.contract.ActivCertificateConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class ActivCertificatePresenter implements ActivCertificateConstract.ActivCertificatePresenter {
  private Activity mActivity;
  private ActivCertificateConstract.ActivCertificateView activCertificateView;

  /**
   * The activity must implement ActivCertificateView and also be a LifecycleOwner. It is cast to
   * the first here and to the second on every request, and a failed cast throws
   * ClassCastException.
   */
  public ActivCertificatePresenter(Activity activity) {
    mActivity = activity;
    activCertificateView = (ActivCertificateConstract.ActivCertificateView) mActivity;
  }

  @Override
  public void getActivCertificate(final String orderId) {
    OrderDetailsQuestBean bean = new OrderDetailsQuestBean();
    bean.setOrderid(orderId);
    // The bean goes to the shared BaseObject instance before the Retrofit call is built, the same
    // order every request in these presenters follows.
    BaseObject.getInstance().setContent(bean);
    RetrofitManager.getServer(OrderApi.class)
      .getActivCertificate(bean)
      .compose(ResponseHande.rxResponseHelper())
      .compose(NetObservableTransformer.threadChange())
      .compose(ProgressHandler.applyProgressBar(mActivity, true))
      .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
      .subscribe(new NetObserver<ArrayList<ActivCertificateBean>>(mActivity) {
        @Override
        public void onNext(ArrayList<ActivCertificateBean> value) {
          activCertificateView.getactivCertificate(value);
        }
      });
  }

  @Override
  public void queryActivityPic(final String orderid) {
    OrderDetailsQuestBean bean = new OrderDetailsQuestBean();
    bean.setOrderid(orderid);
    BaseObject.getInstance().setContent(bean);
    RetrofitManager.getServer(OrderApi.class)
      .queryActivityPic(bean)
      .compose(ResponseHande.rxResponseHelper())
      .compose(NetObservableTransformer.threadChange())
      .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
      .subscribe(new NetObserver<ActivCertificationPicBean>() {
        @Override
        public void onNext(ActivCertificationPicBean value) {
          activCertificateView.queryActivityPic(value);
        }
      });
  }
}
