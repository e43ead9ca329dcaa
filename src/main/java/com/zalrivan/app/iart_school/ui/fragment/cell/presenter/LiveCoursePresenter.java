/*
 * Fetches a page of live courses from MainApi and hands the returned rows to the view, together
 * with the caller's type. The request goes through the response helper and the thread-switch
 * transformers. It is then tied to the activity's lifecycle, so it is disposed on ON_DESTROY.
 */
package com.zalrivan.app.iart_school.ui.fragment.cell.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.LiveBean;
import com.zalrivan.app.iart_school.bean.requestbean.LiveCourseQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.fragment.cell.contract.CellContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class LiveCoursePresenter implements CellContract.LiveCoursePresenter {
    /**
     * Must implement LifecycleOwner, because it is cast to one to scope each request; any other
     * activity makes the cast throw.
     */
    private Activity mActivity;
    private CellContract.LiveCourseView liveCourseView;

    public LiveCoursePresenter(Activity mActivity, CellContract.LiveCourseView liveCourseView) {
        this.mActivity = mActivity;
        this.liveCourseView = liveCourseView;
    }

    @Override
    public void queryLiveCourses(int type, int pageNum, int pageSize, int month) {
        // The first argument is the constant 1001 and the last is null. Only pageNum and pageSize
        // come from the caller; type and month are not sent.
        LiveCourseQuestBean liveCourseQuestBean = new LiveCourseQuestBean(1001, pageNum, pageSize, null);
        // The request bean is also stored in the BaseObject singleton before the call is made.
        BaseObject.getInstance().setContent(liveCourseQuestBean);
        RetrofitManager.getServer(MainApi.class).queryLiveCourses(
                liveCourseQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<LiveBean>(mActivity) {
                    // Only success is handled here, so anything else is left to NetObserver.
                    @Override
                    public void onNext(LiveBean bean) {
                        // type comes from the call, so the view can tell which query these rows
                        // answer.
                        liveCourseView.queryLiveCourses(type, bean.getRows());
                    }
                });
    }
}
