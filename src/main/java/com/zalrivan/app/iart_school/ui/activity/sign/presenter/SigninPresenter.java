/*
 * Registers a new account and submits the customer's answers, as two independent SignApi calls.
 * Each call stores its request in the BaseObject singleton, runs through the threadChange
 * transformer, shows a progress bar and is disposed at the activity's ON_DESTROY. Registration
 * keeps the raw Retrofit Response so the Authorization header can reach the view. A non-1
 * registration return code is turned into a ResponeThrowable passed to the observer's own onError.
 * The answer upload is unwrapped with rxResponseHelper and only signals completion.
 */
package com.zalrivan.app.iart_school.ui.activity.sign.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.RegestBean;
import com.zalrivan.app.iart_school.bean.requestbean.RegiestReRuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.SignApi;
import com.zalrivan.app.iart_school.net.exception.ResponeThrowable;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.net.response.HttpResponse;
import com.zalrivan.app.iart_school.ui.activity.sign.contract.SigninConstract;
import com.zalrivan.app.iart_school.ui.activity.start.bean.AnswerBean;
import com.zalrivan.app.iart_school.utils.StringUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import retrofit2.Response;

public class SigninPresenter implements SigninConstract.SigninPresenter {
    private static final int SIGIN_FAIL = 30107;
    private Activity mActivity;
    private SigninConstract.SigninView signinView;

    /**
     * The activity is cast to SigninView here and to LifecycleOwner in each call, so it must
     * implement both.
     */
    public SigninPresenter(Activity activity) {
        this.mActivity = activity;
        signinView = (SigninConstract.SigninView) mActivity;
    }

    @Override
    public void signin(String mobileNumber, String captcha, String password,String customerCode) {
        RegiestReRuestBean regiestReRuestBean=new RegiestReRuestBean();
        regiestReRuestBean.setMobilenumber(mobileNumber);
        // accounttype is the fixed int 1000 here, and the password is sent only as its backMD5
        // result. Mobile number, captcha and customer code pass through unchanged.
        regiestReRuestBean.setAccounttype(1000);
        regiestReRuestBean.setCaptcha(captcha);
        regiestReRuestBean.setPassword(StringUtils.backMD5(password));
        regiestReRuestBean.setCustomercode(customerCode);
        BaseObject.getInstance().setContent(regiestReRuestBean);
        RetrofitManager.getServer(SignApi.class)
                .register(regiestReRuestBean)
                .compose(NetObservableTransformer.<Response<HttpResponse<RegestBean>>>threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.<Response<HttpResponse<RegestBean>>>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Response<HttpResponse<RegestBean>>>(mActivity) {
                    @Override
                    public void onNext(Response<HttpResponse<RegestBean>> httpResponse) {
                        // Both checks must hold before anything else happens. A null body, or an
                        // outer code other than 1, ends onNext without any callback.
                        if (httpResponse.body() != null && httpResponse.body().getCode() == 1) {
                            if (httpResponse.body().getData().getRtncode()!=1){//注册失败 (SIGIN_FAIL, 手机已注册...)
                                // A rejected registration, for example inner rtncode 30107,
                                // becomes a ResponeThrowable built from 999, that rtncode and the
                                // server's rtnmsg. It is routed into this observer's onError
                                // instead of a view callback.
                                ResponeThrowable throwable = new ResponeThrowable(
                                        999,
                                        httpResponse.body().getData().getRtncode(),
                                        httpResponse.body().getData().getRtnmsg());
                                onError(throwable);
                            }else {
                                // The token handed to sginSuccess is the Authorization response
                                // header, which is null if the server sent none.
                                signinView.sginSuccess(httpResponse.headers().get("Authorization"));
                            }
                        }
                    }
                });
    }

    @Override
    public void createCustomerAnswer(List<AnswerBean> answerBeanList) {
        BaseObject.getInstance().setContent(answerBeanList);
        RetrofitManager.getServer(SignApi.class)
                .createCustomerAnswer(answerBeanList)
                .compose(ResponseHande.<Object>rxResponseHelper())
                .compose(NetObservableTransformer.<Object>threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Object>(mActivity) {
                    @Override
                    public void onNext(Object o) {
                        // The response is typed Object and ignored; reaching onNext is the only
                        // success signal passed to the view.
                        signinView.createCustomerAnswer();
                    }
                });
    }
}
