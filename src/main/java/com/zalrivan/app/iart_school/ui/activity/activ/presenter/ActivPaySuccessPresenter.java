/*
 * Loads the certificate records for an order and hands them to the hosting screen. The presenter
 * keeps the Activity as the context for the progress bar and the observer, and also as the view,
 * cast to the contract interface at construction. The request goes through ResponseHande,
 * NetObservableTransformer and ProgressHandler in that order. AutoDispose ends the subscription
 * when the Activity reaches ON_DESTROY, so no result is delivered to a destroyed screen.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ActivCertificateBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderDetailsQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.OrderApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.activ.contract.ActivPaySuccessConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class ActivPaySuccessPresenter implements ActivPaySuccessConstract.ActivPaySuccessPresenter {

    private Activity mActivity;
    private ActivPaySuccessConstract.ActivPaySuccessView activV2View;

    /**
     * The Activity must implement both ActivPaySuccessView and LifecycleOwner. Otherwise the cast
     * here, or the LifecycleOwner cast in getActivCertificate, throws ClassCastException.
     */
    public ActivPaySuccessPresenter(Activity mActivity){
        this.mActivity  = mActivity ;
        activV2View = (ActivPaySuccessConstract.ActivPaySuccessView) mActivity ;
    }

    @Override
    public void getActivCertificate(String id) {
        // The id is sent as the order id of the request bean, which is also handed to the shared
        // BaseObject singleton before the call.
        OrderDetailsQuestBean questBean = new OrderDetailsQuestBean();
        questBean.setOrderid(id);
        BaseObject.getInstance().setContent(questBean);
        RetrofitManager.getServer(OrderApi.class).getActivCertificate(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<ActivCertificateBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<ActivCertificateBean> bean) {
                       // onError is not overridden here, so a failed request is left to
                       // NetObserver and this view callback is not invoked.
                       activV2View.getactivCertificate(bean);
                    }
                });
    }


}
