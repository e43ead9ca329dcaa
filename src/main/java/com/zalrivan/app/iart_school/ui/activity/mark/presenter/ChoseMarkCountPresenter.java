/*
 * Runs the two scheduling queries for a mark-count screen and passes each result to the hosting
 * activity, which acts as the view. Both methods wrap an id in a MarkCountQuestBean and hand it to
 * the BaseObject singleton. They then call MarkApi and apply response handling and thread
 * switching before subscribing. AutoDispose ties each subscription to the activity's ON_DESTROY,
 * so a late response is dropped rather than delivered to a destroyed screen.
 */
package com.zalrivan.app.iart_school.ui.activity.mark.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.MarkChoseCountBean;
import com.zalrivan.app.iart_school.bean.MarkInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.MarkCountQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MarkApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.mark.contract.ChoseMarkCountContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

public class ChoseMarkCountPresenter implements ChoseMarkCountContract.ChoseMarkCountPresenter {
    private ChoseMarkCountContract.ChoseMarkCountView choseMarkCountView;
    private Activity mActivity;

    public ChoseMarkCountPresenter(Activity mActivity) {
        this.mActivity = mActivity;
        // The activity must implement ChoseMarkCountView and, for the subscriptions below, be a
        // LifecycleOwner, or these casts throw ClassCastException.
        choseMarkCountView = (ChoseMarkCountContract.ChoseMarkCountView) mActivity;

    }

    @Override
    public void querySchedulingInfo(String musicWorkId) {
        MarkCountQuestBean markCountQuestBean = new MarkCountQuestBean(musicWorkId);
        BaseObject.getInstance().setContent(markCountQuestBean);
        // Unlike queryByScheduling, this query applies no progress bar.
        RetrofitManager.getServer(MarkApi.class).querySchedulingInfo(markCountQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<MarkChoseCountBean>>(mActivity) {
                    @Override
                    public void onNext(List<MarkChoseCountBean> result) {
                        // Only success reaches the view. Failures stay inside NetObserver and the
                        // view gets no call.
                        choseMarkCountView.querySchedulingInfo(result);
                    }
                });
    }

    @Override
    public void queryByScheduling(String schedulingId) {
        // The same request type carries a scheduling id here instead of a work id.
        MarkCountQuestBean markCountQuestBean = new MarkCountQuestBean(schedulingId);
        BaseObject.getInstance().setContent(markCountQuestBean);
        RetrofitManager.getServer(MarkApi.class).queryByScheduling(markCountQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkInfoBean>(mActivity) {
                    @Override
                    public void onNext(MarkInfoBean result) {
                        // Calls the MarkInfoBean overload of querySchedulingInfo, not a method
                        // named after this query.
                        choseMarkCountView.querySchedulingInfo(result);
                    }
                });
    }
}
