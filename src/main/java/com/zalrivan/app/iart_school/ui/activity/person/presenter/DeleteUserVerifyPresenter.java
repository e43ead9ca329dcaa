/*
 * Runs the verification step for closing an account. sendVCode requests an SMS code for a country
 * code and phone number through SignApi, and cancelByCustomer submits the number, country code and
 * received code to PersonApi. Each call builds a request bean, stores it on the shared BaseObject
 * singleton and passes through the response, thread and progress-bar transformers. Each
 * subscription is disposed when the activity reaches ON_DESTROY. Results reach the activity
 * through DeleteUserVerifyContract.View, which it must implement along with LifecycleOwner.
 */
package com.zalrivan.app.iart_school.ui.activity.person.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.base.bean.BaseBean;
import com.zalrivan.app.iart_school.bean.DeleteUserQuestBean;
import com.zalrivan.app.iart_school.bean.VcodeBean;
import com.zalrivan.app.iart_school.bean.requestbean.VcodeRequestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.api.SignApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.person.contract.DeleteUserVerifyContract;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class DeleteUserVerifyPresenter implements DeleteUserVerifyContract.Presenter {
    /**
     * This field holds the activity cast to DeleteUserVerifyContract.View, and both success paths
     * report through it.
     */
    private DeleteUserVerifyContract.View changePhoneView;
    private Activity mActivity;

    public DeleteUserVerifyPresenter(Activity mActivity) {
        this.mActivity = mActivity;
        changePhoneView = (DeleteUserVerifyContract.View) mActivity;
    }

    //获取验证码逻辑
    @Override
    public void sendVCode(String countryCode, String phone) {

        //请求验证码

        VcodeRequestBean vcodeRequestBean = new VcodeRequestBean();
        // Both values are set without checks, so empty or malformed input goes to the server
        // unchanged.
        vcodeRequestBean.setCountry(countryCode);
        vcodeRequestBean.setMobilenumber(phone);

        // The bean is stored on BaseObject before the request is built, in the same order as every
        // other call here.
        BaseObject.getInstance().setContent(vcodeRequestBean);
        RetrofitManager
                .getServer(SignApi.class)
                .sendVCode(vcodeRequestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<VcodeBean>(mActivity) {
                               @Override
                               public void onNext(VcodeBean response) {

                                   // A return code of 30104 shows the server's message as a short
                                   // toast and skips the view callback. Any other code reaching
                                   // onNext calls getLoginVCode.
                                   if (response.getRtncode() == (int) 30104) {
                                       ToastUtils.showShort(response.getRtnmsg());
                                   } else {
                                       changePhoneView.getLoginVCode();
                                   }


                               }
                           }
                );

    }

    @Override
    public void cancelByCustomer(String phone, String countryCode, String vCode) {
        // Argument order matters: this constructor takes phone, then country code, then code,
        // while sendVCode takes the country code first.
        DeleteUserQuestBean deleteUserQuestBean = new DeleteUserQuestBean(phone, countryCode, vCode);

        BaseObject.getInstance().setContent(deleteUserQuestBean);

        RetrofitManager
                .getServer(PersonApi.class)
                .cancelByCustomer(deleteUserQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BaseBean>() {
                               @Override
                               public void onNext(BaseBean response) {
                                   // Any response that reaches onNext counts as a successful
                                   // cancellation. The BaseBean body is not inspected, and this
                                   // observer is built without the activity.
                                   changePhoneView.cancelByCustomer();
                               }
                           }
                );
    }
}
