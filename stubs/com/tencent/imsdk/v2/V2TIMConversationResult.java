/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMConversationResult of the Tencent IM SDK (v2 API), which
 * no registry serves to this build: only the members ImMsgFragment reads, written from that caller.
 * It answers one page of the logged-in user's conversations (newest last message first).
 */
package com.tencent.imsdk.v2;

import java.util.Collections;
import java.util.List;

/**
 * A page of V2TIMConversationManager.getConversationList.
 */
public class V2TIMConversationResult {
    private final long nextSeq;
    private final boolean finished;
    private final List<V2TIMConversation> conversationList;

    V2TIMConversationResult(long nextSeq, boolean finished, List<V2TIMConversation> conversationList) {
        this.nextSeq = nextSeq;
        this.finished = finished;
        this.conversationList = Collections.unmodifiableList(conversationList);
    }

    /**
     * Cursor to pass for the next page.
     */
    public long getNextSeq() {
        return nextSeq;
    }

    /**
     * True when this page reaches the end of the list.
     */
    public boolean isFinished() {
        return finished;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
