/*
 * Implements the course detail presenter. Each method fills a request bean, stores it on the
 * shared BaseObject singleton, gets the CourseApi service from RetrofitManager and runs an RxJava
 * chain. The first three chains add a progress bar, end at ON_DESTROY through AutoDispose, and
 * forward onNext to the matching view callback. The study-record call skips the progress bar and
 * the view. The activity passed in must implement LifecycleOwner, or the cast in every request
 * throws.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.presenter

import android.annotation.SuppressLint
import android.app.Activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.zalrivan.app.iart_school.bean.CourseDetailsPlayBean
import com.zalrivan.app.iart_school.bean.CourseListBean
import com.zalrivan.app.iart_school.bean.CreateCollectBean
import com.zalrivan.app.iart_school.bean.LearnRecordBean
import com.zalrivan.app.iart_school.bean.requestbean.CoursePlayQuestBean
import com.zalrivan.app.iart_school.bean.requestbean.CoursesQuestBean
import com.zalrivan.app.iart_school.bean.requestbean.CreateCollectQuestBean
import com.zalrivan.app.iart_school.bean.requestbean.LearnRecodeQuestBean
import com.zalrivan.app.iart_school.net.RetrofitManager
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer
import com.zalrivan.app.iart_school.net.api.CourseApi
import com.zalrivan.app.iart_school.net.exception.ResponseHande
import com.zalrivan.app.iart_school.net.observer.NetObserver
import com.zalrivan.app.iart_school.net.progress.ProgressHandler
import com.zalrivan.app.iart_school.net.response.BaseObject
import com.zalrivan.app.iart_school.ui.activity.couorse.contract.CourseDetailsContract
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * mActivity is the context for the progress bar and observers and the lifecycle scope for
 * disposal; cView receives the results.
 */
class CourseDetailsPresenter(
    val mActivity: Activity,
    val cView: CourseDetailsContract.CourseDetailsView
) : CourseDetailsContract.CourseDetailsPresenter {

    /**
     * The CheckResult lint warning is suppressed because the value returned by subscribe is not
     * kept; AutoDispose ends the subscription instead.
     */
    @SuppressLint("CheckResult")
    override fun queryCourseList(courseId: String) {
        val bean = CoursesQuestBean()
        bean.setCourseid(courseId)
        // The same bean is stored on the shared singleton and passed to the API call, and every
        // method here does this before building its request.
        BaseObject.getInstance().setContent(bean)
        // The composed steps run in order: the response helper yields CourseListBean, then the
        // thread switch, then the progress bar. AutoDispose ends the subscription at the
        // activity's ON_DESTROY, so no view callback arrives after that.
        RetrofitManager.getServer(CourseApi::class.java)
            .queryCourseList(bean)
            .compose(ResponseHande.rxResponseHelper<CourseListBean>())
            .compose(NetObservableTransformer.threadChange<CourseListBean>())
            .compose(ProgressHandler.applyProgressBar<CourseListBean>(mActivity, false))
            .`as`(
                AutoDispose.autoDisposable<CourseListBean>(
                    AndroidLifecycleScopeProvider.from(
                        mActivity as LifecycleOwner,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : NetObserver<CourseListBean>(mActivity) {
                // Only onNext is overridden, so errors are left to NetObserver's own handling.
                override fun onNext(t: CourseListBean) {
                    cView.queryCourseList(t)
                }
            })
    }


    @SuppressLint("CheckResult")
    override fun createCollect(
        referencevalue: String,
        productid: String,
        collectiontype: Int
    ) {
        // Arguments go to the bean's constructor in the same order as this method's parameters.
        val bean = CreateCollectQuestBean(referencevalue, productid, collectiontype)
        BaseObject.getInstance().setContent(bean)
        RetrofitManager.getServer(CourseApi::class.java)
            .createCollection(bean)
            .compose(ResponseHande.rxResponseHelper<CreateCollectBean>())
            .compose(NetObservableTransformer.threadChange<CreateCollectBean>())
            .compose(ProgressHandler.applyProgressBar<CreateCollectBean>(mActivity, false))
            .`as`(
                AutoDispose.autoDisposable<CreateCollectBean>(
                    AndroidLifecycleScopeProvider.from(
                        mActivity as LifecycleOwner,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : NetObserver<CreateCollectBean>(mActivity) {
                override fun onNext(it: CreateCollectBean) {
                cView.createCollect(
                    it
                )
            }
            })
    }

    @SuppressLint("CheckResult")
    override fun queryVideoByLesson(
        courseId: String?,
        lessonid: String?,
        trysee: String?
    ) {
        // A null courseId or lessonid goes straight into the request; with no argument, the
        // interface default makes trysee "Y".
        val bean = CoursePlayQuestBean(courseId,lessonid,trysee)
        BaseObject.getInstance().setContent(bean)
        // The server answers with a list, typed MutableList<CourseDetailsPlayBean> through every
        // composed step.
        RetrofitManager.getServer(CourseApi::class.java)
            .queryVideoByLesson(bean)
            .compose(ResponseHande.rxResponseHelper<MutableList<CourseDetailsPlayBean>>())
            .compose(NetObservableTransformer.threadChange<MutableList<CourseDetailsPlayBean>>())
            .compose(ProgressHandler.applyProgressBar<MutableList<CourseDetailsPlayBean>>(mActivity, false))
            .`as`(
                AutoDispose.autoDisposable<MutableList<CourseDetailsPlayBean>>(
                    AndroidLifecycleScopeProvider.from(
                        mActivity as LifecycleOwner,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : NetObserver<MutableList<CourseDetailsPlayBean>>(mActivity) {
                override fun onNext(it: MutableList<CourseDetailsPlayBean>) {

                // Only the first play entry reaches the view. A list of three items forwards item
                // 0, and an empty list calls nothing, so the view gets no play callback.
                if(!it.isEmpty()){
                    cView.queryVideoByLession(
                        it.get(0)
                    )
                }

            }
            })
    }

    /**
     * Records a study session. Unlike the other methods, it shows no progress bar and builds
     * NetObserver without the activity.
     */
    @SuppressLint("CheckResult")
    override fun createCustomerstudy(
        sourceid: String,
        packageid: String?,
        courseid: String?,
        studytype: Int,
        studytime: Int
    ) {
        // The nullable packageid and courseid are set as given; studytype and studytime get no
        // range check here.
        val bean = LearnRecodeQuestBean()
        bean.setSourceid(sourceid)
        bean.setPackageid(packageid)
        bean.setCourseid(courseid)
        bean.setStudytype(studytype)
        bean.setStudytime(studytime)
        BaseObject.getInstance().setContent(bean)
        RetrofitManager.getServer(CourseApi::class.java)
            .createCustomerstudy(bean)
            .compose(ResponseHande.rxResponseHelper())
            .compose(NetObservableTransformer.threadChange<LearnRecordBean?>())
            .`as`(
                AutoDispose.autoDisposable<LearnRecordBean?>(
                    AndroidLifecycleScopeProvider.from(
                        mActivity as LifecycleOwner,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : NetObserver<LearnRecordBean?>() {
                // The returned LearnRecordBean is received but not passed to the view.
                override fun onNext(t: LearnRecordBean) {
                }
            })
    }
}
