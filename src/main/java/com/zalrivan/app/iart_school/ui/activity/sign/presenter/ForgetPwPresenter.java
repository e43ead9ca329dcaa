/*
 * Runs the forgot-password flow: one request sends a verification code to a mobile number, and
 * another submits captcha, account type and credentials to fetch the password. Each records its
 * request on the BaseObject singleton, shows a progress bar, unwraps the response with
 * rxResponseHelper and ends at ON_DESTROY. Results go back to the owning activity, which is the
 * view.
 */
package com.zalrivan.app.iart_school.ui.activity.sign.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ForgetPwBean;
import com.zalrivan.app.iart_school.bean.VcodeBean;
import com.zalrivan.app.iart_school.bean.requestbean.ForgetPwRequestBean;
import com.zalrivan.app.iart_school.bean.requestbean.VcodeRequestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.SignApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.sign.contract.ForgetPwConstract;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class ForgetPwPresenter implements ForgetPwConstract.ForgetPwPresenter {
    private Activity mActivity;
    private ForgetPwConstract.ForgetPwView forgetPwView;

    /**
     * The activity must implement ForgetPwView and LifecycleOwner, because the requests cast it
     * for AutoDispose.
     */
    public ForgetPwPresenter(Activity activity) {
        this.mActivity = activity;
        this.forgetPwView = (ForgetPwConstract.ForgetPwView) activity;
    }

    @Override
    public void getPasswd(String captcha, int accountType, String credentials) {
        ForgetPwRequestBean forgetPwRequestBean = new ForgetPwRequestBean();
        forgetPwRequestBean.setCaptcha(captcha);
        forgetPwRequestBean.setAccounttype(accountType);
        forgetPwRequestBean.setCredentials(credentials);
        BaseObject.getInstance().setContent(forgetPwRequestBean);
        RetrofitManager.getServer(SignApi.class).getPasswd(forgetPwRequestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ForgetPwBean>(mActivity) {
                    @Override
                    public void onNext(ForgetPwBean entity) {
                        // The returned ForgetPwBean is not read. Any value that rxResponseHelper
                        // lets through counts as success.
                        forgetPwView.getPasswd();
                    }
                });
    }

    @Override
    public void sendVCode(String mobileNumber) {
        // Unlike the bind-phone variant, no country is set on this request, only the mobile
        // number.
        VcodeRequestBean vcodeRequestBean = new VcodeRequestBean();
        vcodeRequestBean.setMobilenumber(mobileNumber);
        BaseObject.getInstance().setContent(vcodeRequestBean);
        RetrofitManager.getServer(SignApi.class).sendVCode(vcodeRequestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<VcodeBean>(mActivity) {
                    @Override
                    public void onNext(VcodeBean entity) {
                        // As in BindPhonePresenter, 30104 only toasts the server message. Any
                        // other code signals the view that a code was sent.
                        if (entity.getRtncode() == 30104) {
                            ToastUtils.showShort(entity.getRtnmsg());
                        } else {
                            forgetPwView.getVCode();
                        }
                    }
                });
    }
}
