/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMSimpleMsgListener of the Tencent IM SDK (v2 API), which
 * no registry serves to this build: only the members the app overrides (LiveActivity's
 * LiveSimpleMsgListenner), written from that caller. It receives text and custom messages that
 * other users send; see V2TIMManager for who hears what.
 */
package com.tencent.imsdk.v2;

/**
 * Receiver of text and custom messages (C2C and group), called on the main thread. Every method
 * does nothing unless overridden.
 */
public abstract class V2TIMSimpleMsgListener {

    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
    }

    public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
    }

    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
    }

    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
    }
}
