/*
 * Fetches a page of study courses through MainApi.queryCusStudyCourse and passes the rows, with
 * the caller's type, to the view. As with the live course query, the call goes through the
 * response helper and thread-switch transformers. It is disposed when the activity reaches
 * ON_DESTROY.
 */
package com.zalrivan.app.iart_school.ui.fragment.cell.presenter;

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
import com.zalrivan.app.iart_school.ui.fragment.cell.contract.CellContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class RecordCoursePresenter implements CellContract.RecordCoursePresenter {
    /**
     * Cast to LifecycleOwner for each request, so the activity passed in has to implement that
     * interface.
     */
    private Activity mActivity;
    private CellContract.RecordCourseView recordCourseView;

    public RecordCoursePresenter(Activity mActivity, CellContract.RecordCourseView recordCourseView) {
        this.mActivity = mActivity;
        this.recordCourseView = recordCourseView;
    }

    @Override
    public void queryRecordCourses(int type, int pageNum, int pageSize, int month) {
        // Unlike the live course query, pageNum, pageSize and month are all sent here; only type
        // stays behind for the view.
        RecordCourseQuestBean recordCourseQuestBean = new RecordCourseQuestBean(pageNum, pageSize, month);
        // The request bean is also stored in the BaseObject singleton before the call is made.
        BaseObject.getInstance().setContent(recordCourseQuestBean);
        RetrofitManager.getServer(MainApi.class).queryCusStudyCourse(recordCourseQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<RecordCourseBean>(mActivity) {
                    @Override
                    public void onNext(RecordCourseBean bean) {
                        // The view receives only the rows of the response, tagged with the type
                        // given to this call.
                        recordCourseView.queryRecordCourses(type, bean.getRows());
                    }
                });
    }
}
