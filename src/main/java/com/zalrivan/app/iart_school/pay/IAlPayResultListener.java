/*
 * Callbacks for each outcome of an Alipay payment, as reported by PayAsyncTask.
 */
package com.zalrivan.app.iart_school.pay;

public interface IAlPayResultListener {
    //支付成功
    void onPayAlPaySuccess(String msg);
    //支付失败
    void onPayFail();
    //支付查询结果确认中
    void onPayagain();
    //取消支付
    void onPayCancel();
    //网络连接错误
    void onPayConnectError();
}
