/*
 * Uploads a work described by a WorkUploadBean through MarkApi and returns the server's
 * UploadWorkBean to the host screen. The activity serves as both the view and the lifecycle owner.
 * The call publishes the bean to the BaseObject singleton and passes through the response and
 * thread transformers and a progress bar. The subscription is disposed when the activity reaches
 * ON_DESTROY.
 */
package com.zalrivan.app.iart_school.ui.activity.mark.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.UploadWorkBean;
import com.zalrivan.app.iart_school.bean.WorkUploadBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MarkApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.mark.contract.UseMarkContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class UseMarkPresenter implements UseMarkContract.UseMarkPresenter {

    private Activity mActivity;

    private UseMarkContract.UseMarkView userMarkView;

    public UseMarkPresenter(Activity activity) {

        this.mActivity = activity;

        // The cast throws ClassCastException at construction if the activity does not implement
        // UseMarkView.
        userMarkView = (UseMarkContract.UseMarkView) activity;
    }


    @Override
    public void uploadWorks(WorkUploadBean workUploadBean) {

        // The caller's bean is published and sent as is, with no checks; a null bean goes straight
        // to setContent and to the API.
        BaseObject.getInstance().setContent(workUploadBean);

        // This is the only applyProgressBar call in these presenters that passes true; the calls
        // in TearchMarkPresenter pass false.
        RetrofitManager.getServer(MarkApi.class)
                .uploadWorks(workUploadBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        (LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UploadWorkBean>(mActivity) {
                    @Override
                    public void onNext(UploadWorkBean uploadWorkBean) {

                        // Only successful uploads reach the view, because onNext is the only
                        // override and failures are left to NetObserver.
                        userMarkView.uploadWorks(uploadWorkBean);

                    }
                });

    }
}
