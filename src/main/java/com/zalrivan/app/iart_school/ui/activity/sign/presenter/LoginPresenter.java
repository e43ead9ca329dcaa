/*
 * Presenter for the password login screen, with two server calls. The login hands the
 * Authorization header to the view on success, and the binding check reports whether an account is
 * bound. Both store their request bean in the BaseObject singleton, send it through SignApi with
 * the threadChange transformer, and scope the subscription to the activity's ON_DESTROY; only the
 * login shows a progress bar. Results go to the activity through the LoginView interface it must
 * implement. Login failures become either a view error message or a toast, depending on the return
 * code.
 */
package com.zalrivan.app.iart_school.ui.activity.sign.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.BindBean;
import com.zalrivan.app.iart_school.bean.LoginBean;
import com.zalrivan.app.iart_school.bean.requestbean.BindRequestBean;
import com.zalrivan.app.iart_school.bean.requestbean.LoginRuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.SignApi;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.net.response.HttpResponse;
import com.zalrivan.app.iart_school.ui.activity.sign.contract.LoginConstract;
import com.zalrivan.app.iart_school.utils.StringUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import retrofit2.Response;

public class LoginPresenter implements LoginConstract.LoginPresenter {
    private Activity mActivity;
    private LoginConstract.LoginView cursorView;
    /**
     * Server rtncodes read from the isBind response; these are the only two values that lead to a
     * view callback.
     */
    public static final int BIND=60001;//已绑定
    public static final int UNBIND=60002;//未绑定

    /**
     * The activity is cast to LoginView here and to LifecycleOwner in each call, so it must
     * implement both or a ClassCastException follows.
     */
    public LoginPresenter(Activity mActivity) {
        this.mActivity = mActivity;
        cursorView = (LoginConstract.LoginView) mActivity;
    }

    @Override
    public void userLogin(int accountType, String credentials, String password, String captcha, String openId, String openidtype, String customercode) {
        LoginRuestBean loginRuestBean=new LoginRuestBean();
        loginRuestBean.setCredentials(credentials);
        // The password is placed in the bean only after passing through StringUtils.backMD5.
        loginRuestBean.setPassword(StringUtils.backMD5(password));
        loginRuestBean.setAccounttype(accountType);
        loginRuestBean.setCaptcha(captcha);
        loginRuestBean.setOpenid(openId);
        loginRuestBean.setOpenidtype(openidtype);
        loginRuestBean.setCustomercode(customercode);
        BaseObject.getInstance().setContent(loginRuestBean);
        // The raw Response is kept instead of applying rxResponseHelper, so the Authorization
        // header stays reachable in onNext.
        RetrofitManager.getServer(SignApi.class)
                .userLogin(loginRuestBean)
                .compose(NetObservableTransformer.<Response<HttpResponse<LoginBean>>>threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.<Response<HttpResponse<LoginBean>>>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Response<HttpResponse<LoginBean>>>(mActivity) {
                    @Override
                    public void onNext(Response<HttpResponse<LoginBean>> httpResponse) {
                        // Success needs outer code 1 and then inner rtncode 1. A null body or any
                        // other outer code produces no callback at all.
                        if (httpResponse.body()!=null&&(httpResponse.body().getCode()) == 1) {
                            if (httpResponse.body().getData().getRtncode() == 1){
                                cursorView.login(httpResponse.headers().get("Authorization"));
                            }else {
                                // Known codes get a fixed message that is sent to onErro. For
                                // unknown codes, getMsg toasts the server text and returns "", and
                                // the isEmpty check then suppresses onErro.
                                String msg=getMsg(httpResponse.body().getData());
                                if (!com.zalrivan.app.iart_school.utils.newblankj.StringUtils.isEmpty(msg)){
                                    cursorView.onErro(msg);
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Example: rtncode 30102 yields its fixed message. Rtncode 1 never arrives here because
     * userLogin handles it first, and any unlisted code goes to default, which toasts rtnmsg and
     * returns "".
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

    /**
     * Collects all profile fields into one BindRequestBean and sends it to the isBind endpoint. No
     * progress bar is composed for this call.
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
                        if (httpResponse.body()==null){
                            return;
                        }
                        BindBean bindBean=httpResponse.body().getData();
                        // BIND passes true together with the Authorization header, and UNBIND
                        // passes false with null. Any other code, or a null data bean, leaves the
                        // view untouched.
                        if (null!=bindBean){
                           if (bindBean.getRtncode()== BIND){//已绑定
                               cursorView.isBind(true,httpResponse.headers().get("Authorization"));
                           }else if (bindBean.getRtncode()== UNBIND){
                               cursorView.isBind(false,null);
                           }
                        }

                    }

                });
    }
}
