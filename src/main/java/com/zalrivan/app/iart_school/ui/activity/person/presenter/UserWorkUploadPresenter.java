/*
 * Sends the finished work form to the server and asks for the teachers who read a category,
 * passing each result to the view that the Activity implements. Both requests are bound to the
 * Activity's ON_DESTROY, so no callback reaches a destroyed screen. Only the upload shows a
 * progress bar while it runs.
 */
package com.zalrivan.app.iart_school.ui.activity.person.presenter;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.zalrivan.app.iart_school.bean.ReadTearchBean;
import com.zalrivan.app.iart_school.bean.UploadWorkBean;
import com.zalrivan.app.iart_school.bean.requestbean.ReadTearchQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.UploadQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.person.contract.UserWorkUploadConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

/**
 * Presenter of the work upload; the Activity has to implement UserWorkUploadView and be a
 * LifecycleOwner.
 */
public class UserWorkUploadPresenter implements UserWorkUploadConstract.UserWorkUploadPresenter {

    private Activity mActivity;
    private UserWorkUploadConstract.UserWorkUploadView uploadView;

    public UserWorkUploadPresenter(Activity activity) {
        this.mActivity = activity;
        // Casting here means an Activity that does not implement the view fails at construction
        // rather than when a reply arrives.
        uploadView = (UserWorkUploadConstract.UserWorkUploadView) activity;
    }

    @Override
    public void uploadWorks(UploadQuestBean quest) {
        // The quest is registered with BaseObject before the call, as each request in these
        // presenters does.
        BaseObject.getInstance().setContent(quest);
        // Only the upload carries the progress-bar transformer; the teacher lookup below runs
        // without one.
        RetrofitManager.getServer(PersonApi.class).uploadWorks(quest)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UploadWorkBean>(mActivity) {
                    @Override
                    public void onNext(UploadWorkBean bean) {
                        // UserWorkUploadActivity handles this call by showing a toast, setting
                        // RESULT_OK and finishing.
                        uploadView.uploadWorks(bean);
                    }
                });
    }

    /**
     * The teachers who can read works of the category.
     */
    @Override
    public void getReadTearch(String work) {
        ReadTearchQuestBean questBean = new ReadTearchQuestBean();
        // The argument is sent as the sclasscode, the code ChoseTypeActivity returns under
        // "classid".
        questBean.setSclasscode(work);
        BaseObject.getInstance().setContent(questBean);
        RetrofitManager.getServer(PersonApi.class).getReadTearch(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<ReadTearchBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<ReadTearchBean> list) {
                        // The list is passed on as received; the view decides what to show.
                        uploadView.getReadtearch(list);
                    }
                });
    }
}
