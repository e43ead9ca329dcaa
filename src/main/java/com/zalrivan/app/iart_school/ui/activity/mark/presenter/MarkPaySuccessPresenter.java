/*
 * Looks up a payment record by its business voucher and passes the resulting PayMarkBean to the
 * screen that created the presenter. The constructor binds the host activity as the view, and the
 * query later uses the same activity as the lifecycle owner. The query builds a request bean,
 * publishes it to the shared BaseObject singleton, then sends the MarkApi call through the
 * response and thread transformers before subscribing.
 */
package com.zalrivan.app.iart_school.ui.activity.mark.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.PayMarkBean;
import com.zalrivan.app.iart_school.bean.requestbean.PayMarkQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MarkApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.mark.contract.MarkPaySuccessContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class MarkPaySuccessPresenter implements MarkPaySuccessContract.Presenter {
    private MarkPaySuccessContract.View markDetailsView;
    private Activity mActivity;

    public MarkPaySuccessPresenter(Activity activity) {
        this.mActivity = activity;
        // The host activity must implement MarkPaySuccessContract.View, or this cast throws
        // ClassCastException when the presenter is built.
        markDetailsView = (MarkPaySuccessContract.View) mActivity;
    }


    @Override
    public void queryByBusinessvoucher(String businessvoucher) {

        PayMarkQuestBean payMarkQuestBean = new PayMarkQuestBean(businessvoucher);

        // The same request bean goes both into the shared BaseObject singleton and into the API
        // call below.
        BaseObject.getInstance().setContent(payMarkQuestBean);

        // AutoDispose ties the subscription to the activity's ON_DESTROY event, so a response that
        // arrives after the screen is destroyed never reaches the view. The cast to LifecycleOwner
        // throws ClassCastException if the activity does not implement it.
        RetrofitManager.getServer(MarkApi.class)
                .queryByBusinessvoucher(payMarkQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        (LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<PayMarkBean>(mActivity) {
                    @Override
                    public void onNext(PayMarkBean payMarkBean) {

                        // Only onNext is overridden, so the view hears about successful lookups
                        // only; errors go to NetObserver's own handling.
                        markDetailsView.queryByBusinessvoucher(payMarkBean);

                    }
                });
    }
}
