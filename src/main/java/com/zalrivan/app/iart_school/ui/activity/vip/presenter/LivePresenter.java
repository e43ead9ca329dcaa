/*
 * Requests one page of live items and passes its rows to the hosting activity, which must
 * implement LiveView and LifecycleOwner.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.LiveBean;
import com.zalrivan.app.iart_school.bean.requestbean.PageQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.LiveConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class LivePresenter implements LiveConstract.LivePresenter {
    private Activity mActivity;
    private LiveConstract.LiveView liveView;

    public LivePresenter(Activity mActivity) {
        this.mActivity = mActivity;
        // This cast throws ClassCastException at construction if the activity does not implement
        // LiveView.
        liveView = (LiveConstract.LiveView) mActivity;
    }

    @Override
    public void getLiveData(int type, int pageNum, int pageSize, String lclasscode, String mclasscode, String sclasscode, int size) {
        // Only pageNum and pageSize go into the request; the observer captures type and returns it
        // unchanged with the rows.
        PageQuestBean pageQuestBean = new PageQuestBean(pageNum,pageSize);
        BaseObject.getInstance().setContent(pageQuestBean);
        RetrofitManager.getServer(MainApi.class).getLiveData(pageQuestBean).compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<LiveBean>(mActivity) {
                    @Override
                    public void onNext(LiveBean vipListBeanList) {
                        // Only getRows() is forwarded, so other LiveBean fields are dropped;
                        // AutoDispose stops delivery after ON_DESTROY.
                        liveView.getLiveData(type,vipListBeanList.getRows());
                    }
                });

    }

}
