/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMAdvancedMsgListener of the Tencent IM SDK (v2 API), which
 * no registry serves to this build: only the members the app overrides (ImChatActivity's
 * C2cAdvancedMsgListenner), written from that caller. It receives every kind of message that other
 * users send; see V2TIMManager for who hears what. This stand-in sends no read receipts and has no
 * revoke, so the last two methods are never called.
 */
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Receiver of all new messages, called on the main thread. Every method does nothing unless
 * overridden.
 */
public abstract class V2TIMAdvancedMsgListener {

    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
    }

    public void onRecvMessageRevoked(String msgID) {
    }
}
