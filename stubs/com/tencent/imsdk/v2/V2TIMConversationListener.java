/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMConversationListener of the Tencent IM SDK (v2 API),
 * which no registry serves to this build: only the members ImMsgFragment overrides, written from
 * that caller. It hears changes of its user's conversation list: a conversation that gets its
 * first message, and one whose last message or unread count changes.
 */
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Receiver of conversation list changes, called on the main thread. Both methods do nothing
 * unless overridden.
 */
public abstract class V2TIMConversationListener {

    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
