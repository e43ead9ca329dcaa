/*
 * Binds to the wallet's payment AIDL service and runs payment requests against it, reporting each
 * outcome as a Message to a caller-supplied Handler. init stores the application context and
 * starts binding. PayServiceConnection stores the binder through setBinder once the wallet's
 * package and certificate check out. handlePay starts a PayTask2 thread that waits on LOCK for
 * that binder. The static accessor methods give those two classes the shared binder, result
 * sending and request parameters.
 */
package com.huawei.petalpaysdk.pay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.huawei.petalpay.aidl.IPetalPayService;
import com.huawei.petalpay.aidl.PayState;
import com.huawei.petalpaysdk.security.base.CertUtil;
import com.huawei.petalpaysdk.util.LogUtil2;

import java.util.HashMap;
import java.util.Map;

/**
 * to process wallet payment
 */
public class PayService {
    /**
     * Message code for pay and red-packet results; PayTaskActivity's handler turns it into
     * activity request code 1234.
     */
    static final int HANDLE_CODE_SUCCESS = 100;

    /**
     * Message code for withhold-signing results, turned into activity request code 1235.
     */
    static final int HANDLE_CODE_SUCCESS2 = 101;

    /**
     * Sent by PayServiceConnection to callbackHandler on disconnect, and the activity answers it
     * with a failure result.
     */
    static final int HANDLE_CODE_EXIT_SERVICE_CONNECTION = 102;

    /**
     * Monitor shared by the connection callbacks and PayTask2. The task waits on it for the
     * binder, and connect and disconnect call notifyAll to wake it.
     */
    public static final byte[] LOCK = new byte[0];

    /**
     * to bind the service params
     */
    public Context context;

    /**
     * Connect service
     */
    public ServiceConnection connection = new PayServiceConnection(this);

    /**
     * Petalpay service operation interface
     */
    public IPetalPayService petalpayService;

    /**
     * Set by PayTaskActivity.onCreate and used only for the disconnect message; pay results go to
     * the Handler passed into handlePay.
     */
    public Handler callbackHandler;

    /**
     * Check whether the huawei petal wallet is a correct apk
     *
     * @param payService payService
     * @param petalPayPackageName petalpay package name
     * @return boolean
     */
    public static boolean isWalletValid(PayService payService, String petalPayPackageName) {
        // True only when the package name is the wallet (ignoring case) and the certificate hash
        // of that installed package equals one of the two fixed hash strings; any other package or
        // hash gives false.
        String printCert = CertUtil.getCertHash(payService.context, petalPayPackageName);
        return "com.huawei.wallet".equalsIgnoreCase(petalPayPackageName) &&
                ("0FC9AAAA2FC794154883CD65CBE82C42CBE225A4A944F6B9BBCF4DD86FB7E08A".equalsIgnoreCase(printCert)
                        || "B92825C2BD5D6D6D1E7F39EECD17843B7D9016F611136B75441BC6F4D3F00F05".equalsIgnoreCase(printCert));
    }

    private static class InstanceHolder {
        public static final PayService INSTANCE = new PayService();
    }

    /**
     * Returns the shared instance
     */
    public static synchronized PayService getInstance() {
        return PayService.InstanceHolder.INSTANCE;
    }

    /**
     * Set context and bind wallet service
     *
     * @param context context
     */
    public void init(Context context) {
        // Keeps the application context so the binding is not tied to the calling activity; a null
        // argument throws here.
        this.context = context.getApplicationContext();
        bindWallet();
    }

    /**
     * to bind service
     *
     * @return boolean
     */
    @SuppressWarnings("PMD.BooleanGetMethodName")
    public final boolean bindWallet() {
        // Without a prior init there is no context to bind with, so binding reports failure.
        if (context == null) {
            LogUtil2.log("PayService", "bindService mContext is null ", null, false);
            return false;
        }

        try {
            Intent intent = new Intent();
            intent.setPackage("com.huawei.wallet");
            intent.setAction("com.huawei.petalpay.aidl.IPetalPayService");
            // Package, action and explicit component all point at the wallet's service. The binder
            // arrives later in connection.onServiceConnected, not from this call.
            intent.setComponent(new ComponentName("com.huawei.wallet", "com.huawei.petalpay.aidl.PetalPayService"));
            boolean bindResult = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            LogUtil2.log("PayService", "bindService bindResult " + bindResult, false);
            return bindResult;
        } catch (IllegalArgumentException e) {
            LogUtil2.log("PayService", "bindService IllegalArgumentException", null, false);
        }
        LogUtil2.log("PayService", "bindService failure", null, false);
        return false;
    }

    /**
     * Send result
     *
     * @param payState payState
     * @param handle handle
     * @param requestCode requestCode
     */
    public final void sendResult(PayState payState, Handler handle, int requestCode) {
        // Without a handler the result is only logged and dropped.
        if (null != handle) {
            Message msg = handle.obtainMessage(requestCode);
            msg.obj = payState;
            handle.sendMessage(msg);
        } else {
            LogUtil2.log("PayService", "doRequestExit handle is null", null, false);
        }
    }

    /**
     * Execute payment
     *
     * @param order order
     * @param transType transType
     * @param requestCode  type of request
     * @param handle handle
     */
    public final void handlePay(String order, String transType, int requestCode, Handler handle) {
        LogUtil2.log("PayService", "handlePay transType is " + transType, false);
        // Rebinds only when no binder is held. A true bind result only means binding started, so
        // the binder may still be missing when the task runs, which PayTask2 covers by waiting.
        if (null == petalpayService) {
            LogUtil2.log("PayService", "need to connect and bind", false);
            if (!bindWallet()) {
                LogUtil2.log("PayService", "bindService failed", null, false);
                // Status "1" is a failure, because performPay treats any status other than "0" as
                // unsuccessful.
                PayState payState = new PayState();
                payState.setStatusCode("1");
                sendResult(payState, handle, requestCode);
                return;
            }
        }
        // The request runs on its own thread because PayTask2 may block on LOCK for up to 1.5 s
        // and then make a synchronous binder call.
        new Thread(new PayTask2(this, handle, requestCode, transType, order)).start();
    }

    public static IPetalPayService getBinder(PayService payService) {
        return payService.petalpayService;
    }

    public static IPetalPayService setBinder(PayService payService, IPetalPayService petalpayService) {
        payService.petalpayService = petalpayService;
        return petalpayService;
    }

    public static void sendResultTo(PayService payService, PayState payState, Handler handler, int requestCode) {
        payService.sendResult(payState, handler, requestCode);
    }

    public static Handler getCallbackHandler(PayService payService) {
        return payService.callbackHandler;
    }

    public static String paramsOf(PayService payService) {
        return payService.buildParams();
    }

    /**
     * build request params
     * sysFlag  fixed for android
     *
     * @return String
     */
    public final String buildParams() {
        // With one fixed entry, the result is always the JSON text {"sysFlag":"android"}.
        Map<String, String> paramsMap = new HashMap<>();
        Gson gson = new Gson();
        paramsMap.put("sysFlag", "android");
        return gson.toJson(paramsMap);
    }
}
