/*
 * Runs one payment request on a background thread. It waits briefly for the wallet binder, picks
 * the remote call by transaction type, and sends the resulting PayState to the handler under
 * requestCode. The success path and each caught exception end in a single sendResultTo call.
 */
package com.huawei.petalpaysdk.pay;

import android.os.Handler;
import android.os.RemoteException;

import com.huawei.petalpay.aidl.PayState;
import com.huawei.petalpaysdk.util.LogUtil2;

/**
 * launch the payment
 */
public class PayTask2 implements Runnable {
    public final PayService payService;

    public final Handler handler;

    public final int requestCode;

    public final String transType;

    public final String orderData;

    public PayTask2(PayService payService2, Handler handler2, int requestCode, String transType, String orderData) {
        this.payService = payService2;
        this.handler = handler2;
        this.requestCode = requestCode;
        this.transType = transType;
        this.orderData = orderData;
    }

    @Override
    public void run() {
        String errMsg = "startPay InterruptedException";
        // Failure status "1" is the default, sent unchanged when the binder never arrives or a
        // remote call throws.
        PayState payState = new PayState();
        payState.setStatusCode("1");
        try {
            synchronized (PayService.LOCK) {
                // Checking inside the lock skips the wait when the binder is already set.
                // Otherwise it waits only once, for at most 1500 ms, and the null check below
                // decides the outcome after a notify or a timeout.
                if (null == PayService.getBinder(payService)) {
                    PayService.LOCK.wait(1500L);
                }
            }

            if (null != PayService.getBinder(payService)) {
                String params = PayService.paramsOf(payService);

                // Withhold and red-packet get their own remote methods, while COLLECTION and any
                // unknown type go to startPay.
                switch (transType) {
                    case "AGMT_WITHHOLD":
                        LogUtil2.log("PayService", "start startSignWithhold", false);
                        // The binder is read again for each call, so one cleared by a disconnect
                        // in the meantime throws NullPointerException, caught below.
                        payState = PayService.getBinder(payService).startSignWithhold(orderData, params);
                        break;
                    case "REDPACK_SND":
                        LogUtil2.log("PayService", "start startPayForRedPacket", false);
                        payState = PayService.getBinder(payService).startPayForRedPacket(orderData, params);
                        break;
                    case "COLLECTION":
                    default:
                        LogUtil2.log("PayService", "start startPay", false);
                        payState = PayService.getBinder(payService).startPay(orderData, params);
                        break;
                }
            } else {
                LogUtil2.log("PayService", "get binder failed", null, false);
            }
            PayService.sendResultTo(payService, payState, handler, requestCode);
            return;
        } catch (RemoteException e) {
            errMsg = "ConnectViaAidl RemoteException";
        } catch (InterruptedException ignored) {
            // errMsg already describes the interruption
        } catch (NullPointerException e) {
            errMsg = "ConnectViaAidl binder lost";
        }
        // payState still holds the default failure here, because the assignment from the remote
        // call never completed.
        LogUtil2.log("PayService", errMsg, null, false);
        PayService.sendResultTo(payService, payState, handler, requestCode);
    }
}
