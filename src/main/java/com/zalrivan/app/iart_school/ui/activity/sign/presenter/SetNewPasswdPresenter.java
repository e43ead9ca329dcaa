/*
 * Sends a forgotten-password reset. The mobile number, captcha and new password go into one
 * request bean, which is stored in the BaseObject singleton. The bean is then posted through
 * SignApi with rxResponseHelper, the threadChange transformer, a progress bar and an AutoDispose
 * scope ending at ON_DESTROY. On success the view receives a no-argument callback, and the
 * returned NewPasswdBean is not read.
 */
package com.zalrivan.app.iart_school.ui.activity.sign.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.NewPasswdBean;
import com.zalrivan.app.iart_school.bean.requestbean.NewPasswdQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.SignApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.sign.contract.SetNewPasswdContract;
import com.zalrivan.app.iart_school.utils.StringUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class SetNewPasswdPresenter implements SetNewPasswdContract.SetNewPasswdPresenter {
    private Activity mActivity;
    private SetNewPasswdContract.SetNewPasswdView setNewPasswdView;

    /**
     * The activity must implement SetNewPasswdView and LifecycleOwner for the casts here and in
     * the request to succeed.
     */
    public SetNewPasswdPresenter(Activity activity) {
        this.mActivity = activity;
        setNewPasswdView = (SetNewPasswdContract.SetNewPasswdView) activity;
    }

    @Override
    public void forgetPasswordModify(String mobileNumber, String captcha, String password) {
        NewPasswdQuestBean newPasswdQuestBean = new NewPasswdQuestBean();
        newPasswdQuestBean.setMobilenumber(mobileNumber);
        // accounttype is the fixed string "1000", and the mobile number fills both mobilenumber
        // and credentials.
        newPasswdQuestBean.setAccounttype("1000");
        newPasswdQuestBean.setCaptcha(captcha);
        newPasswdQuestBean.setCredentials(mobileNumber);
        // Only the backMD5 result of the password is sent.
        newPasswdQuestBean.setPassword(StringUtils.backMD5(password));
        BaseObject.getInstance().setContent(newPasswdQuestBean);
        RetrofitManager.getServer(SignApi.class)
                .forgetPasswordModify(newPasswdQuestBean)
                .compose(ResponseHande.<NewPasswdBean>rxResponseHelper())
                .compose(NetObservableTransformer.<NewPasswdBean>threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.<NewPasswdBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<NewPasswdBean>(mActivity) {
                    @Override
                    public void onNext(NewPasswdBean newPasswdBean) {
                        // Reaching onNext is the only success signal; the bean itself is ignored.
                        setNewPasswdView.forgetPasswordModify();
                    }
                });


    }
}
