/*
 * Groups a list of goods details with two counts and a business type, parcelled in the order int,
 * int, typed list, string. MercOrder and SubMercOrder embed it through writeParcelable.
 */
package com.huawei.petalpaysdk.entity.pay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品分类信息
 *
 */

public class GoodsInfo implements Parcelable {
    public int goodsSum; // 商品总数
    public int goodsListCnt; // 商品分类数量
    public List<GoodsDetail> goodsDetail; // 商品详情列表
    public String bizType; // 业务类型

    /**
     * Constructs GoodsInfo
     */
    public GoodsInfo() {
    }

    /**
     * Constructs GoodsInfo
     *
     * @param in in
     */
    public GoodsInfo(Parcel in) {
        // goodsSum and goodsListCnt are stored as given; nothing here checks them against the size
        // of goodsDetail.
        goodsSum = in.readInt();
        goodsListCnt = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given a null list, so an unset
        // goodsDetail comes back as null, not as an empty list.
        goodsDetail = in.createTypedArrayList(GoodsDetail.CREATOR);
        bizType = in.readString();
    }

    public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
        @Override
        public GoodsInfo createFromParcel(Parcel in) {
            return new GoodsInfo(in);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            return new GoodsInfo[size];
        }
    };

    public String getBizType() {
        return bizType;
    }

    public List<GoodsDetail> getGoodsDetail() {
        return goodsDetail;
    }

    public int getGoodsListCnt() {
        return goodsListCnt;
    }

    public int getGoodsSum() {
        return goodsSum;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setGoodsDetail(List<GoodsDetail> goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public void setGoodsListCnt(int goodsListCnt) {
        this.goodsListCnt = goodsListCnt;
    }

    public void setGoodsSum(int goodsSum) {
        this.goodsSum = goodsSum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor; writeTypedList writes each element
        // through GoodsDetail's writeToParcel.
        dest.writeInt(goodsSum);
        dest.writeInt(goodsListCnt);
        dest.writeTypedList(goodsDetail);
        dest.writeString(bizType);
    }
}
