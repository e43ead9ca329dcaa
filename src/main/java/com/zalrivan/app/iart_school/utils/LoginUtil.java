/*
 * Starts third-party sign-in from a lazily created singleton: QQ login goes through the Tencent
 * SDK with an app id set in code, and WeChat login through the app-wide IWXAPI.
 */
package com.zalrivan.app.iart_school.utils;

import android.app.Activity;

import com.zalrivan.app.iart_school.ZalriVanApp;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class LoginUtil {

    private static LoginUtil logUtil;

    private Tencent tencent;

    private IWXAPI wxapi;

    private AuthInfo authInfo;


    public static LoginUtil getInstance() {
        if (logUtil == null) {
            logUtil = new LoginUtil();
        }

        return logUtil;
    }


    /**
     * QQ登录
     *
     * @param context
     */
    public void loginByQQ(Activity context, IUiListener listener) {
        String APP_ID="YOUR_QQ_APP_ID";
        // A new Tencent instance is created on each QQ login and stored in the field, replacing
        // the previous one.
        tencent = Tencent.createInstance(APP_ID, context.getApplicationContext());
        tencent.login(context, "all", listener);

    }

    /**
     * 微信登录
     */
    public void loginByWechat() {
        wxapi = ZalriVanApp.getInstance().iwxapi;
        // If WeChat is not installed, only a short toast is shown and no auth request is sent.
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showShort("您的设备未安装微信客户端");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            wxapi.sendReq(req);
        }


    }




}
