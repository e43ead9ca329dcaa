/*
 * Fetches the start screen's ad list and base data over the network and hands each result back to
 * the hosting Activity, which acts as the view. Both requests follow the same pipeline: build a
 * request bean, store it in the BaseObject singleton, call the API, pass the stream through
 * ResponseHande.rxResponseHelper, NetObservableTransformer.threadChange and a progress handler,
 * and bind the subscription to the Activity's lifecycle. On failure, the NetObserver's own error
 * handling runs first and then the view's erro callback.
 */
package com.zalrivan.app.iart_school.ui.activity.start.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.AdBean;
import com.zalrivan.app.iart_school.bean.BaseDataBean;
import com.zalrivan.app.iart_school.bean.requestbean.AdRequestBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.BaseApi;
import com.zalrivan.app.iart_school.net.api.GuideApi;
import com.zalrivan.app.iart_school.net.exception.ResponeThrowable;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.start.contract.StartConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class StartPresenter implements StartConstract.StartPresenter {
    private Activity mActivity;
    private StartConstract.StartView view;

    public StartPresenter(Activity activity) {
        this.mActivity = activity;
        // The Activity passed in must implement StartView or this cast throws ClassCastException;
        // both requests also cast it to LifecycleOwner, so it must be one as well.
        view = (StartConstract.StartView) mActivity;
    }

    @Override
    public void getAd() {
        AdRequestBean requestBean = new AdRequestBean();
        // Place, platform type and ad type are all sent with the same value, 1000.
        requestBean.setPlace(1000);
        requestBean.setPlatformtype(1000);
        requestBean.setAdtype(1000);
        // The bean is stored in the shared BaseObject singleton before the request is built; both
        // methods write to this same singleton before their calls.
        BaseObject.getInstance().setContent(requestBean);
        // The AutoDispose step ends the subscription at the Activity's ON_DESTROY event, so a
        // reply that arrives after destruction never reaches the view.
        RetrofitManager.getServer(GuideApi.class)
                .getAd(requestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<AdBean>>(mActivity) {

                    @Override
                    public void onNext(ArrayList<AdBean> bean) {
                        // The list goes straight to the view; this method makes no null or empty
                        // check.
                        view.getAd(bean);
                    }

                    @Override
                    public void onError(ResponeThrowable e) {
                        // NetObserver handles the error first, then the view is told. Both
                        // requests share erro, so the view cannot tell which one failed.
                        super.onError(e);
                        view.erro();
                    }
                });
    }

    @Override
    public void getBaseData() {
        // Base data takes no parameters, so an empty request bean is sent.
        EmptyQuestBean requestBean = new EmptyQuestBean();
        BaseObject.getInstance().setContent(requestBean);
        RetrofitManager.getServer(BaseApi.class)
                .queryBaseData(requestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BaseDataBean>(mActivity) {

                    @Override
                    public void onNext(BaseDataBean bean) {
                        view.getBaseData(bean);
                    }

                    @Override
                    public void onError(ResponeThrowable e) {
                        super.onError(e);
                        view.erro();
                    }
                });
    }
}
