/*
 * Handles the WeChat SDK callback that arrives after a login authorization or share request,
 * reports each outcome to the shared WechatUtil singleton, and then closes the activity. For an
 * approved login it makes two asynchronous GET requests in a chain. First the returned code is
 * exchanged for an access token and openid, and then those are used to fetch the user profile,
 * which Gson parses and passes to WechatUtil.OnSuccess. Each network callback reads the response
 * body in the callback, then uses runOnUiThread to parse it and start the next step.
 */
package com.zalrivan.app.iart_school.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.zalrivan.app.iart_school.bean.WechatTokenBean;
import com.zalrivan.app.iart_school.bean.WechatUserInfoBean;
import com.zalrivan.app.iart_school.utils.OkHttpUtils;
import com.zalrivan.app.iart_school.utils.WechatUtil;
import com.zalrivan.app.iart_school.utils.newblankj.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Receives every outcome of this flow: reject, cancel, share success, errors through erro, and
     * the final profile through OnSuccess.
     */
    private WechatUtil wechatUtil;

    private IWXAPI iwxapi;

    /**
     * 创建微信页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before handleIntent so that onResp, which handleIntent dispatches to, can use
        // it.
        wechatUtil = WechatUtil.getInstance();
        //微信授权的入口
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Parses the launching intent and calls onReq or onResp on this handler.
        iwxapi.handleIntent(getIntent(), this);
    }

    /**
     * 此接口用于微信向第三方应用发起请求，主要请求程序向微信终端请求数据，目前为不支持
     */
    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not handled, so the activity simply closes.
        finish();
    }

    //通过第三方应用向微信终端发送请求后，微信终端返回的处理结果在此接口回调。
    //大致就是调用 finish
    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.getType()) {
            case 1://登录确认回调
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                        Log.e("am", "===>用户拒绝授权");
                        wechatUtil.OnReject();
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                        Log.e("am", "===>用户取消");
                        wechatUtil.OnCancel();
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_OK://用户同意
                        // The cast holds because this branch only handles login responses, and the
                        // SendAuth response carries the authorization code.
                        String code = ((SendAuth.Resp) baseResp).code;
                        // Unlike the other branches, this one does not call finish here; the
                        // activity stays open until the network chain reports a result and
                        // finishes.
                        getAccessToken(code);
                        Log.e("am", "===>获取accesstoken");
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            case 2://分享回调
                // Only errCode 0 (ERR_OK) reports share success; any other code just closes the
                // activity.
                if (baseResp.errCode == 0) {
                    wechatUtil.onShareSuccess();
                }
                finish();
                break;
        }
    }

    private void getAccessToken(String code) {
        Log.e("am", "===>getAccessToken");
        // The code goes into the query string as it is, and the authorization_code grant type
        // exchanges it for an access token and openid.
        String getAccessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                "appid=" + "YOUR_WECHAT_APP_ID" +
                "&secret=" + "YOUR_WECHAT_APP_SECRET" +
                "&code=" + code +
                "&grant_type=authorization_code";
        getAuth(getAccessTokenUrl);
    }

    private void getAuth(String url) {
        Log.e("am", "===>getAuth");
        // The callback reports either success with the response or failed with an IOException;
        // both paths end in finish.
        OkHttpUtils.getInstance().getDataAsynFromNet(url, new OkHttpUtils.MyNetCall() {

            @Override
            public void success(Call call, Response response) throws IOException {
                final String body;
                try {
                    // Reading the body can throw; if it does, the error goes to erro and the
                    // activity closes before any parsing.
                    body = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                    wechatUtil.erro(e);
                    finish();
                    return;
                }
                WXEntryActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WechatTokenBean wechatTokenBean = new Gson().fromJson(body, WechatTokenBean.class);
                        // An error reply from the API parses without access_token, for example a
                        // body holding only errcode and errmsg, so the raw body is wrapped in an
                        // IOException to pass the server's message to erro.
                        if (wechatTokenBean == null || wechatTokenBean.getAccess_token() == null) {
                            wechatUtil.erro(new IOException(body));
                            finish();
                            return;
                        }
                        String token = wechatTokenBean.getAccess_token();//访问token
                        String openid = wechatTokenBean.getOpenid();

                        String userInfoUrl = "https://api.weixin.qq.com/sns/userinfo?" +
                                "access_token=" + token +
                                "&openid=" + openid;

                        // the access token is left out of the log
                        LogUtils.dTag("userInfoUrl", "https://api.weixin.qq.com/sns/userinfo?openid=" + openid);
                        // The activity stays open through this second request and closes only when
                        // it reports back.
                        getWechatUserInfoBean(userInfoUrl);
                    }
                });
            }

            @Override
            public void failed(Call call, IOException e) {
                // Transport failures of the token request end the flow here.
                wechatUtil.erro(e);
                finish();
            }
        });
    }

    private void getWechatUserInfoBean(String url) {
        Log.e("am", "===>getWechatUserInfoBean");
        OkHttpUtils.getInstance().getDataAsynFromNet(url, new OkHttpUtils.MyNetCall() {

            @Override
            public void success(Call call, Response response) throws IOException {
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("am", "===>" + "IOException");
                    wechatUtil.erro(e);
                    finish();
                    return;
                }
                WXEntryActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Whatever the profile body parses into is passed straight to OnSuccess,
                        // and then the activity closes.
                        WechatUserInfoBean wechatUserInfoBean = new Gson().fromJson(body, WechatUserInfoBean.class);
                        Log.e("am", "===>" + "wechatUtil.OnSuccess");
                        wechatUtil.OnSuccess(wechatUserInfoBean);
                        finish();
                    }
                });
            }

            @Override
            public void failed(Call call, IOException e) {
                wechatUtil.erro(e);
                Log.e("am", "===>" + "failed");
                finish();
            }
        });
    }
}
