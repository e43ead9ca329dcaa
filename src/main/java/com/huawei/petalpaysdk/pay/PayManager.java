/*
 * Reports whether the wallet app is installed with a high enough API level, and delivers payment
 * or withhold results to a single registered Observer. The process-wide instance comes from a
 * lazily initialized holder class. addObserver2 must run before notifyResult or
 * notifyWithholdResult; until then both only log and drop the result. notifyWithholdResult also
 * keeps the last withhold result in a public field.
 */
package com.huawei.petalpaysdk.pay;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.huawei.petalpaysdk.entity.pay.PayResult;
import com.huawei.petalpaysdk.entity.withhold.WithholdResult;
import com.huawei.petalpaysdk.util.CommonUtils;
import com.huawei.petalpaysdk.util.LogUtil2;

import java.util.Observable;
import java.util.Observer;

/**
 * to process the result of payment
 */
public class PayManager {
    /**
     * Stays null until addObserver2 runs, and both notify methods skip delivery while it is null.
     */
    public PayObservable payObservable = null;

    /**
     * Holds the last value passed to notifyWithholdResult, assigned even when no observer is
     * registered.
     */
    public WithholdResult withholdResult;

    public enum AvailabilityStatus {
        /**
         * Completely supported
         */
        SUCCESS,
        /**
         * Wallet needs to be upgraded
         */
        NEED_UPDATE,
        /**
         * Wallet has not been installed
         */
        NOT_INSTALLED,
        /**
         * Internal error in service processing
         */
        INNER_ERROR
    }

    /**
     * Constructor taking a marker argument
     *
     * @param marker marker
     */
    public PayManager(PayMarker marker) {}

    /**
     * The holder class is initialized only when getInstance first touches it, and JVM class
     * initialization runs the constructor exactly once.
     */
    private static class InstanceHolder {
        public static final PayManager INSTANCE = new PayManager(null);
    }

    /**
     * Returns the shared instance
     */
    public static synchronized PayManager getInstance() {
        return PayManager.InstanceHolder.INSTANCE;
    }

    /**
     * Check if the current environment is available
     *
     * @param context context
     * @param requireLevel minimum wallet api level
     * @return AvailabilityStatus
     */
    public AvailabilityStatus checkPayAvailable(Context context, int requireLevel) {
        if (context == null) {
            LogUtil2.log("PayManager", "isPayAvailable context is null", null, false);
            return AvailabilityStatus.INNER_ERROR;
        }

        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo("com.huawei.wallet", PackageManager.GET_META_DATA);

            // A wallet package that exists but has no meta-data is reported as NOT_INSTALLED, not
            // NEED_UPDATE.
            if (applicationInfo.metaData == null) {
                CommonUtils.log("metaData is null", false);
                return AvailabilityStatus.NOT_INSTALLED;
            }

            // Bundle.getInt returns 0 for a missing key, so a wallet without the level entry gets
            // NEED_UPDATE for any positive requireLevel. For example, apkLevel 2 with requireLevel
            // 3 gives NEED_UPDATE, and apkLevel 3 gives SUCCESS.
            int apkLevel = applicationInfo.metaData.getInt("com.huawei.petalpay.api_level");
            LogUtil2.log("PayManager", "sdk-version-2 | "
                    + "apk-version-" + apkLevel, false);
            if (apkLevel >= requireLevel) {
                return AvailabilityStatus.SUCCESS;
            }
            return AvailabilityStatus.NEED_UPDATE;
        } catch (PackageManager.NameNotFoundException e) {
            CommonUtils.log("package not found", false);
            return AvailabilityStatus.NOT_INSTALLED;
        }
    }

    public void notifyResult(PayResult payResult) {
        if (payObservable == null) {
            LogUtil2.log("PayManager", "notifyResult but mPayObservable is null", null, false);
            return;
        }
        // Observable.notifyObservers does nothing unless setChanged was called since the last
        // notification, so the flag must be set before every notify.
        PayObservable.markChanged(payObservable);
        payObservable.notifyObservers(payResult);
    }

    public void notifyWithholdResult(Object result) {
        // The argument must be a WithholdResult or null, because any other type makes this cast
        // throw before the observer check.
        this.withholdResult = (WithholdResult) result;
        if (payObservable == null) {
            LogUtil2.log("PayManager", "notifyWithholdResult but mPayObservable is null", null, false);
            return;
        }
        PayObservable.markChanged(payObservable);
        payObservable.notifyObservers(withholdResult);
    }

    public void addObserver2(Observer observer) {
        // Each call builds a new observable, so only the observer from the most recent call
        // receives results.
        this.payObservable = new PayObservable(null);
        this.payObservable.addObserver(observer);
    }

    private static class PayObservable extends Observable {
        public PayObservable(PayMarker marker) {}

        // setChanged is protected, so the outer class reaches it through this method
        public static void markChanged(PayObservable observable) {
            observable.setChanged();
        }
    }
}
