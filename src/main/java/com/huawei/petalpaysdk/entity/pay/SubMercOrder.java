/*
 * Describes one sub-merchant's share of an order: sub-merchant number, its own goods info, its
 * amount, and the merchant that bears the fee. MercOrder parcels a list of these with
 * writeTypedList, which calls writeToParcel here for each element.
 */
package com.huawei.petalpaysdk.entity.pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 子商户订单信息
 *
 */

public class SubMercOrder implements Parcelable {
    public String subMercNo; // 子商户号
    public GoodsInfo goodsInfo; // 商品分类信息
    public long subOrderAmount; // 子商户订单金额
    public String feeMercNo; // 手续费分摊商户号

    /**
     * Constructs SubMercOrder
     */
    public SubMercOrder() {
    }

    /**
     * Constructs SubMercOrder
     *
     * @param in in
     */
    public SubMercOrder(Parcel in) {
        subMercNo = in.readString();
        // The nested GoodsInfo sits between two other fields, so its position must match the
        // writeParcelable call below.
        goodsInfo = in.readParcelable(GoodsInfo.class.getClassLoader());
        subOrderAmount = in.readLong();
        feeMercNo = in.readString();
    }

    /**
     * createTypedArrayList in MercOrder calls createFromParcel once per list element.
     */
    public static final Creator<SubMercOrder> CREATOR = new Creator<SubMercOrder>() {
        @Override
        public SubMercOrder createFromParcel(Parcel in) {
            return new SubMercOrder(in);
        }

        @Override
        public SubMercOrder[] newArray(int size) {
            return new SubMercOrder[size];
        }
    };

    public String getFeeMercNo() {
        return feeMercNo;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public String getSubMercNo() {
        return subMercNo;
    }

    public long getSubOrderAmount() {
        return subOrderAmount;
    }

    public void setFeeMercNo(String feeMercNo) {
        this.feeMercNo = feeMercNo;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setSubMercNo(String subMercNo) {
        this.subMercNo = subMercNo;
    }

    public void setSubOrderAmount(long subOrderAmount) {
        this.subOrderAmount = subOrderAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subMercNo);
        dest.writeParcelable(goodsInfo, flags);
        // subOrderAmount is written as a long right after the nested object; the reader expects
        // exactly string, parcelable, long, string.
        dest.writeLong(subOrderAmount);
        dest.writeString(feeMercNo);
    }
}
