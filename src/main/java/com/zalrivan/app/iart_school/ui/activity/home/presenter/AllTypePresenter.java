/*
 * Runs the two category-screen requests for an Activity that is also the AllTypeView and a
 * LifecycleOwner, and passes each successful result straight to that view. Both methods follow the
 * same path: build a request bean with classtype 1000, store it in the shared BaseObject
 * singleton, then call MainApi. The call goes through response handling, thread switching, a
 * progress bar and AutoDispose tied to the Activity's lifecycle.
 */
package com.zalrivan.app.iart_school.ui.activity.home.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.AllTypeBean;
import com.zalrivan.app.iart_school.bean.AllTypeQuestBean;
import com.zalrivan.app.iart_school.bean.HomeCursorBean;
import com.zalrivan.app.iart_school.bean.requestbean.HomeCursorRequestbean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.home.contract.AllTypeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AllTypePresenter implements AllTypeContract.AllTypePresenter {


    private Activity mActivity;
    private AllTypeContract.AllTypeView appointmentView;

    /**
     * The Activity must implement AllTypeContract.AllTypeView or this cast throws
     * ClassCastException. It must also be a LifecycleOwner, but that cast happens only when a
     * request starts.
     */
    public AllTypePresenter(Activity appointmentActivity) {
        this.mActivity = appointmentActivity;
        this.appointmentView = (AllTypeContract.AllTypeView) mActivity;
    }


    @Override
    public void querylistByclasstype(String classcodename) {
        AllTypeQuestBean allTypeQuestBean = new AllTypeQuestBean();
        allTypeQuestBean.setClasstype(1000);
        allTypeQuestBean.setClasscodename(classcodename);
        // The bean is stored on the shared BaseObject before it is sent, the same order every
        // request in these presenters keeps.
        BaseObject.getInstance().setContent(allTypeQuestBean);
        RetrofitManager.getServer(MainApi.class).querylistByclasstype(allTypeQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<AllTypeBean>>(mActivity) {
                    @Override
                    public void onNext(List<AllTypeBean> allTypeBeans) {
                        // Only onNext is overridden, so this class passes no failure on to the
                        // view.
                        appointmentView.querylistByclasstype(allTypeBeans);
                    }
                });

    }

    @Override
    public void getAllData() {
        HomeCursorRequestbean homeCursorRequestbean = new HomeCursorRequestbean();
        homeCursorRequestbean.setClasstype(1000);
        BaseObject.getInstance().setContent(homeCursorRequestbean);
        RetrofitManager.getServer(MainApi.class).getHomeCursor(homeCursorRequestbean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity)))
                .subscribe(new NetObserver<Map<String, ArrayList<HomeCursorBean>>>(mActivity) {
                    @Override
                    public void onNext(Map<String, ArrayList<HomeCursorBean>> allTypeBeans) {
                        appointmentView.getAllData(allTypeBeans);
                    }
                });
    }

}
