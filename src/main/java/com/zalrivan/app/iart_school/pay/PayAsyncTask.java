/*
 * Runs the blocking Alipay PayTask.pay call off the main thread and turns the returned status into
 * one IAlPayResultListener callback on the main thread. The raw result string is wrapped in
 * PayResult. Its status code is first mapped to an internal int, and that int then picks the
 * callback. The global loading indicator is stopped before any callback runs, whatever the
 * outcome.
 */
package com.zalrivan.app.iart_school.pay;

import android.app.Activity;
import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;
import com.zalrivan.app.iart_school.net.progress.LatteLoader;
import com.zalrivan.app.iart_school.utils.newblankj.LogUtils;

public class PayAsyncTask extends AsyncTask<String, Void, String> {

    private final Activity ACTIVITY;
    private final IAlPayResultListener LISTENER;
    /**
     * Alipay resultStatus codes, compared as strings against PayResult.getResultStatus().
     */
    private static final String AL_PAY_STATUS_SUCCESS = "9000";//成功
    private static final String AL_PAY_STATUS_FAIL = "4000";//失败
    private static final String AL_PAY_STATUS_AGAIN = "5000";//确认中
    private static final String AL_PAY_STATUS_CANCEL = "6001";//取消
    private static final String AL_PAY_STATUS_CONNECT_ERROR = "6002";//连接错误
    private static final String AL_PAY_STATUS_UNKNOW_RESULT = "6004";

    private static final String AL_PAY_STATUS_PAYING = "8000";//支付结果未知,有可能已经支付成功

    public PayAsyncTask(Activity activity, IAlPayResultListener listener) {
        this.ACTIVITY = activity;
        this.LISTENER = listener;
    }

    //在后台执行，不可以操作UI
    @Override
    protected String doInBackground(String... params) {
        // Only the first parameter is read, so the task expects to be executed with exactly the
        // order string.
        final String orderInfo = params[0];
        PayTask task = new PayTask(ACTIVITY);
        // This call blocks until the user finishes in the Alipay UI, which is why it runs in
        // doInBackground.
        return task.pay(orderInfo,true);
    }

    //在主线程
    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        LatteLoader.stopLoading();

        final PayResult payResult = new PayResult(s);
        // -1 is the fallback. A status not listed below, such as "7000", leaves it at -1, the
        // second switch hits its default case, and no listener method is called.
        int status = -1;
        final String resultInfo = payResult.getResult();
        final String resultStatus = payResult.getResultStatus();
        LogUtils.dTag("ALIPAY_PAY_INFO", resultInfo);
        LogUtils.dTag("ALIPAY_PAY_STATUS", resultStatus);

        switch (resultStatus) {
            case AL_PAY_STATUS_CANCEL:
                status = 4;
                break;
            case AL_PAY_STATUS_SUCCESS:
                status = 1;
                break;
            case AL_PAY_STATUS_FAIL:
                status = 0;
                break;
            case AL_PAY_STATUS_PAYING:
                status = 2;
                break;
            case AL_PAY_STATUS_UNKNOW_RESULT:
                status = 3;
                break;
            case AL_PAY_STATUS_AGAIN:
                status = 6;
                break;
            case AL_PAY_STATUS_CONNECT_ERROR:
                status = 5;
                break;
            default:
                break;
        }

        switch (status) {
            case 6:
                if (LISTENER != null) {
                    LISTENER.onPayagain();
                }
                break;
            case 5:
                if (LISTENER != null) {
                    LISTENER.onPayConnectError();
                }
                break;
            case 4:
                if (LISTENER != null) {
                    LISTENER.onPayCancel();
                }
                break;
            // Unknown result 6004 (status 3), still paying 8000 (status 2) and success 9000
            // (status 1) all go to onPayAlPaySuccess with resultInfo. For example, "8000" maps to
            // 2 and reaches this branch.
            case 3:
            case 2:
            case 1:
                if (LISTENER != null) {
                    LISTENER.onPayAlPaySuccess(resultInfo);
                }
                break;
            case 0:
                if (LISTENER != null) {
                    LISTENER.onPayFail();
                }
                break;
            default:
                break;
        }
    }
}
