/*
 * Drives the bind-phone screen: sends a verification code for a country and number, and logs in
 * with credentials, captcha and open-id data. Both requests record their bean on the BaseObject
 * singleton, show a progress bar and end at ON_DESTROY. The login path reads the raw Retrofit
 * response so it can take the token from the Authorization header. It turns unsuccessful return
 * codes into messages for the view through getMsg.
 */
package com.zalrivan.app.iart_school.ui.activity.sign.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.LoginBean;
import com.zalrivan.app.iart_school.bean.VcodeBean;
import com.zalrivan.app.iart_school.bean.requestbean.LoginRuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.VcodeRequestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.SignApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.net.response.HttpResponse;
import com.zalrivan.app.iart_school.ui.activity.sign.contract.BindPhoneConstract;
import com.zalrivan.app.iart_school.utils.StringUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import retrofit2.Response;

public class BindPhonePresenter implements BindPhoneConstract.BindPhonePresenter {
    private Activity mActivity;
    private BindPhoneConstract.BindPhoneView bindPhoneView;

    /**
     * The activity must implement BindPhoneView and LifecycleOwner, since both casts run on it,
     * the second inside each request.
     */
    public BindPhonePresenter(Activity activity) {
        this.mActivity = activity;
        this.bindPhoneView = (BindPhoneConstract.BindPhoneView) activity;
    }

    @Override
    public void sendVCode(String country, String mobileNumber) {
        VcodeRequestBean vcodeRequestBean = new VcodeRequestBean();
        vcodeRequestBean.setCountry(country);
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
                        // A 30104 return code only toasts the server's message and does not tell
                        // the view a code was sent. Every other code, including failures, calls
                        // getLoginVCode.
                        if (entity.getRtncode() == 30104) {
                            ToastUtils.showShort(entity.getRtnmsg());
                        } else {
                            bindPhoneView.getLoginVCode();
                        }
                    }
                });
    }

    @Override
    public void userLogin(int accountType, String credentials, String password, String captcha, String openId, String openIdType, String customerCode) {
        LoginRuestBean loginRuestBean = new LoginRuestBean();
        loginRuestBean.setCredentials(credentials);
        // A null password is sent as an empty string instead of being hashed. Any other value,
        // even an empty one, passes through StringUtils.backMD5.
        loginRuestBean.setPassword(password == null ? "" : StringUtils.backMD5(password));
        loginRuestBean.setAccounttype(accountType);
        loginRuestBean.setCaptcha(captcha);
        loginRuestBean.setOpenid(openId);
        loginRuestBean.setOpenidtype(openIdType);
        loginRuestBean.setCustomercode(customerCode);

        BaseObject.getInstance().setContent(loginRuestBean);
        // No rxResponseHelper is applied here, unlike sendVCode. The observer gets the whole
        // Response so it can read the headers and check both code layers itself.
        RetrofitManager.getServer(SignApi.class).userLogin(loginRuestBean)
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Response<HttpResponse<LoginBean>>>(mActivity) {
                    @Override
                    public void onNext(Response<HttpResponse<LoginBean>> response) {
                        // The view hears of success only when the body is present, its code is 1
                        // and the data's rtncode is 1. A body code other than 1 or a missing body
                        // produces no callback at all.
                        if (null != response.body()) {
                            if (response.body().getCode() == 1) {
                                if (response.body().getData().getRtncode() == 1) {
                                    bindPhoneView.login(response.headers().get("Authorization"));
                                } else {
                                    // getMsg returns an empty string for unknown codes after
                                    // toasting them. The isEmpty check stops a second, blank error
                                    // from reaching the view.
                                    String err = getMsg(response.body().getData());
                                    if(!com.zalrivan.app.iart_school.utils.newblankj.StringUtils.isEmpty(err)){
                                        bindPhoneView.erroMsg(err);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    // Maps a login return code to a message; unknown codes are toasted and yield an empty string
    private String getMsg(LoginBean loginBean) {
        // Each listed code returns a fixed message for erroMsg, so adding a code here changes what
        // the view shows instead of the server's own text.
        switch (loginBean.getRtncode()) {
            case 30101:
                return "用户名不能为空";
            case 30102:
                return "密码不能为空";
            case 30103:
                return "帐号不存在";
            case 30104:
                return "手机已注册";
            case 30105:
                return "密码错误";
            case 30106:
                return "无效帐号";
            case 30107:
                return "无效短信码";
            case 30108:
                return "用户未绑定";
            case 60005:
                return "客户不存在";
            default:
                ToastUtils.showShort(loginBean.getRtnmsg());
                return "";
        }
    }
}
