/*
 * Asks the server for one page of a customer's study courses and reduces the reply to a single yes
 * or no for the view. Before the call, the request bean is also stored in the BaseObject
 * singleton. The response is then unwrapped, moved across threads and bound to the activity
 * lifecycle before the view is called.
 */
package com.zalrivan.app.iart_school.ui.fragment.main.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.RecordCourseBean;
import com.zalrivan.app.iart_school.bean.requestbean.RecordCourseQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.fragment.main.contract.CellConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class CellPresenter implements CellConstract.CellPresenter {
    private Activity mActivity;
    private CellConstract.CellView cellView;

    public CellPresenter(Activity mActivity, CellConstract.CellView cellView) {
        this.mActivity = mActivity;
        this.cellView = cellView;
    }

    @Override
    public void queryRecordCourses(int classType, int pageNum, int pageSize, int customerId) {
        RecordCourseQuestBean bean = new RecordCourseQuestBean(pageNum, pageSize, customerId);
        BaseObject.getInstance().setContent(bean);
        // mActivity must implement LifecycleOwner, or the cast for AutoDispose throws
        // ClassCastException. The subscription is disposed at ON_DESTROY, so a reply arriving
        // after that never reaches the view.
        RetrofitManager.getServer(MainApi.class)
                .queryCusStudyCourse(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<RecordCourseBean>(mActivity) {
                    @Override
                    public void onNext(RecordCourseBean bean) {
                        // Only the total count matters: a COUNT of 0 gives false, and any positive
                        // count, such as 3, gives true.
                        cellView.buyCourse(bean.getCOUNT()>0);
                    }
                });
    }
}
