/*
 * Redeems a recharge card through PersonApi and returns the server's reply to the hosting
 * activity. The constructor casts the activity to the view interface. The request is stored on the
 * shared BaseObject singleton, then sent through the response, thread and progress transformers,
 * and disposed at ON_DESTROY. The activity must also be a LifecycleOwner, or building the request
 * throws ClassCastException.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.BindPhoneBean;
import com.zalrivan.app.iart_school.bean.requestbean.BindPhoneQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.VipRechargeExchangeConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class VipRechargeExchangePresenter implements VipRechargeExchangeConstract.VipRechargeExchangePresenter {

    private Activity mActivity;
    private VipRechargeExchangeConstract.VipRechargeExchangeView vipRechargeExchangeView;

    public VipRechargeExchangePresenter(Activity mActivity) {
        this.mActivity = mActivity;
        // Construction fails with ClassCastException unless the activity implements
        // VipRechargeExchangeView.
        vipRechargeExchangeView = (VipRechargeExchangeConstract.VipRechargeExchangeView) mActivity;
    }

    @Override
    public void vipRechargeExchange(String photo, String cardpassword, String mclasscode) {

        // photo, cardpassword and mclasscode are passed to BindPhoneQuestBean by position, so
        // their order must match that constructor's parameters.
        BindPhoneQuestBean   bindPhoneQuestBean=new BindPhoneQuestBean(photo,cardpassword,mclasscode);
        BaseObject.getInstance().setContent(bindPhoneQuestBean);
        RetrofitManager.getServer(PersonApi.class).rechargeCard(bindPhoneQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BindPhoneBean>(mActivity) {

                    @Override
                    public void onNext(BindPhoneBean    responseBody) {
                        // The whole BindPhoneBean reply is forwarded unchanged; the view decides
                        // what it means.
                        vipRechargeExchangeView.vipRechargeExchange(responseBody);
                    }
                });

    }
}
