/*
 * Receives WeChat payment results and forwards each outcome to the WechatPayUtil singleton before
 * closing. It reuses the IWXAPI held by the application object instead of creating its own, and
 * passes intents from both onCreate and onNewIntent to handleIntent, which calls back onReq or
 * onResp.
 */
package com.zalrivan.app.iart_school.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalrivan.app.iart_school.ZalriVanApp;
import com.zalrivan.app.iart_school.utils.WechatPayUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI iwxapi;
    private WechatPayUtil wechatPayUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = ZalriVanApp.getInstance().iwxapi;
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent means getIntent returns the latest delivery when a running
        // instance is reused.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到onResp方法
    @Override
    public void onResp(BaseResp resp) {

        // Fetched on each response, so onResp does not depend on any state set in onCreate.
        wechatPayUtil = WechatPayUtil.getInstance();

        // 5: 微信支付回调
        if (resp.getType() == 5) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    wechatPayUtil.onWechatPayCancel();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    wechatPayUtil.onPayWechatSuccess();
                    finish();
                    break;
                // An errCode of -1 is reported as a payment failure; any code not listed closes
                // the activity without notifying.
                case -1:
                    wechatPayUtil.onWeChatPayFail();
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        }
        // Runs for every response type, so non-payment responses also close the activity.
        finish();
    }
}
