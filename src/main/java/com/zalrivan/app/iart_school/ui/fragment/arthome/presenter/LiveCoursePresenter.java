/*
 * Fetches one page of live courses and hands the list to the view. The request reuses
 * ArthomeCourseQuestBean from CoursePresenter, built from page, pageSize and condition, but goes
 * to queryTeacherLiveCourse. The bean is stored on the BaseObject singleton. The response is then
 * unwrapped, switched across threads, shown with a progress transformer and disposed at
 * ON_DESTROY.
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ArthomeLiveCourseBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArthomeCourseQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ArtHomeApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.fragment.arthome.contract.LiveCourseContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

public class LiveCoursePresenter implements LiveCourseContract.LiveCoursePresenter {

    /**
     * The activity must also be a LifecycleOwner, because the request casts it to scope the
     * subscription; the cast throws otherwise.
     */
    private Activity mActivity;
    private LiveCourseContract.LiveCourseView liveCourseView;

    public LiveCoursePresenter(Activity mActivity,LiveCourseContract.LiveCourseView liveCourseView) {
        this.mActivity=mActivity;
        this.liveCourseView = liveCourseView;
    }

    @Override
    public void queryLiveCourse(int type, String condition, int page, int pageSize) {
        // condition arrives second in this method but goes last into the bean, and type is not
        // sent at all.
        ArthomeCourseQuestBean arthomeCourseQuestBean=new ArthomeCourseQuestBean(page,pageSize,condition);
        BaseObject.getInstance().setContent(arthomeCourseQuestBean);
        RetrofitManager.getServer(ArtHomeApi.class)
                .queryTeacherLiveCourse(arthomeCourseQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<ArthomeLiveCourseBean>>(mActivity) {
                    @Override
                    public void onNext(List<ArthomeLiveCourseBean> result) {
                        // type is returned unchanged with the list, so the view can match the
                        // result to its request.
                        liveCourseView.queryLiveCourse(type, result);
                    }
                });
    }
}
