/*
 * Presenter for a code-based login screen. It requests verification codes, submits logins and asks
 * whether an account is bound. For each request it builds a bean, stores it in the shared
 * BaseObject singleton and sends it through SignApi. Every call chains the threadChange
 * transformer and an AutoDispose scope tied to the activity's ON_DESTROY, and every call except
 * isBind also shows a progress bar. Results reach the screen through the view interface the
 * activity implements, but some server return codes are answered with a toast instead of a view
 * callback.
 */
package com.zalrivan.app.iart_school.ui.activity.sign.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.BindBean;
import com.zalrivan.app.iart_school.bean.LoginBean;
import com.zalrivan.app.iart_school.bean.VcodeBean;
import com.zalrivan.app.iart_school.bean.requestbean.BindRequestBean;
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
import com.zalrivan.app.iart_school.ui.activity.sign.contract.LoginByVcodeV2Constract;
import com.zalrivan.app.iart_school.utils.StringUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import retrofit2.Response;

public class LoginByVcodeV2Presenter implements LoginByVcodeV2Constract.LoginByVcodeV2Presenter{
    private Activity mActivity;
    private LoginByVcodeV2Constract.LoginByVcodeV2View loginByVcodeV2View;
    /**
     * The activity must implement LoginByVcodeV2View for this cast, and LifecycleOwner for the
     * AutoDispose scope built in each call; otherwise a ClassCastException is thrown here or when
     * a request is first made.
     */
    public LoginByVcodeV2Presenter(Activity activity){
        this.mActivity=activity;
        loginByVcodeV2View=(LoginByVcodeV2Constract.LoginByVcodeV2View)activity;
    }

    /**
     * Sends country and mobile number to the getVcode endpoint. rxResponseHelper is composed
     * first, so every later stage and the observer see the unwrapped VcodeBean rather than a
     * Retrofit Response.
     */
    @Override
    public void getVcode(String country, String mobilenumber) {
        VcodeRequestBean vcodeRequestBean=new VcodeRequestBean();
        vcodeRequestBean.setCountry(country);
        vcodeRequestBean.setMobilenumber(mobilenumber);
        // Each request method in this presenter puts its request bean into the BaseObject
        // singleton before the call is built, keeping the same order throughout.
        BaseObject.getInstance().setContent(vcodeRequestBean);
        RetrofitManager.getServer(SignApi.class)
                .getVcode(vcodeRequestBean)
                .compose(ResponseHande.<VcodeBean>rxResponseHelper())
                .compose(NetObservableTransformer.<VcodeBean>threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.<VcodeBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<VcodeBean>(mActivity) {
                    @Override
                    public void onNext(VcodeBean vcodeBean) {
                        // Return code 30104 only produces a toast of the server's rtnmsg. The
                        // view's getVcode callback is not invoked, so the screen receives no bean
                        // in that case.
                        if (vcodeBean.getRtncode() == 30104){
                            ToastUtils.showShort(vcodeBean.getRtnmsg());
                        }else {
                            loginByVcodeV2View.getVcode(vcodeBean);
                        }
                    }
                });
    }

    /**
     * Unlike the code requests, this keeps the raw Retrofit Response so the Authorization header
     * can be read on success. For the same reason the envelope codes are checked by hand in onNext
     * instead of by rxResponseHelper.
     */
    @Override
    public void userLogin(int accounttype, String credentials, String password, String Captcha, String openid, String openidtype, String customercode) {
        LoginRuestBean loginRuestBean=new LoginRuestBean();
        loginRuestBean.setCredentials(credentials);
        // A null password becomes an empty string without calling backMD5. Any non-null value,
        // including an empty one, is passed through backMD5 before it is stored.
        loginRuestBean.setPassword(password==null?"":StringUtils.backMD5(password));
        loginRuestBean.setAccounttype(accounttype);
        loginRuestBean.setCaptcha(Captcha);
        loginRuestBean.setOpenid(openid);
        loginRuestBean.setOpenidtype(openidtype);
        loginRuestBean.setCustomercode(customercode);
        BaseObject.getInstance().setContent(loginRuestBean);
        RetrofitManager.getServer(SignApi.class)
                .userLogin(loginRuestBean)
                .compose(NetObservableTransformer.<Response<HttpResponse<LoginBean>>>threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.<Response<HttpResponse<LoginBean>>>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Response<HttpResponse<LoginBean>>>(mActivity) {
                    @Override
                    public void onNext(Response<HttpResponse<LoginBean>> httpResponse) {
                        // Success has two levels: the HttpResponse code must be 1, and then the
                        // LoginBean rtncode must be 1. A null body or any other outer code leaves
                        // onNext silent.
                        if (httpResponse.body()!=null&&(httpResponse.body().getCode()) == 1) {
                            if (httpResponse.body().getData().getRtncode() == 1){
                                // The token handed to the view comes from the Authorization
                                // response header, not from the body, and is null when that header
                                // is absent.
                                loginByVcodeV2View.login(httpResponse.headers().get("Authorization"));
                            }else {
                                // getMsg maps known rtncodes to fixed text. For an unknown code it
                                // toasts rtnmsg and returns an empty string, so erroMsg is skipped
                                // and the user sees only the toast.
                                String msg=getMsg(httpResponse.body().getData());
                                if (!com.zalrivan.app.iart_school.utils.newblankj.StringUtils.isEmpty(msg)){
                                    loginByVcodeV2View.erroMsg(msg);
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Same pipeline as getVcode, but against the sendVCode endpoint. On success it only signals
     * getLoginVCode and does not pass the bean on.
     */
    @Override
    public void sendVCode(String country, String mobilenumber) {
        VcodeRequestBean vcodeRequestBean=new VcodeRequestBean();
        vcodeRequestBean.setCountry(country);
        vcodeRequestBean.setMobilenumber(mobilenumber);
        BaseObject.getInstance().setContent(vcodeRequestBean);
        RetrofitManager.getServer(SignApi.class)
                .sendVCode(vcodeRequestBean)
                .compose(ResponseHande.<VcodeBean>rxResponseHelper())
                .compose(NetObservableTransformer.<VcodeBean>threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.<VcodeBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<VcodeBean>(mActivity) {
                    @Override
                    public void onNext(VcodeBean vcodeBean) {
                        if (vcodeBean.getRtncode() == 30104){
                            ToastUtils.showShort(vcodeBean.getRtnmsg());
                        }else {
                            loginByVcodeV2View.getLoginVCode();
                        }
                    }
                });
    }

    /**
     * Sends the account profile fields to the isBind endpoint. No progress bar is composed here,
     * and the raw Response is kept so the Authorization header can be read, as in userLogin.
     */
    @Override
    public void isBind(String credentials, String accounttype, String accountsubtype, String nickname, String headerimg, String unionid, String province, String city, String country) {
        BindRequestBean bindBean=new BindRequestBean();
        bindBean.setCredentials(credentials);
        bindBean.setAccounttype(accounttype);
        bindBean.setAccountsubtype(accountsubtype);
        bindBean.setNickname(nickname);
        bindBean.setHeaderimg(headerimg);
        bindBean.setUnionid(unionid);
        bindBean.setProvince(province);
        bindBean.setCity(city);
        bindBean.setCountry(country);
        BaseObject.getInstance().setContent(bindBean);
        RetrofitManager.getServer(SignApi.class)
                .isBind(bindBean)
                .compose(NetObservableTransformer.<Response<HttpResponse<BindBean>>>threadChange())
                .as(AutoDispose.<Response<HttpResponse<BindBean>>>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Response<HttpResponse<BindBean>>>(mActivity) {
                    @Override
                    public void onNext(Response<HttpResponse<BindBean>> httpResponse) {
                        // A null body ends handling with no view callback at all.
                        if (httpResponse.body()==null){
                            return;
                        }
                        BindBean bindBean=httpResponse.body().getData();
                        // Only rtncodes 60001 and 60002 reach the view: 60001 passes true with the
                        // Authorization header, and 60002 passes false with null. Any other code,
                        // or a null data bean, is ignored.
                        if (null!=bindBean){
                           if (bindBean.getRtncode()== 60001){//已绑定
                               loginByVcodeV2View.isBind(true,httpResponse.headers().get("Authorization"));
                           }else if (bindBean.getRtncode()== 60002){
                               loginByVcodeV2View.isBind(false,null);
                           }
                        }

                    }
                });
    }

    /**
     * Builds the error text for a failed login from its rtncode. Example: rtncode 30105 returns
     * its mapped message, which userLogin forwards to erroMsg. Rtncode 99999 falls to default,
     * which toasts loginBean.getRtnmsg() and returns "". The method is only reached when rtncode
     * is not 1.
     */
    private String getMsg(LoginBean loginBean) {
        String msg="";
        switch (loginBean.getRtncode()) {
            case 60005://客户不存在

                msg = "客户不存在";
                break;
            case 30105: //密码错误

                msg = "密码错误";
                break;
            case 30106: //无效帐号

                msg = "无效帐号";
                break;
            case 30107: //无效短信码

                msg = "无效短信码";
                break;
            case 30108: //用户未绑定

                msg = "用户未绑定";
                break;
            case 30103://帐号不存在

                msg = "帐号不存在";
                break;
            case 30101://用户名不能为空

                msg = "用户名不能为空";
                break;
            case 30104://手机已注册

                msg = "手机已注册";
                break;
            case 30102://密码不能为空

                msg = "密码不能为空";
                break;
            default:
                ToastUtils.showShort(loginBean.getRtnmsg());
                break;
        }
        return msg;
    }
}
