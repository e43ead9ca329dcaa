/*
 * Wraps a MercOrder with allocation type, payload, return and callback URLs, auth id and signature
 * fields, and converts it both to a Parcel and to JSON through Gson. The Parcel order is
 * mercOrder, then payload, then allocationType, then the five remaining strings; this differs from
 * the field declaration order, so the constructor and writeToParcel must be changed together.
 * fromJson and toJson each build a fresh default Gson, which maps JSON keys to these field names,
 * nested MercOrder, GoodsInfo and SubMercOrder fields included.
 */
package com.huawei.petalpaysdk.entity.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.huawei.petalpaysdk.util.CommonUtils;

/**
 * MercOrderApply
 *
 */

public class MercOrderApply implements Parcelable {
    public MercOrder mercOrder; // 商户订单信息
    public String allocationType; // 分账类型
    public String payload; // 扩展参数
    public String returnUrl; // return_url
    public String callbackUrl; // notify_url
    public String authId; // 授权码
    public String signType; // 签名类型
    public String sign; // 签名数据

    /**
     * Constructs MercOrderApply
     */
    public MercOrderApply() {
    }

    /**
     * Constructs MercOrderApply
     *
     * @param in in
     */
    public MercOrderApply(Parcel in) {
        mercOrder = in.readParcelable(MercOrder.class.getClassLoader());
        // payload is read before allocationType to match writeToParcel, not the declaration order
        // above.
        payload = in.readString();
        allocationType = in.readString();
        returnUrl = in.readString();
        callbackUrl = in.readString();
        authId = in.readString();
        signType = in.readString();
        sign = in.readString();
    }

    public static final Creator<MercOrderApply> CREATOR = new Creator<MercOrderApply>() {
        @Override
        public MercOrderApply createFromParcel(Parcel in) {
            return new MercOrderApply(in);
        }

        @Override
        public MercOrderApply[] newArray(int size) {
            return new MercOrderApply[size];
        }
    };

    public String getAllocationType() {
        return allocationType;
    }

    public String getAuthId() {
        return authId;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public MercOrder getMercOrder() {
        return mercOrder;
    }

    public String getPayload() {
        return payload;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }

    public void setAllocationType(String allocationType) {
        this.allocationType = allocationType;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setMercOrder(MercOrder mercOrder) {
        this.mercOrder = mercOrder;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mercOrder, flags);
        dest.writeString(payload);
        dest.writeString(allocationType);
        dest.writeString(returnUrl);
        dest.writeString(callbackUrl);
        dest.writeString(authId);
        dest.writeString(signType);
        dest.writeString(sign);
    }

    /**
     * fromJson
     *
     * @param json json
     * @return MercOrderApply
     */
    public static MercOrderApply fromJson(String json) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        // entity stays null when parsing throws, and Gson also returns null for null or empty
        // input, so callers must check the result before use.
        MercOrderApply entity = null;
        try {
            // The anonymous TypeToken subclass supplies the target type; for this non-generic
            // class it resolves to MercOrderApply itself, the same as passing the class.
            entity = gson.fromJson(json, new TypeToken<MercOrderApply>() {
            }.getType());
        } catch (Exception e) {
            // The exception is dropped after a fixed log message, and null is returned.
            CommonUtils.log("MercOrderApply JSONException", false);
        }
        return entity;
    }

    /**
     * MercOrderApply toJson
     *
     * @param mercOrderApply mercOrderApply
     * @return json
     */
    public static String toJson(MercOrderApply mercOrderApply) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        // With default Gson settings, null fields are left out of the output, so fields never set
        // do not appear as keys.
        return gson.toJson(mercOrderApply);
    }

}
