/*
 * Sends a password change for the modify-password screen. modifyPasswd puts both passwords through
 * StringUtils.backMD5 and stores the request on the shared BaseObject singleton. It then calls
 * PersonApi.modifyPasswd with the response, thread and progress-bar transformers, disposed at the
 * activity's ON_DESTROY. On a non-null reply the view's modifyPasswd is called with true. The
 * activity must implement ModifyUserinfoConstract.ModifyPasswdView and LifecycleOwner.
 */
package com.zalrivan.app.iart_school.ui.activity.person.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ModiyPasswdBean;
import com.zalrivan.app.iart_school.bean.requestbean.ModifyPasswdRequestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.person.contract.ModifyUserinfoConstract;
import com.zalrivan.app.iart_school.utils.StringUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class ModifyPresenter implements ModifyUserinfoConstract.ModifyPasswdPresenter {
    private ModifyUserinfoConstract.ModifyPasswdView personView;
    private Activity mActivity;

    public ModifyPresenter(Activity mActivity) {
        this.mActivity = mActivity;
        personView = (ModifyUserinfoConstract.ModifyPasswdView) mActivity;
    }

    //请求修改密码接口
    @Override
    public void modifyPasswd(String oldPasswd, String newPasswd) {
        ModifyPasswdRequestBean modifyPasswdRequestBean = new ModifyPasswdRequestBean();

        // The old and new passwords go through the same backMD5 call, so the bean holds its
        // results rather than the text the user typed.
        modifyPasswdRequestBean.setOldpassword(StringUtils.backMD5(oldPasswd));
        modifyPasswdRequestBean.setPassword(StringUtils.backMD5(newPasswd));

        // The request is stored on BaseObject before the Retrofit call is built, matching the
        // other presenters.
        BaseObject.getInstance().setContent(modifyPasswdRequestBean);
        RetrofitManager
                .getServer(PersonApi.class)
                .modifyPasswd(modifyPasswdRequestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ModiyPasswdBean>(mActivity) {
                               @Override
                               public void onNext(ModiyPasswdBean response) {
                                   // A null response produces no callback at all, and this
                                   // presenter never calls modifyPasswd with false; any other
                                   // outcome is left to NetObserver.
                                   if (response != null) {
                                       personView.modifyPasswd(true);
                                   }
                               }
                           }
                );
    }

}
