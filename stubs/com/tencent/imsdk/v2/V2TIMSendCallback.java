/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMSendCallback of the Tencent IM SDK (v2 API), which no
 * registry serves to this build: only the members ImChatActivity (image messages) uses, written
 * from that caller. It answers the outcome of V2TIMMessageManager.sendMessage plus its progress.
 */
package com.tencent.imsdk.v2;

/**
 * Outcome of sending a message; onProgress comes before onSuccess.
 */
public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    /**
     * @param progress 0..100; nothing is uploaded here, so it reports 100 once
     */
    void onProgress(int progress);
}
