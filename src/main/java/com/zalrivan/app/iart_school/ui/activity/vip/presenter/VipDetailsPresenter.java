/*
 * Loads the detail list for one reference value and gives it unchanged to the hosting activity,
 * which must implement VipDetailsView and LifecycleOwner.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.VipDetailsBean;
import com.zalrivan.app.iart_school.bean.requestbean.VipDetailsQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.VipApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.VipDetailsConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class VipDetailsPresenter implements VipDetailsConstract.VipDetailsPresenter {
    private Activity mActivity;
    private VipDetailsConstract.VipDetailsView vipDetailsView;

    public VipDetailsPresenter(Activity mActivity) {
        this.mActivity = mActivity;
        // This cast throws ClassCastException at construction if the activity is not a
        // VipDetailsView.
        vipDetailsView = (VipDetailsConstract.VipDetailsView) mActivity;
    }


    @Override
    public void getVipDetails(String referencevalue) {
        VipDetailsQuestBean vipDetailsQuestBean = new VipDetailsQuestBean();
        // The reference value is the only field set on the request, and it is passed without any
        // check, so a null or empty value goes to the server as it is.
        vipDetailsQuestBean.setReferencevalue(referencevalue);
        BaseObject.getInstance().setContent(vipDetailsQuestBean);
        RetrofitManager.getServer(VipApi.class).getVipDetails(vipDetailsQuestBean).compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<VipDetailsBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<VipDetailsBean> vipListBeanList) {
                        // The received ArrayList is forwarded as the same object, with no
                        // filtering.
                        vipDetailsView.getVipDetails(vipListBeanList);
                    }
                });


    }

}
