/*
 * Holds one line of goods (short name, count, unit price) and passes it between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel must keep the same field order:
 * string, then int, then long.
 */
package com.huawei.petalpaysdk.entity.pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品详情
 *
 */

public class GoodsDetail implements Parcelable {
    public String goodsShortName; // 商品名
    public int goodsNum; // 商品数量
    public long goodsPrice; // 商品单价

    /**
     * usual constructor
     *
     */
    public GoodsDetail() {
    }

    /**
     * usual constructor
     *
     * @param in in
     */
    public GoodsDetail(Parcel in) {
        // Reads must follow writeToParcel exactly; swapping two reads would silently shift every
        // later value rather than fail.
        goodsShortName = in.readString();
        goodsNum = in.readInt();
        goodsPrice = in.readLong();
    }

    /**
     * GoodsInfo's createTypedArrayList uses this creator to rebuild each detail from a parcel.
     */
    public static final Creator<GoodsDetail> CREATOR = new Creator<GoodsDetail>() {
        @Override
        public GoodsDetail createFromParcel(Parcel in) {
            return new GoodsDetail(in);
        }

        @Override
        public GoodsDetail[] newArray(int size) {
            return new GoodsDetail[size];
        }
    };

    public int getGoodsNum() {
        return goodsNum;
    }

    public long getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsShortName() {
        return goodsShortName;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsPrice(long goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsShortName(String goodsShortName) {
        this.goodsShortName = goodsShortName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsShortName);
        dest.writeInt(goodsNum);
        dest.writeLong(goodsPrice);
    }
}
