/*
 * Stand-in for the Huawei wallet's AIDL parcelable com.huawei.petalpay.aidl.PayState, which no
 * registry serves to this build: only the members the app's Petal Pay SDK code
 * (com.huawei.petalpaysdk.pay) calls, written from those callers. It answers the outcome of one
 * wallet call: a status code ("0" = the wallet accepted the request, anything else = failed) and,
 * on success, a JSON object with "action_name", "package_name" and "key_cache_data" naming the
 * wallet screen to open.
 */
package com.huawei.petalpay.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of one IPetalPayService call.
 */
public class PayState implements Parcelable {

    private String statusCode;

    private String sysInfo;

    public PayState() {
    }

    private PayState(Parcel in) {
        statusCode = in.readString();
        sysInfo = in.readString();
    }

    public static final Creator<PayState> CREATOR = new Creator<PayState>() {
        @Override
        public PayState createFromParcel(Parcel in) {
            return new PayState(in);
        }

        @Override
        public PayState[] newArray(int size) {
            return new PayState[size];
        }
    };

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * JSON object of the wallet screen to start; null when the wallet gave none.
     */
    public String getSysInfo() {
        return sysInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statusCode);
        dest.writeString(sysInfo);
    }
}
