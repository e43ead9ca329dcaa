/*
 * Pays an order by id through the channel picked by PayType. It asks the backend for that
 * channel's payment parameters, then hands them to the matching SDK. Alipay and WeChat requests go
 * through OrderApi with a progress bar, and their replies are passed to FastPay. Huawei fetches a
 * sign from MainApi, runs Petal Pay on a worker thread and posts the result back to the main
 * thread. There the trade signature is checked against ServerConfig.PUBLIC_KEY before success or
 * failure is reported. Every request is disposed at the activity's ON_DESTROY, and setPayType plus
 * the listeners must be set before pay is called.
 */
package com.zalrivan.app.iart_school.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.petalpaysdk.api.Pay;
import com.huawei.petalpaysdk.api.PayApi;
import com.huawei.petalpaysdk.entity.pay.TradeInfo;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.AlipayBean;
import com.zalrivan.app.iart_school.bean.HuaweiPaySignBean;
import com.zalrivan.app.iart_school.bean.WechatBean;
import com.zalrivan.app.iart_school.bean.requestbean.PayQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.api.OrderApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.net.response.HttpResponse;
import com.zalrivan.app.iart_school.utils.GsonDateUtils;
import com.zalrivan.app.iart_school.utils.newblankj.GsonUtils;
import com.zalrivan.app.iart_school.utils.newblankj.LogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.Map;

public class PayUtils {
    private final String TAG = "PAY_UTILS";

    private PayType payType;
    /**
     * The constructor casts the given Activity to BaseActivity, so any other Activity type throws
     * ClassCastException in create().
     */
    private BaseActivity mActivity;
    private IAlPayResultListener mIAlPayResultListener = null;
    private IWeChatPayCallabck mWeChatPayCallabck = null;
    private IHuaweiPayCallback mHuaweiPayCallabck = null;
    private INoWechatCilentListenner iNoWechatCilentListenner = null;
    private Fragment fragment;


    /**
     * Bound to the main looper, so the Huawei result produced on a worker thread can be handled
     * where Toasts and callbacks are allowed.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private PayUtils(Activity activity) {
        mActivity = (BaseActivity) activity;
    }

    public static PayUtils create(Activity activity) {
        return new PayUtils(activity).setFragment(null);

    }

    public PayUtils setFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public PayUtils setPayType(PayType payType) {
        this.payType = payType;

        return this;
    }

    public PayUtils setAlPayResultListener(IAlPayResultListener mIAlPayResultListener) {
        this.mIAlPayResultListener = mIAlPayResultListener;
        return this;
    }

    public PayUtils setWeChatResultListener(IWeChatPayCallabck mWeChatPayCallabck) {
        this.mWeChatPayCallabck = mWeChatPayCallabck;
        return this;
    }

    public PayUtils setHuaweiPayResultListener(IHuaweiPayCallback mHuaweiPayCallabck) {
        this.mHuaweiPayCallabck = mHuaweiPayCallabck;
        return this;
    }

    public PayUtils setNoWecahtClicentListenner(INoWechatCilentListenner iNoWechatCilentListenner) {
        this.iNoWechatCilentListenner = iNoWechatCilentListenner;
        return this;

    }

    /**
     * The channel comes from setPayType. If it was never set, payType is null and switching on it
     * throws NullPointerException.
     */
    public void pay(String id) {
        switch (payType) {
            case ALIPAY:
                aliPay(id);
                break;
            case WECHATPAY:
                weChatPay(id);
                break;
            case HUAWEIPAY:
                Map map = new HashMap();
                map.put("orderid", id);

                // Unlike the other two channels, this request has no progress bar and no
                // ResponseHande step, so the HttpResponse wrapper is unwrapped here with getData.
                RetrofitManager.getServer(MainApi.class).huaweipayGetSign(GsonDateUtils.getDate(map))
                        .compose(NetObservableTransformer.<HttpResponse<HuaweiPaySignBean>>threadChange())
                        .as(AutoDispose.<HttpResponse<HuaweiPaySignBean>>autoDisposable(AndroidLifecycleScopeProvider.from(mActivity, Lifecycle.Event.ON_DESTROY)))
                        .subscribe(new NetObserver<HttpResponse<HuaweiPaySignBean>>() {
                            @Override
                            public void onNext(HttpResponse<HuaweiPaySignBean> baseResponse) {
                                // The sign data is turned back into JSON, and that JSON string is
                                // what the Petal Pay SDK receives.
                                huaweiPay(GsonUtils.toJson(baseResponse.getData()));
                            }
                        });

                break;
        }
    }

    private void aliPay(String id) {
        PayQuestBean bean = new PayQuestBean();
        bean.setOrderid(id);
        bean.setTradetype("APP");
        BaseObject.getInstance().setContent(bean);
        // The server reply is converted to an AlipayBean, moved between threads, shown with a
        // progress bar, and disposed when the activity reaches ON_DESTROY.
        RetrofitManager.getServer(OrderApi.class).aliPay(bean)
                .compose(ResponseHande.<AlipayBean>rxResponseHelper())
                .compose(NetObservableTransformer.<AlipayBean>threadChange())
                .compose(ProgressHandler.<AlipayBean>applyProgressBar(mActivity, true))
                .as(AutoDispose.<AlipayBean>autoDisposable(AndroidLifecycleScopeProvider.from(mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<AlipayBean>(mActivity) {
                    @Override
                    public void onNext(AlipayBean alipayBean) {
                        // A new FastPay is made for each payment, and the body string from the
                        // server goes straight to the Alipay SDK as the order info.
                        FastPay.create(mActivity)
                                .setPayResultListener(mIAlPayResultListener)
                                .aliPay(alipayBean.getBody());

                    }
                });
    }

    private void weChatPay(String id) {
        PayQuestBean bean = new PayQuestBean();
        bean.setOrderid(id);
        bean.setTradetype("APP");
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(OrderApi.class).wechatPay(bean)
                .compose(ResponseHande.<WechatBean>rxResponseHelper())
                .compose(NetObservableTransformer.<WechatBean>threadChange())
                .compose(ProgressHandler.<WechatBean>applyProgressBar(mActivity, true))
                .as(AutoDispose.<WechatBean>autoDisposable(AndroidLifecycleScopeProvider.from(mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<WechatBean>(mActivity) {
                    @Override
                    public void onNext(WechatBean wechatBean) {
                        // WechatBean fields are passed in weChatpay's order: mch_id becomes
                        // partnerid, and the numeric timestamp is turned into a String.
                        FastPay.create(mActivity)
                                .setIWeChatPayCallabck(mWeChatPayCallabck)
                                .weChatpay(wechatBean.getAppid(),wechatBean.getMch_id(),wechatBean.getPrepayId(),wechatBean.getPackageWx(),
                                        wechatBean.getNonce_str(),String.valueOf(wechatBean.getTimestamp()),wechatBean.getPaysign(),iNoWechatCilentListenner);

                    }
                });
    }

    /**
     * Set by dealPayResult and read by createPayTips, so it must be assigned before the tips are
     * built. It also keeps the last value for later payments on the same instance.
     */
    private String returnCode;

    private void huaweiPay(String signStr) {
        PayApi payApi = Pay.initPay(mActivity);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The Petal Pay call blocks until the user finishes, so it runs on its own thread
                // rather than the main thread.
                final com.huawei.petalpaysdk.entity.pay.PayResult result = payApi.pay(signStr);
                // The result is posted back to the main looper because dealPayResult shows Toasts
                // and calls the UI-side callbacks.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dealPayResult(result);
                    }
                });

            }
        }).start();
    }

    /**
     * Checks run in order: a null result fails at once. Then the tradeInfo JSON is parsed, and a
     * null parse fails with returnCode-based text. Finally the SM2 signature over TransOrderRst is
     * checked. Which callback fires depends only on that check, while returnCode affects only the
     * toast text.
     */
    private void dealPayResult(com.huawei.petalpaysdk.entity.pay.PayResult payResult) {
        if (payResult == null) {
            LogUtils.e(TAG, "payResult is null", false);
            Toast.makeText(mActivity, "支付失败", Toast.LENGTH_LONG).show();
            if (mHuaweiPayCallabck != null) {
                mHuaweiPayCallabck.onPayFail();
            }
            return;
        }
        returnCode = payResult.getReturnCode();
        //解析支付结果返回值tradeInfo
        String tradeInfo = payResult.getTradeInfo();
        Gson gson = new GsonBuilder().create();
        // Gson returns null for a null or empty tradeInfo string, which the next check turns into
        // a failure.
        TradeInfo tradeInfoObj = gson.fromJson(tradeInfo, TradeInfo.class);
        //判空处理tradeInfoObj null
        if (tradeInfoObj == null) {
            String tips = createPayTips();
            Toast.makeText(mActivity, tips, Toast.LENGTH_LONG).show();
            if (mHuaweiPayCallabck != null) {
                mHuaweiPayCallabck.onPayFail();
            }
            LogUtils.e(TAG, "tradeInfo is null", false);
            return;
        }

        LogUtils.e(TAG, "tradeInfo:" + tradeInfoObj.toString(), false);

        //tradeInfo验证
        if (TextUtils.isEmpty(tradeInfoObj.getTransOrderRst()) || TextUtils.isEmpty(tradeInfoObj.getSign())) {
            // Empty fields are only logged, and the code still goes on to verify them.
            LogUtils.e(TAG, "TransOrderRst or Sign is empty", false);
        }

        // Stays false if verification throws, so an exception takes the failure branch.
        boolean verifyResult = false;
        try {
            verifyResult = Sm2Util.verifySign(ServerConfig.PUBLIC_KEY,
                    tradeInfoObj.getTransOrderRst(), tradeInfoObj.getSign());
        } catch (Exception e) {

            LogUtils.e(TAG, "verifySign error" + e.getMessage(), false);
        }

        LogUtils.i(TAG, "verifySign result:" + verifyResult, false);
        LogUtils.i(TAG, "returnCode:" + returnCode + ", returnMsg:" + payResult.getReturnMsg(), false);

        //支付结果处理
        if (verifyResult) {
            String tips = createPayTips();
            Toast.makeText(mActivity, tips, Toast.LENGTH_LONG).show();

            if (mHuaweiPayCallabck != null) {
                mHuaweiPayCallabck.onPaySuccess();
            }
        } else {

            Toast.makeText(mActivity, "验签失败", Toast.LENGTH_LONG).show();
            if (mHuaweiPayCallabck != null) {
                mHuaweiPayCallabck.onPayFail();
            }

        }
    }

    /**
     * 返回码及提示生成：
     * （1）支付成功；（2）支付失败；（3）支付取消；（4）参数错误
     */
    private String createPayTips() {
        // This default text is returned for a null or empty returnCode and for any code the switch
        // does not list, such as "12345".
        String payTips = "支付失败";
        if (TextUtils.isEmpty(returnCode)) {
            return payTips;
        }
        switch (returnCode) {
            //0:支付成功
            case "0":
                payTips = "支付成功";
                break;
            //30000:支付取消
            case "30000":
                payTips = "支付取消";
                break;
            //30001:参数错误
            case "30001":
                payTips = "参数错误";
                break;
            //其他：支付失败
            default:
                break;
        }
        return payTips;
    }


}
