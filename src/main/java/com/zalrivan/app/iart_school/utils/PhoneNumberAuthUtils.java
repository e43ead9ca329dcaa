package com.zalrivan.app.iart_school.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.zalrivan.app.iart_school.appmanager.ActivityTaskManager;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.event.WebReloadEvent;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.SignApi;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.HttpResponse;
import com.zalrivan.app.iart_school.ui.activity.sign.LoginByVcodeV2Activity;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;
import com.zalrivan.app.iart_school.utils.newblankj.Utils;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.UUID;

import retrofit2.Response;

/**
 * One-key phone login (Aliyun number auth). Owns the SDK helper and its token listener: when the
 * SDK hands over a login token, the backend (SignApi.getPhoneNumber) exchanges it for the app's
 * session token, and the login completes as an SMS-code login does (token saved, sign-in screens
 * closed, WebReloadEvent + UserLoginEvent, LiveDataBus "userlogin"). When one-key login fails, its
 * page is closed and the SMS-code login screen opens instead.
 */
public class PhoneNumberAuthUtils {

    /**
     * The app's secret for the number auth SDK.
     */
    private static final String AUTH_SECRET = "YOUR_ALIYUN_AUTH_SECRET";

    private static PhoneNumberAuthUtils phoneNumberAuthUtils;

    private PhoneNumberAuthHelper phoneNumberAuthHelper;

    /**
     * The screen that asked for login last; network errors are toasted on it and the SMS-code
     * login screen is opened from it.
     */
    private WeakReference<Activity> activityReference = new WeakReference<>(null);

    private boolean observingQuit;

    private final TokenResultListener tokenResultListener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(String ret) {
            TokenRet tokenRet = TokenRet.fromJson(ret);
            if (tokenRet == null) {
                return;
            }
            // The SDK also reports here that its login page is showing; only a token goes on.
            if (ResultCode.CODE_SUCCESS.equals(tokenRet.getCode())) {
                loginByToken(tokenRet.getToken());
            }
        }

        @Override
        public void onTokenFailed(String ret) {
            quitPage();
            toSmsCodeLogin();
        }
    };

    private PhoneNumberAuthUtils() {
    }

    public static synchronized PhoneNumberAuthUtils getInstance() {
        if (phoneNumberAuthUtils == null) {
            phoneNumberAuthUtils = new PhoneNumberAuthUtils();
        }
        return phoneNumberAuthUtils;
    }

    /**
     * Prepares the SDK for a login started from activity (call on the main thread). The caller
     * then asks checkEnvAvailable() and getLoginToken(activity, timeout) on the returned helper.
     */
    public PhoneNumberAuthHelper initPhoneNumberAuth(Activity activity) {
        activityReference = new WeakReference<>(activity);
        if (phoneNumberAuthHelper == null) {
            phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(activity.getApplicationContext(), tokenResultListener);
            phoneNumberAuthHelper.setAuthSDKInfo(AUTH_SECRET);
        } else {
            phoneNumberAuthHelper.setAuthListener(tokenResultListener);
        }
        if (!observingQuit) {
            observingQuit = true;
            // Posted when a login finished elsewhere (e.g. after binding a phone number).
            LiveDataBus.get().with("quitquickloginPage").observeForever(new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    quitPage();
                }
            });
        }
        return phoneNumberAuthHelper;
    }

    /**
     * Closes the one-key login page if it is showing.
     */
    public void quitPage() {
        if (phoneNumberAuthHelper != null) {
            phoneNumberAuthHelper.quitLoginPage();
        }
    }

    /**
     * Exchanges the SDK's token for the app's session token (response header "Authorization").
     * OutId is a fresh random id per request.
     */
    private void loginByToken(String accessToken) {
        String outId = UUID.randomUUID().toString().replace("-", "");
        RetrofitManager.getServer(SignApi.class)
                .getPhoneNumber(outId, accessToken)
                .compose(NetObservableTransformer.<Response<HttpResponse<Object>>>threadChange())
                .subscribe(new NetObserver<Response<HttpResponse<Object>>>(activityReference.get()) {
                    @Override
                    public void onNext(Response<HttpResponse<Object>> response) {
                        HttpResponse<Object> body = response.body();
                        String token = response.headers().get("Authorization");
                        if (body != null && body.getCode() == 1 && rtncodeOk(body.getData())
                                && token != null && !token.isEmpty()) {
                            loginSuccess(token);
                        } else {
                            String msg = body == null ? null : rtnmsg(body);
                            ToastUtils.showShort(msg == null || msg.isEmpty() ? "一键登录失败，请使用验证码登录" : msg);
                            quitPage();
                            toSmsCodeLogin();
                        }
                    }
                });
    }

    private void loginSuccess(String token) {
        AppManager.userLogin(token);
        ActivityTaskManager.getInstance().closeAllActivity();
        quitPage();
        EventBus.getDefault().post(new WebReloadEvent());
        EventBus.getDefault().post(new UserLoginEvent());
        LiveDataBus.get().with("userlogin").setValue("");
        ToastUtils.showShort("登录成功");
    }

    private void toSmsCodeLogin() {
        Activity activity = activityReference.get();
        if (activity != null && !activity.isFinishing()) {
            ActivityUtils.startActivity(activity, LoginByVcodeV2Activity.class);
        } else {
            ActivityUtils.startActivity(new Intent(Utils.getApp(), LoginByVcodeV2Activity.class));
        }
    }

    /**
     * True unless data is a JSON object whose rtncode is present and not 1.
     */
    private static boolean rtncodeOk(Object data) {
        if (data instanceof Map) {
            Object rtncode = ((Map<?, ?>) data).get("rtncode");
            if (rtncode instanceof Number) {
                return ((Number) rtncode).intValue() == 1;
            }
        }
        return true;
    }

    /**
     * The payload's rtnmsg when it has one, otherwise the envelope's message.
     */
    private static String rtnmsg(HttpResponse<Object> body) {
        Object data = body.getData();
        if (data instanceof Map) {
            Object rtnmsg = ((Map<?, ?>) data).get("rtnmsg");
            if (rtnmsg != null) {
                return rtnmsg.toString();
            }
        }
        return body.getMessage();
    }
}
