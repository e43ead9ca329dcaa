/*
 * Fetches one page of courses and hands it to the view. queryCourse builds a request bean from
 * page, pageSize and condition and records it on the shared BaseObject singleton. It then sends
 * the bean through ArtHomeApi, with response unwrapping, thread switching and a progress-bar
 * transformer. The unwrapped list reaches CourseView.queryCourse together with the caller's type.
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ArthomeCourseData;
import com.zalrivan.app.iart_school.bean.requestbean.ArthomeCourseQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ArtHomeApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.fragment.arthome.contract.CourseContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

public class CoursePresenter implements CourseContract.CoursePresenter {
    /**
     * The activity must also be a LifecycleOwner, because each request casts it to scope the
     * subscription; the cast throws ClassCastException otherwise.
     */
    private Activity mActivity;

    private CourseContract.CourseView courseView;

    public CoursePresenter(Activity mActivity, CourseContract.CourseView courseView) {
        this.mActivity = mActivity;
        this.courseView = courseView;
    }

    @Override
    public void queryCourse(int type, int page, int pageSize, String condition) {
        // Only page, pageSize and condition go into the request, so type stays local and is only
        // echoed back to the view.
        ArthomeCourseQuestBean arthomeCourseQuestBean = new ArthomeCourseQuestBean(page, pageSize, condition);
        BaseObject.getInstance().setContent(arthomeCourseQuestBean);
        RetrofitManager.getServer(ArtHomeApi.class)
                .queryTeacherCourse(arthomeCourseQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<ArthomeCourseData>>(mActivity) {
                    @Override
                    public void onNext(List<ArthomeCourseData> result) {
                        courseView.queryCourse(type,result);
                    }
                });
    }
}
