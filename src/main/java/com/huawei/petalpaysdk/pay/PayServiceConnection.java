/*
 * Receives the binding callbacks for the wallet service and publishes or clears the binder in
 * PayService while holding PayService.LOCK. A connection is accepted only when the component class
 * is the expected service and isWalletValid passes, and then waiting PayTask2 threads are woken.
 * On disconnect it clears the binder, posts the exit code to the activity's callback handler, and
 * wakes any waiters.
 */
package com.huawei.petalpaysdk.pay;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.huawei.petalpay.aidl.IPetalPayService;
import com.huawei.petalpaysdk.util.LogUtil2;

/**
 * to process the payment interface connected to the petalpay
 */
public class PayServiceConnection implements ServiceConnection {
    public final PayService payService;

    public PayServiceConnection(PayService payService2) {
        this.payService = payService2;
    }

    /**
     * to connect the service of huawei petalpay
     * The binder is only accepted after one-way certificate authentication of the wallet
     *
     * @param name ComponentName
     * @param service IBinder
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        LogUtil2.log("PayService", "onServiceConnected ", false);
        synchronized (PayService.LOCK) {
            // A rejected connection leaves the binder null and notifies no one, so a waiting
            // PayTask2 runs to its 1.5 s timeout and reports failure.
            if (name.getClassName().equals("com.huawei.petalpay.aidl.PetalPayService") &&
                    PayService.isWalletValid(payService, name.getPackageName())) {
                PayService.setBinder(payService, IPetalPayService.Stub.asInterface(service));
                PayService.LOCK.notifyAll();
            } else {
                LogUtil2.log("PayService", "PackageName or PrintCert is not match", null, false);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        LogUtil2.log("PayService", "onServiceDisconnected ", null, false);
        synchronized (PayService.LOCK) {
            // After this, PayTask2's next getBinder returns null, so a call in progress fails with
            // the NullPointerException it catches as "binder lost".
            PayService.setBinder(payService, null);

            Handler callbackHandle = PayService.getCallbackHandler(payService);
            if (null != callbackHandle) {
                Message msg = Message.obtain();
                msg.what = PayService.HANDLE_CODE_EXIT_SERVICE_CONNECTION;
                callbackHandle.sendMessage(msg);
            }
            // Wakes a waiting PayTask2 so it rechecks at once, finds no binder and reports
            // failure.
            PayService.LOCK.notifyAll();
        }
    }
}
