/*
 * Drives one payment, red-packet or withhold request from intent extras to a result delivered
 * through PayManager, then finishes. onCreate reads the extras and registers its handler with
 * PayService. resolveWalletLevel checks the wallet's API level and either opens the app market
 * (request 5678) or calls handleBusiness, which hands the request to PayService. The returned
 * PayState reaches ActivityHandler, and performPay launches the wallet screen named in its sysInfo
 * JSON. onActivityResult parses the wallet's reply and notifies PayManager, and failures go
 * through returnFailure, which sends a "-1" result of the type matching transType.
 */
package com.huawei.petalpaysdk.pay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.huawei.petalpay.aidl.PayState;
import com.huawei.petalpaysdk.entity.pay.PayResult;
import com.huawei.petalpaysdk.entity.withhold.WithholdResult;
import com.huawei.petalpaysdk.pay.PayManager.AvailabilityStatus;
import com.huawei.petalpaysdk.security.bundle.BundleReader;
import com.huawei.petalpaysdk.security.intent.SafeIntent;
import com.huawei.petalpaysdk.util.CommonUtils;
import com.huawei.petalpaysdk.util.LogUtil2;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PayTaskActivity extends FragmentActivity {
    private static final String TTAG = "PayTaskActivity";

    /**
     * Agreement data sent for AGMT_WITHHOLD in place of orderId.
     */
    public String signWithhold;

    public String orderId;

    public String transType;

    /**
     * A Handler built with no arguments binds to the Looper of the thread constructing the
     * activity, so messages are handled on that thread.
     */
    public ActivityHandler handler = new ActivityHandler(this);

    /**
     * Counts the retries left after a failed PayState. getAndDecrement returns 2, then 1, then 0,
     * so handleBusiness is retried twice and the third failure ends in returnFailure.
     */
    public volatile AtomicInteger retryCount = new AtomicInteger(2);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil2.log(TTAG, "onCreate", false);
        // PayService is process-wide, so disconnect messages go to the handler of the most
        // recently created activity.
        PayService.getInstance().callbackHandler = handler;

        SafeIntent safeIntent = new SafeIntent(getIntent());
        orderId = safeIntent.getStringExtra("order");
        signWithhold = safeIntent.getStringExtra("signWithhold");
        transType = safeIntent.getStringExtra("transType");

        resolveWalletLevel();
    }

    /**
     * Different transType need to check different wallet api level
     */
    public void resolveWalletLevel() {
        LogUtil2.log(TTAG, "getRequireLevel transType is " + transType, false);
        // A null type becomes "" because a switch on a null String throws NullPointerException.
        if (TextUtils.isEmpty(transType)) {
            transType = "";
        }

        int requireLevel;
        switch (transType) {
            case "REDPACK_SND":
            case "AGMT_WITHHOLD":
                // For example, REDPACK_SND against a wallet at level 2 gets NEED_UPDATE and opens
                // the market page, while level 3 proceeds to handleBusiness.
                requireLevel = 3;
                break;
            case "COLLECTION":
            default:
                requireLevel = 2;
                break;
        }

        AvailabilityStatus availabilityStatus = PayManager.getInstance().checkPayAvailable(this, requireLevel);
        if (AvailabilityStatus.NOT_INSTALLED.equals(availabilityStatus) ||
                AvailabilityStatus.NEED_UPDATE.equals(availabilityStatus)) {
            LogUtil2.log(TTAG, "wallet apk need install or update", null, false);
            // Without an app market that handles the action, the launch throws and the request
            // ends as a failure.
            try {
                gotoPetalPay();
            } catch (ActivityNotFoundException e) {
                LogUtil2.log(TTAG, "install or update wallet failed", null, false);
                returnFailure();
            }
        } else if (AvailabilityStatus.INNER_ERROR.equals(availabilityStatus)) {
            LogUtil2.log(TTAG, "inner error and pay failed", null, false);
            returnFailure();
        } else {
            handleBusiness();
        }
    }

    /**
     * Branch different transType routes for specific business processing
     */
    public final void handleBusiness() {
        LogUtil2.log(TTAG, "handleBusiness transType is " + transType, false);
        // Empty, including the "" set for null in resolveWalletLevel, becomes COLLECTION in the
        // field itself, so returnFailure later sends a PayResult.
        if (TextUtils.isEmpty(transType)) {
            LogUtil2.log(TTAG, "transType is empty", null, false);
            transType = "COLLECTION";
        }
        switch (transType) {
            case "AGMT_WITHHOLD":
                LogUtil2.log(TTAG, "isPayAvailable true and signWithhold", false);
                // Withhold sends signWithhold with code 101, so its PayState comes back on the
                // 1235 request code.
                PayService.getInstance().handlePay(signWithhold, transType, PayService.HANDLE_CODE_SUCCESS2, handler);
                break;
            case "REDPACK_SND":
                LogUtil2.log(TTAG, "isPayAvailable true and startPayForRedPacket", false);
                PayService.getInstance().handlePay(orderId, transType, PayService.HANDLE_CODE_SUCCESS, handler);
                break;
            case "COLLECTION":
            default:
                LogUtil2.log(TTAG, "isPayAvailable true and startPay", false);
                // Any other type is forwarded as "COLLECTION", while the transType field keeps its
                // original value.
                PayService.getInstance().handlePay(orderId, "COLLECTION",
                        PayService.HANDLE_CODE_SUCCESS, handler);
                break;
        }
    }

    /**
     * pay result
     * @param requestCode int
     * @param resultCode int
     * @param data Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil2.log(TTAG, "onActivityResult requestCode = " + requestCode + " resultCode = " + resultCode, false);
        // 1234 is the code performPay uses for pay and red packet. Only RESULT_OK takes this
        // branch, and any other result code falls through to the final failure.
        if (1234 == requestCode && Activity.RESULT_OK == resultCode) {
            if (null == data || null == data.getExtras()) {
                LogUtil2.log(TTAG, "data or bundle is null onActivityResult", null, false);
                returnFailure();
                return;
            }
            BundleReader bundleReader = new BundleReader(data.getExtras());
            String result = bundleReader.getString("PayResult");

            PayResult payResult = new PayResult();
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                try {
                    // If parsing throws, payResult stays the empty instance created above and is
                    // still delivered.
                    payResult = gson.fromJson(result, PayResult.class);
                } catch (Exception e) {
                    LogUtil2.log(TTAG, "payResult json exception", null, false);
                }
            }

            PayManager.getInstance().notifyResult(payResult);
            finish();
        } else if (1235 == requestCode && Activity.RESULT_OK == resultCode) {
            if (null == data || null == data.getExtras()) {
                LogUtil2.log(TTAG, "data or bundle is null onActivityResult", null, false);
                returnFailure();
                return;
            }
            BundleReader bundleReader = new BundleReader(data.getExtras());
            String result = bundleReader.getString("WithholdResult");

            WithholdResult withholdResult = new WithholdResult();
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                try {
                    withholdResult = gson.fromJson(result, WithholdResult.class);
                } catch (Exception e) {
                    LogUtil2.log(TTAG, "WithholdResult json exception", null, false);
                }
            }

            PayManager.getInstance().notifyWithholdResult(withholdResult);
            finish();
        } else if (5678 == requestCode) {
            LogUtil2.log(TTAG, "install return and pay continue", false);
            handleBusiness();
        } else {
            returnFailure();
        }
    }

    /**
     * Static with a weak reference, so queued messages do not keep a finished activity alive.
     * Messages that arrive after it is collected are only logged.
     */
    private static class ActivityHandler extends Handler {
        public WeakReference<PayTaskActivity> activityRef;

        public ActivityHandler(PayTaskActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PayTaskActivity activity = activityRef.get();
            if (null == activity) {
                CommonUtils.log("activity is null", false);
                return;
            }

            switch (msg.what) {
                case PayService.HANDLE_CODE_SUCCESS:
                    // The PayService message codes become the activity request codes that
                    // onActivityResult branches on.
                    activity.performPay(msg, 1234);
                    break;
                case PayService.HANDLE_CODE_SUCCESS2:
                    activity.performPay(msg, 1235);
                    break;
                case PayService.HANDLE_CODE_EXIT_SERVICE_CONNECTION:
                    activity.returnFailure();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * performing a payment
     * @param msg  message from petalPay.
     * @param requestCode  The payment mode.
     */
    public final void performPay(Message msg, int requestCode) {
        LogUtil2.log(TTAG, "performPay", false);
        if (msg.obj instanceof PayState) {
            PayState payState = (PayState) msg.obj;
            // Success needs status "0" and a non-empty sysInfo; anything else goes down the retry
            // path.
            if ("0".equals(payState.getStatusCode()) && !TextUtils.isEmpty(payState.getSysInfo())) {
                LogUtil2.log(TTAG, "PayState success", false);
                String strJsonSysInfo = payState.getSysInfo();
                Gson gson = new Gson();
                try {
                    // sysInfo must be a JSON object of string values, because HashMapTypeToken
                    // supplies the Map<String, String> type to Gson.
                    Map<String, String> sysInfoMap = gson.fromJson(strJsonSysInfo, new HashMapTypeToken(this).getType());

                    String actionName = sysInfoMap.get("action_name");
                    String packageName = sysInfoMap.get("package_name");
                    if (TextUtils.isEmpty(actionName) || TextUtils.isEmpty(packageName)) {
                        LogUtil2.log(TTAG, "actionName or packageName is null", null, false);
                        returnFailure();
                        return;
                    }

                    Intent intent = new Intent();
                    intent.setPackage(packageName);
                    intent.setAction(actionName);
                    // Passed on as is, and null when the wallet did not send it.
                    intent.putExtra("key_cache_data", sysInfoMap.get("key_cache_data"));
                    // requestCode 1234 or 1235 decides which branch of onActivityResult parses the
                    // wallet's reply.
                    startActivityForResult(intent, requestCode);
                } catch (ActivityNotFoundException e) {
                    LogUtil2.log(TTAG, "startActivityForResult Exception", null, false);
                    returnFailure();
                }
            } else {
                LogUtil2.log(TTAG, "PayState failed", null, false);
                // Retry example: on the first failure the counter reads 2 and then logs 1, on the
                // second it reads 1 and logs 0, and on the third it reads 0 and gives up.
                if (retryCount.getAndDecrement() > 0) {
                    LogUtil2.log(TTAG, "retryCount " + retryCount.get(), false);
                    handleBusiness();
                } else {
                    LogUtil2.log(TTAG, "retry failed and exit", null, false);
                    returnFailure();
                }
            }
        } else {
            // Reached when obj is null or is not a PayState.
            LogUtil2.log(TTAG, "msg.obj is null", null, false);
            returnFailure();
        }
    }

    public final void returnFailure() {
        // The result type follows transType, so the observer gets the same kind of object a
        // successful request would deliver.
        if ("AGMT_WITHHOLD".equals(transType)) {
            WithholdResult withholdResult = new WithholdResult();
            withholdResult.setReturnCode("-1");
            PayManager.getInstance().notifyWithholdResult(withholdResult);
        } else {
            PayResult payResult = new PayResult();
            payResult.setReturnCode("-1");
            PayManager.getInstance().notifyResult(payResult);
        }
        // Every failure also finishes the activity, so each request ends with exactly one result
        // and no lingering screen.
        finish();
    }

    /**
     * Opens the app market detail page of the wallet so it can be installed or updated
     */
    private void gotoPetalPay() {
        // Opens the market detail page for the wallet package, and its return comes back to
        // onActivityResult as request 5678.
        Intent intent = new SafeIntent(new Intent());
        intent.setPackage("com.huawei.appmarket");
        intent.setAction("com.huawei.appmarket.intent.action.AppDetail");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("APP_PACKAGENAME", "com.huawei.wallet");
        intent.putExtras(bundle);
        startActivityForResult(intent, 5678);
    }
}
