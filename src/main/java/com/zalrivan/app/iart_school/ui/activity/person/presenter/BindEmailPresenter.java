/*
 * Drives the email-binding screen: sendVCode asks the server to send a verification code to an
 * address, and bindEmail submits the address together with that code. Both methods follow the same
 * path. They build a request bean and hand it to the shared BaseObject singleton, then call
 * PersonApi through RetrofitManager with the response and thread transformers. The subscription is
 * tied to the activity's ON_DESTROY, and success is reported to the view. The activity passed in
 * must implement both BindEmailContract.View and LifecycleOwner, because it is cast to each.
 */
package com.zalrivan.app.iart_school.ui.activity.person.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.BindEmailBean;
import com.zalrivan.app.iart_school.bean.EmailCodeBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmailBindQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmailCodeQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.person.contract.BindEmailContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class BindEmailPresenter implements BindEmailContract.Presenter {
    private BindEmailContract.View bindView;
    private Activity mActivity;

    /**
     * Casting the activity here fails at once with a ClassCastException if it does not implement
     * BindEmailContract.View, so the error appears at construction rather than at the first
     * network callback.
     */
    public BindEmailPresenter(Activity mActivity) {
        this.mActivity = mActivity;
        bindView = (BindEmailContract.View) mActivity;
    }

    //发送验证码
    @Override
    public void sendVCode(String email) {
        EmailCodeQuestBean emailCodeQuestBean = new EmailCodeQuestBean(email);

        // The bean goes to the shared BaseObject singleton before the Retrofit call is built, and
        // every presenter here keeps that order.
        BaseObject.getInstance().setContent(emailCodeQuestBean);

        // Unlike bindEmail, no progress bar is composed, so sending a code shows no blocking
        // indicator. AutoDispose disposes the subscription when the activity reaches ON_DESTROY,
        // so a late reply is dropped instead of reaching the view.
        RetrofitManager
                .getServer(PersonApi.class)
                .sendEmailCode(emailCodeQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<EmailCodeBean>() {
                               @Override
                               public void onNext(EmailCodeBean response) {
                                   // The EmailCodeBean content is not read; reaching onNext is
                                   // what counts as success.
                                   bindView.sendVCode();
                               }
                           }
                );
    }

    //绑定邮箱
    @Override
    public void bindEmail(String email, String vCode) {
        EmailBindQuestBean emailBindQuestBean = new EmailBindQuestBean(email, vCode);

        BaseObject.getInstance().setContent(emailBindQuestBean);

        // This is the same chain as sendVCode plus ProgressHandler.applyProgressBar, so an
        // indicator is tied to the activity while the binding call runs.
        RetrofitManager
                .getServer(PersonApi.class)
                .emailBinding(emailBindQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BindEmailBean>() {
                               @Override
                               public void onNext(BindEmailBean response) {
                                   bindView.bindSuccess();
                               }
                           }
                );
    }
}
