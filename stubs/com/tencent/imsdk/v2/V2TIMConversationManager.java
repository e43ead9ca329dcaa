/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMConversationManager of the Tencent IM SDK (v2 API), which
 * no registry serves to this build: only the members the app calls (utils.TencentImUtils,
 * ImMsgFragment), written from those callers. It answers from the in-memory IM service described
 * in V2TIMManager: pages of the logged-in user's conversations, and one listener for their changes.
 */
package com.tencent.imsdk.v2;

/**
 * Conversation side of the IM service; get it with V2TIMManager.getConversationManager().
 */
public class V2TIMConversationManager {
    private final V2TIMManager im;

    V2TIMConversationManager(V2TIMManager im) {
        this.im = im;
    }

    /**
     * count conversations of the logged-in user starting at nextSeq (0 for the first page),
     * newest last message first.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        im.conversationPage(nextSeq, count, callback);
    }

    /**
     * Replaces the conversation listener; it hears the conversations of the user logged in now.
     */
    public void setConversationListener(V2TIMConversationListener listener) {
        im.setConversationListener(listener);
    }
}
