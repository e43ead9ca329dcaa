/*
 * Loads a work's details and posts an evaluation for the hosting activity, which is cast to the
 * view and receives each successful result. Each request bean goes to the BaseObject singleton
 * before its MarkApi call. Both calls show a progress bar, switch threads and are disposed on the
 * activity's ON_DESTROY. The two methods share no state, so they can be called in any order.
 */
package com.zalrivan.app.iart_school.ui.activity.mark.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.CreateCourseEvaluateBean;
import com.zalrivan.app.iart_school.bean.WorkDetailsBean;
import com.zalrivan.app.iart_school.bean.requestbean.CraateCourseEvaluateQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.MarkDetailsQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MarkApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.mark.contract.MarkDetailsContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class MarkDetailsPresenter implements MarkDetailsContract.MarkDetailsPresenter {
    private MarkDetailsContract.MarkDetailsView markDetailsView;
    private Activity mActivity;

    public MarkDetailsPresenter(Activity mActivity) {
        this.mActivity = mActivity;
        // The activity must implement MarkDetailsView and be a LifecycleOwner, or a cast throws
        // ClassCastException.
        markDetailsView = (MarkDetailsContract.MarkDetailsView) mActivity;
    }

    @Override
    public void getUserWorks(String workId) {
        MarkDetailsQuestBean markDetailsQuestBean = new MarkDetailsQuestBean(workId);
        BaseObject.getInstance().setContent(markDetailsQuestBean);
        // The work id goes to queryCustomerWorkDetail, and only a successful WorkDetailsBean
        // reaches the view.
        RetrofitManager.getServer(MarkApi.class).queryCustomerWorkDetail(markDetailsQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<WorkDetailsBean>(mActivity) {
                    @Override
                    public void onNext(WorkDetailsBean result) {
                        markDetailsView.getUserWorks(result);
                    }
                });
    }

    @Override
    public void createEvaluate(int businessType, String businessId, String content) {
        // The request is filled field by field from the arguments with no checks, so a null
        // businessId or content is passed on unchecked.
        CraateCourseEvaluateQuestBean craateCourseEvaluateQuestBean = new CraateCourseEvaluateQuestBean();
        craateCourseEvaluateQuestBean.setBusinesstype(businessType);
        craateCourseEvaluateQuestBean.setBusinessid(businessId);
        craateCourseEvaluateQuestBean.setContent(content);
        BaseObject.getInstance().setContent(craateCourseEvaluateQuestBean);
        RetrofitManager.getServer(MarkApi.class).cteateEvaluate(craateCourseEvaluateQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CreateCourseEvaluateBean>(mActivity) {
                    @Override
                    public void onNext(CreateCourseEvaluateBean result) {
                        // The returned CreateCourseEvaluateBean is not used, and the view only
                        // learns that posting succeeded.
                        markDetailsView.createEvaluate();
                    }
                });
    }
}
