/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMValueCallback of the Tencent IM SDK (v2 API), which no
 * registry serves to this build: only the members the app calls (utils.TencentImUtils, LiveActivity,
 * ImChatActivity, ImMsgFragment), written from those callers. It answers the result of a call that
 * returns a value (a sent message, a history page, a conversation page); see V2TIMManager.
 */
package com.tencent.imsdk.v2;

/**
 * Outcome of an IM call with a result value, delivered on the main thread.
 */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    /**
     * @param code an error code listed at the top of V2TIMManager
     */
    void onError(int code, String desc);
}
