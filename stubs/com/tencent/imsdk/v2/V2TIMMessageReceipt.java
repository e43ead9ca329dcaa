/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMMessageReceipt of the Tencent IM SDK (v2 API), which no
 * registry serves to this build. The app only names it as the element type of
 * V2TIMAdvancedMsgListener.onRecvC2CReadReceipt and reads nothing from it; this stand-in sends no
 * read receipts, so none is ever made.
 */
package com.tencent.imsdk.v2;

/**
 * A C2C read receipt (never produced here).
 */
public final class V2TIMMessageReceipt {
    private V2TIMMessageReceipt() {
    }
}
