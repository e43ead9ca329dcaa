/*
 * Loads a user's work details, submits a teacher-scheduling request and fetches the list of
 * teachers available for scheduling, then passes each result to the view. Each method fills a
 * request bean, hands it to the shared BaseObject singleton and calls the matching PersonApi
 * endpoint. Every call goes through the same chain: response handling, thread switching, a
 * progress bar on the activity, and AutoDispose disposal at ON_DESTROY. The activity given to the
 * constructor is cast both to the view interface and to LifecycleOwner, so it must implement both.
 */
package com.zalrivan.app.iart_school.ui.activity.person.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.TeacherBean;
import com.zalrivan.app.iart_school.bean.TeacherSheduBean;
import com.zalrivan.app.iart_school.bean.WorkDetailsBean;
import com.zalrivan.app.iart_school.bean.requestbean.TeacherScheduQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.VideoQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.WorkDetailsQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.person.contract.UserWorkDetailsConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class UserWorkDetailsPresenter implements UserWorkDetailsConstract.UserWorkDetailsPresenter {
    private Activity mActivity;
    private UserWorkDetailsConstract.UserWorkDetailsView userWorkDetailsView;


    /**
     * The single Activity serves as context for the progress bar and NetObserver, as lifecycle
     * owner for disposal, and as the view receiving results; if it does not implement
     * UserWorkDetailsView, the cast below throws ClassCastException at construction.
     */
    public UserWorkDetailsPresenter(Activity activity) {
        this.mActivity = activity;
        this.userWorkDetailsView = (UserWorkDetailsConstract.UserWorkDetailsView) activity;
    }


    @Override
    public void getUserWorks(int workType, String customerWorkId) {
        WorkDetailsQuestBean workDetailsQuestBean = new WorkDetailsQuestBean();
        workDetailsQuestBean.setWorktype(workType);
        workDetailsQuestBean.setCustomerworkid(customerWorkId);
        // Every request bean in this class is passed to the same BaseObject singleton immediately
        // before its network call is made.
        BaseObject.getInstance().setContent(workDetailsQuestBean);
        // Order of composition matters: response handling is applied to the raw API observable
        // first, then threads are switched, then the progress bar wraps the call, and AutoDispose
        // ends the subscription when the activity reaches ON_DESTROY so no result reaches a
        // destroyed screen.
        RetrofitManager.getServer(PersonApi.class).getWorkDetails(workDetailsQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<WorkDetailsBean>(mActivity) {
                    @Override
                    public void onNext(WorkDetailsBean request) {
                        // Only onNext is overridden, so the view is told only about successful
                        // responses; other callbacks keep NetObserver's own behaviour.
                        userWorkDetailsView.getUserWorks(request);
                    }
                });
    }

    @Override
    public void toTacherSheduling(String teacherid, String customerworkid, String orderid) {
        TeacherScheduQuestBean teacherScheduQuestBean = new TeacherScheduQuestBean();
        teacherScheduQuestBean.setTeacherid(teacherid);
        teacherScheduQuestBean.setCustomerworkid(customerworkid);
        teacherScheduQuestBean.setOrderid(orderid);
        BaseObject.getInstance().setContent(teacherScheduQuestBean);
        RetrofitManager.getServer(PersonApi.class).toTeacherScheduling(teacherScheduQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<TeacherSheduBean>(mActivity) {
                    @Override
                    public void onNext(TeacherSheduBean request) {
                        // The returned TeacherSheduBean is not passed on; the view only learns
                        // that the scheduling call succeeded.
                        userWorkDetailsView.toTeacherScheduling();
                    }
                });
    }

    @Override
    public void getReadTearch() {
        // The bean is sent with no fields set.
        VideoQuestBean videoQuestBean = new VideoQuestBean();
        BaseObject.getInstance().setContent(videoQuestBean);
        RetrofitManager.getServer(PersonApi.class).querySchedulingTeacher(videoQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<TeacherBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<TeacherBean> request) {
                        // The whole teacher list from the response is handed to the view
                        // unchanged.
                        userWorkDetailsView.getReadtearch(request);
                    }
                });
    }
}
