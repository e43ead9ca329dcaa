/*
 * Carries the merchant order as a Parcelable that MercOrderApply embeds: order number, summary,
 * merchant and app identifiers, amount, currency, goods, sub-merchant orders, expiry and red
 * packet. Serialisation is positional: the Parcel constructor reads the twelve fields in exactly
 * the order writeToParcel writes them, so a new field must take the same position in both. Nested
 * GoodsInfo and SubMercOrder values are parcelled through their own CREATOR and writeToParcel.
 */
package com.huawei.petalpaysdk.entity.pay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * MercOrder
 * 商户订单信息
 *
 */

public class MercOrder implements Parcelable {
    public String mercOrderNo; // 商户订单号
    public String tradeSummary; // 交易描述
    public String bizType; // 业务类型
    public String mercNo; // 商户号
    public String appId; // 应用标识
    /**
     * totalAmount is a plain long with no unit or range check in this class, and it is not
     * compared here with the subOrderAmount values in subMercOrders.
     */
    public long totalAmount; // 交易总金额
    public String currency; // 货币代码
    public int collectionMode; // 分账业务标识
    public GoodsInfo goodsInfo; // 商品分类信息
    public List<SubMercOrder> subMercOrders; // 子商户订单列表
    public String tradeExpireTime; // 订单过期时间
    public String redPacketId; // 红包

    /**
     * usual constructor
     */
    public MercOrder() {
    }

    /**
     * usual constructor
     *
     * @param in in
     */
    public MercOrder(Parcel in) {
        mercOrderNo = in.readString();
        tradeSummary = in.readString();
        bizType = in.readString();
        mercNo = in.readString();
        appId = in.readString();
        // The two primitives, totalAmount and collectionMode, sit between strings, so a missed or
        // reordered read here misaligns every field after it.
        totalAmount = in.readLong();
        currency = in.readString();
        collectionMode = in.readInt();
        // readParcelable reads the class name written by writeParcelable and uses the given class
        // loader to find GoodsInfo's CREATOR; a goodsInfo written as null reads back as null.
        goodsInfo = in.readParcelable(GoodsInfo.class.getClassLoader());
        // A null subMercOrders list is written as a marker and comes back as null, not as an empty
        // list.
        subMercOrders = in.createTypedArrayList(SubMercOrder.CREATOR);
        tradeExpireTime = in.readString();
        redPacketId = in.readString();
    }

    public static final Creator<MercOrder> CREATOR = new Creator<MercOrder>() {
        @Override
        public MercOrder createFromParcel(Parcel in) {
            return new MercOrder(in);
        }

        @Override
        public MercOrder[] newArray(int size) {
            return new MercOrder[size];
        }
    };

    public String getAppId() {
        return appId;
    }

    public String getBizType() {
        return bizType;
    }

    public int getCollectionMode() {
        return collectionMode;
    }

    public String getCurrency() {
        return currency;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public String getMercNo() {
        return mercNo;
    }

    public String getMercOrderNo() {
        return mercOrderNo;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public List<SubMercOrder> getSubMercOrders() {
        return subMercOrders;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public String getTradeExpireTime() {
        return tradeExpireTime;
    }

    public String getTradeSummary() {
        return tradeSummary;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setCollectionMode(int collectionMode) {
        this.collectionMode = collectionMode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setMercNo(String mercNo) {
        this.mercNo = mercNo;
    }

    public void setMercOrderNo(String mercOrderNo) {
        this.mercOrderNo = mercOrderNo;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setSubMercOrders(List<SubMercOrder> subMercOrders) {
        this.subMercOrders = subMercOrders;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTradeExpireTime(String tradeExpireTime) {
        this.tradeExpireTime = tradeExpireTime;
    }

    public void setTradeSummary(String tradeSummary) {
        this.tradeSummary = tradeSummary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mercOrderNo);
        dest.writeString(tradeSummary);
        dest.writeString(bizType);
        dest.writeString(mercNo);
        dest.writeString(appId);
        dest.writeLong(totalAmount);
        dest.writeString(currency);
        dest.writeInt(collectionMode);
        // The flags are passed on so the nested GoodsInfo is written with the same write flags as
        // this object.
        dest.writeParcelable(goodsInfo, flags);
        dest.writeTypedList(subMercOrders);
        dest.writeString(tradeExpireTime);
        dest.writeString(redPacketId);
    }
}
