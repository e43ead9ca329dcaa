/*
 * Fetches one page of the user's works and hands its rows to the view together with the page
 * number that was requested. The Activity passed in is both the callback target and the lifecycle
 * that scopes the request, so replies stop at ON_DESTROY.
 */
package com.zalrivan.app.iart_school.ui.activity.person.presenter;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.zalrivan.app.iart_school.bean.UserWorkBean;
import com.zalrivan.app.iart_school.bean.requestbean.ActivityRequestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.person.contract.UserWorkConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Presenter of the user's works; the Activity has to implement UserWorkView and be a
 * LifecycleOwner.
 */
public class UserWorkPresenter implements UserWorkConstract.UserWorkPresenter {

    private Activity mActivity;
    private UserWorkConstract.UserWorkView userWorkView;

    public UserWorkPresenter(Activity activity) {
        this.mActivity = activity;
        // The cast fails at construction if the Activity does not implement UserWorkView.
        userWorkView = (UserWorkConstract.UserWorkView) activity;
    }

    /**
     * The server keeps no time filter, so time is not sent.
     */
    @Override
    public void getUserWorks(int pageIndex, int pageColume, int time) {
        ActivityRequestBean requestBean = new ActivityRequestBean();
        requestBean.setPageNum(pageIndex);
        requestBean.setPageSize(pageColume);
        BaseObject.getInstance().setContent(requestBean);
        // ResponseHande unwraps the server's reply and NetObservableTransformer sets the
        // threading. AutoDispose ends the subscription when the Activity is destroyed.
        RetrofitManager.getServer(PersonApi.class).getUserWorks(requestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UserWorkBean>(mActivity) {
                    @Override
                    public void onNext(UserWorkBean bean) {
                        // pageIndex is captured from the call, so the view can tell a first page
                        // from an appended one even when a reply arrives after another request.
                        userWorkView.getUserWork(pageIndex, bean.getRows());
                    }
                });
    }
}
