package com.huawei.petalpaysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.petalpaysdk.entity.pay.PayResult;
import com.huawei.petalpaysdk.entity.withhold.WithholdResult;
import com.huawei.petalpaysdk.pay.PayManager;
import com.huawei.petalpaysdk.pay.PayService;
import com.huawei.petalpaysdk.pay.PayTaskActivity;
import com.huawei.petalpaysdk.util.CommonUtils;
import com.huawei.petalpaysdk.util.LogUtil2;

import java.util.Observable;
import java.util.Observer;

/**
 * Sdk入口类
 *
 */
public class PayApiImpl implements PayApi {
    public static final String TAG = "PayApiImpl";

    /**
     * Shared monitor for every instance: a result delivered through any PayApiImpl's observer
     * wakes all callers waiting in any instance, not only the one that started the flow.
     */
    public static final byte[] lock = new byte[0];

    /**
     * 30 * 60 * 1000 = 1,800,000 ms; a caller blocks at most this long before falling through with
     * whatever result field is set.
     */
    public static final int MAX_WAIT_TIME = 30 * 60 * 1000;// 30分钟

    public static final String KEY_ORDER = "order";
    public static final String KEY_TRANS_TYPE = "transType";

    public static final String WITHHOLD_TRANS_TYPE = "AGMT_WITHHOLD";
    public static final String PAY_TRANS_TYPE = "COLLECTION";
    public static final String RED_PACKET_TRANS_TYPE = "REDPACK_SND";

    public Activity mActivity;
    public PayResult payResult;
    public WithholdResult withholdResult;

    /**
     * 接收支付结果并唤醒等待的调用方
     */
    public final Observer OBSERVER = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            // Assigning under the same lock the callers wait on makes the new result visible to
            // the woken thread before notifyAll releases it.
            synchronized (lock) {
                LogUtil2.info(TAG, "payResult update", false);
                if (arg instanceof PayResult) {
                    payResult = (PayResult) arg;
                } else if (arg instanceof WithholdResult) {
                    withholdResult = (WithholdResult) arg;
                }
                // Wakes every waiter whatever the argument type; each waiter checks its own result
                // field and waits again while that field is still unset.
                lock.notifyAll();
            }
        }
    };

    /**
     * 构造函数
     *
     * @param activity activity
     */
    public PayApiImpl(Activity activity) {
        mActivity = activity;
        // Both singletons are set up per construction; the observer is registered here and never
        // removed in this class.
        PayService.getInstance().init(activity);
        PayManager.getInstance().addObserver2(OBSERVER);
    }

    /**
     * pay
     *
     * @param order order
     * @return PayResult
     */
    @Override
    public PayResult pay(String order) {
        LogUtil2.info(TAG, "start pay", false);
        return startTaskActivity(order, PAY_TRANS_TYPE);
    }

    /**
     * 支付发红包业务
     *
     * @param order order
     * @return PayResult
     */
    @Override
    public PayResult payForRedPacket(String order) {
        LogUtil2.info(TAG, "start payForRedPacket", false);
        return startTaskActivity(order, RED_PACKET_TRANS_TYPE);
    }

    /**
     * withhold
     *
     * @param signWithhold signWithhold
     * @return WithholdResult
     */
    @Override
    public WithholdResult withhold(String signWithhold) {
        // The duplicate check runs before any activity launch, so a rejected call returns at once
        // without blocking.
        if (!CommonUtils.isDuplicateRequest()) {
            Intent intent = new Intent(mActivity, PayTaskActivity.class);
            intent.putExtra("signWithhold", signWithhold);
            intent.putExtra(KEY_TRANS_TYPE, WITHHOLD_TRANS_TYPE);

            // The field is cleared and the activity started under the lock, so a result cannot be
            // delivered before wait begins.
            synchronized (lock) {
                withholdResult = null;
                mActivity.startActivity(intent);
                try {
                    // Waits until this call's result is set or the timeout passes; other wakeups
                    // wait again for the remaining time.
                    long deadline = System.currentTimeMillis() + MAX_WAIT_TIME;
                    long remaining = MAX_WAIT_TIME;
                    while (withholdResult == null && remaining > 0) {
                        lock.wait(remaining);
                        remaining = deadline - System.currentTimeMillis();
                    }
                } catch (InterruptedException e1) {
                    Thread.currentThread().interrupt();
                    LogUtil2.error(TAG, "withhold lock.wait InterruptedException", null, false);
                }
            }
        } else {
            LogUtil2.info(TAG, "is duplicate request", false);
            // Returned at once; the next accepted call clears the field before it waits.
            withholdResult = new WithholdResult();
            withholdResult.setReturnCode("30010");
            withholdResult.setReturnMsg("is duplicate request");
            return withholdResult;
        }

        // The field is cleared before the request; "-1" covers no result at all or an empty code.
        if (withholdResult == null || TextUtils.isEmpty(withholdResult.getReturnCode())) {
            LogUtil2.info(TAG, "no result return", false);
            withholdResult = new WithholdResult();
            withholdResult.setReturnCode("-1");
        }
        return withholdResult;
    }

    /**
     * startTaskActivity
     *
     * @param order     order
     * @param transType transType
     * @return PayResult
     */
    private PayResult startTaskActivity(String order, String transType) {
        // Same blocking handshake as withhold, keyed on the order extra instead of the
        // signWithhold extra.
        if (!CommonUtils.isDuplicateRequest()) {
            Intent intent = new Intent(mActivity, PayTaskActivity.class);
            intent.putExtra(KEY_ORDER, order);
            intent.putExtra(KEY_TRANS_TYPE, transType);

            synchronized (lock) {
                payResult = null;
                mActivity.startActivity(intent);
                try {
                    long deadline = System.currentTimeMillis() + MAX_WAIT_TIME;
                    long remaining = MAX_WAIT_TIME;
                    while (payResult == null && remaining > 0) {
                        lock.wait(remaining);
                        remaining = deadline - System.currentTimeMillis();
                    }
                } catch (InterruptedException e1) {
                    Thread.currentThread().interrupt();
                    LogUtil2.error(TAG, "pay lock.wait InterruptedException", null, false);
                }
            }
        } else {
            LogUtil2.info(TAG, "is duplicate request", false);
            payResult = new PayResult();
            payResult.setReturnCode("30010");
            payResult.setReturnMsg("is duplicate request");
            return payResult;
        }

        // payResult is cleared before the request; "-1" is set only when nothing or an empty code
        // was recorded.
        if (payResult == null || TextUtils.isEmpty(payResult.getReturnCode())) {
            LogUtil2.info(TAG, "no result return", false);
            payResult = new PayResult();
            payResult.setReturnCode("-1");
        }
        LogUtil2.info(TAG, "payResult return", false);
        return payResult;
    }
}
