/*
 * Starts one payment through either the Alipay SDK or the WeChat SDK for a given Activity. Callers
 * get an instance from create(), chain the listener setters, then call aliPay or weChatpay. The
 * listener has to be set before the pay call, because aliPay passes it to PayAsyncTask at that
 * moment and weChatpay registers it on WechatPayUtil right after sending the request.
 */
package com.zalrivan.app.iart_school.pay;

import android.app.Activity;
import android.os.AsyncTask;

import com.alipay.sdk.app.EnvUtils;
import com.zalrivan.app.iart_school.ZalriVanApp;
import com.zalrivan.app.iart_school.utils.WechatPayUtil;
import com.zalrivan.app.iart_school.utils.newblankj.LogUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class FastPay {

    private IAlPayResultListener iAlPayResultListener = null;
    private IWeChatPayCallabck iWeChatPayCallabck = null;
    private Activity mActivity = null;
    private IWXAPI iwxapi;

    private FastPay(Activity activity) {
        this.mActivity = activity;
        // The WeChat API object is read from the application singleton, so it must already be
        // created there before any FastPay is built.
        iwxapi = ZalriVanApp.getInstance().iwxapi;
    }

    public static FastPay create(Activity activity) {
        return new FastPay(activity);
    }

    public FastPay setPayResultListener(IAlPayResultListener listener) {
        this.iAlPayResultListener = listener;
        return this;
    }

    public FastPay setIWeChatPayCallabck(IWeChatPayCallabck iWeChatPayCallabck) {
        this.iWeChatPayCallabck = iWeChatPayCallabck;
        return this;
    }

    public void aliPay(String orders) {
        // Puts the Alipay SDK into its production environment before every payment.
        EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
        LogUtils.dTag("ALIPAY_PAY_SIGN", orders);
        // The listener is captured here, so a listener set after this call is never used by this
        // task.
        final PayAsyncTask payAsyncTask = new
                PayAsyncTask(mActivity, iAlPayResultListener);
        // The thread pool executor lets the blocking pay call run alongside other AsyncTasks
        // instead of waiting behind them on the default serial executor.
        payAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, orders);
    }

    public void weChatpay(String appid, String partnerid, String prepayid, String packageValue, String noncestr, String timestamp, String sign, INoWechatCilentListenner listenner) {
        // When WeChat is missing, the user sees a toast, the optional listener is told, and no
        // request is sent.
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.showShort("你没有安装微信");
            if (listenner != null) {
                listenner.notfindWechat();
            }
            return;
        }
        PayReq payReq = new PayReq();
        payReq.appId = appid;
        payReq.partnerId = partnerid;
        payReq.prepayId = prepayid;
        payReq.packageValue = packageValue;
        payReq.nonceStr = noncestr;
        payReq.timeStamp = timestamp;
        payReq.sign = sign;
        iwxapi.sendReq(payReq);
        // The callback is stored in the WechatPayUtil singleton so the result that arrives later
        // from WeChat can reach it.
        WechatPayUtil.getInstance().setiWeChatPayCallabck(iWeChatPayCallabck);
    }

}
