/*
 * Submits a user-profile change for the nickname screen and tells the view when the server accepts
 * it. The caller builds the ModifyUserinfoBean. changeNickname places it on the shared BaseObject
 * singleton and sends it through PersonApi.modifyUserInfo with the response, thread and
 * progress-bar transformers. The subscription is bound to the activity's ON_DESTROY. The activity
 * must implement both ModifyUserinfoConstract.ChangeNicknameView and LifecycleOwner, because the
 * constructor and the AutoDispose scope cast it to each.
 */
package com.zalrivan.app.iart_school.ui.activity.person.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.ModifyUserinfoBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.person.contract.ModifyUserinfoConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class ChangeNicknamePresenter implements ModifyUserinfoConstract.ChangeNicknamePresenter {
    private ModifyUserinfoConstract.ChangeNicknameView changeNicknameView;
    private Activity mActivity;

    public ChangeNicknamePresenter(Activity mActivity) {
        this.mActivity = mActivity;
        changeNicknameView = (ModifyUserinfoConstract.ChangeNicknameView) mActivity;
    }

    //请求修改用户信息接口
    @Override
    public void changeNickname(ModifyUserinfoBean modifyUserinfoBean) {
        // The bean is passed exactly as given, so which profile fields are sent is decided
        // entirely by the caller.
        BaseObject.getInstance().setContent(modifyUserinfoBean);
        RetrofitManager
                .getServer(PersonApi.class)
                .modifyUserInfo(modifyUserinfoBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UserInfoBean>(mActivity) {
                               @Override
                               public void onNext(UserInfoBean response) {
                                   // The returned UserInfoBean is not passed on; the view receives
                                   // only the signal that the change succeeded.
                                   changeNicknameView.changeNickname();
                               }
                           }
                );
    }
}
