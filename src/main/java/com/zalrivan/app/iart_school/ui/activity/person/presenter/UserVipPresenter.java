/*
 * Loads the user's membership cards and gives the list to the screen. An empty request bean is
 * passed to the shared BaseObject instance and then sent to PersonApi.queryCustomercard. The call
 * goes through the response and thread-change transformers and is disposed when the activity
 * reaches ON_DESTROY.
 */
package com.zalrivan.app.iart_school.ui.activity.person.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.UserVipBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.person.contract.UserVipConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

public class UserVipPresenter implements UserVipConstract.UserVipPresenter {

    private Activity mActivity;
    private UserVipConstract.UserVipView userVipView;

    /**
     * The activity must implement UserVipConstract.UserVipView and LifecycleOwner, or the casts
     * throw ClassCastException.
     */
    public UserVipPresenter(Activity activity){
        this.mActivity = activity;
        userVipView = (UserVipConstract.UserVipView) activity;
    }

    @Override
    public void queryVip() {
        // The query takes no parameters, so an empty bean is sent.
        EmptyQuestBean questBean = new EmptyQuestBean();
        BaseObject.getInstance().setContent(questBean);
        // This request adds no progress bar, but the observer is still given the activity.
        RetrofitManager.getServer(PersonApi.class).queryCustomercard(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<UserVipBean>>(mActivity) {
                    @Override
                    public void onNext(List<UserVipBean> userVipBeans) {
                        // The list is forwarded to the view unchanged.
                        userVipView.queryVip(userVipBeans);

                    }
                });

    }
}
