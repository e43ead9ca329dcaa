/*
 * Confirms the exchange of a certificate, identified by certificatedetailsid together with
 * lclasscode, mclasscode and sclasscode, and tells the hosting activity when the server accepts
 * it. The constructor casts that activity to the view interface, and every request also casts it
 * to LifecycleOwner, so the activity must be both. The request bean is stored on the shared
 * BaseObject singleton and then sent through the response, thread and progress transformers. Its
 * subscription ends at ON_DESTROY.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.VipRechargeExangeBean;
import com.zalrivan.app.iart_school.bean.requestbean.VipRechargeComfirExchangeQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.VipRechargeExchangeDetailsConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class VipRechargeExchangeDetailsPresenter implements VipRechargeExchangeDetailsConstract.VipRechargeExchangePresenter {


    private Activity mActivity;


    private VipRechargeExchangeDetailsConstract.VipRechargeExchangeView vipRechargeExchangeView;
    public VipRechargeExchangeDetailsPresenter(Activity mActivity){
        this.mActivity=mActivity;
        // Throws ClassCastException at construction if the activity does not implement
        // VipRechargeExchangeView.
        vipRechargeExchangeView= (VipRechargeExchangeDetailsConstract.VipRechargeExchangeView) mActivity;
    }

    /**
     * The four arguments are copied into the request as given; none is checked for null or empty
     * here.
     */
    @Override
    public void comfirExcahnge(String certificatedetailsid, String lclasscode, String mclasscode, String sclasscode) {

        VipRechargeComfirExchangeQuestBean   vipRechargeComfirExchangeQuestBean=new VipRechargeComfirExchangeQuestBean();
        vipRechargeComfirExchangeQuestBean.setCertificatedetailsid(certificatedetailsid);
        vipRechargeComfirExchangeQuestBean.setLclasscode(lclasscode);
        vipRechargeComfirExchangeQuestBean.setMclasscode(mclasscode);
        vipRechargeComfirExchangeQuestBean.setSclasscode(sclasscode);
        BaseObject.getInstance().setContent(vipRechargeComfirExchangeQuestBean);
        RetrofitManager.getServer(MainApi.class).consumeCertificate(vipRechargeComfirExchangeQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<VipRechargeExangeBean>(mActivity) {

                    @Override
                    public void onNext(VipRechargeExangeBean responseBody) {
                        // The response body is not passed on, so the view only learns that the
                        // exchange succeeded; failures stay in NetObserver and never reach
                        // comfirExchange.
                        vipRechargeExchangeView.comfirExchange();
                    }
                });

    }
}
