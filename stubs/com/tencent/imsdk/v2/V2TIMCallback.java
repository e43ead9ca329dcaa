/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMCallback of the Tencent IM SDK (v2 API), which no
 * registry serves to this build: only the members the app calls (utils.TencentImUtils and the
 * activities that log in, join/quit groups and mark messages read), written from those callers.
 * It answers the outcome of a call that returns no value; see V2TIMManager for this stand-in's
 * in-memory IM service.
 */
package com.tencent.imsdk.v2;

/**
 * Outcome of an IM call without a result value, delivered on the main thread.
 */
public interface V2TIMCallback {
    void onSuccess();

    /**
     * @param code an error code listed at the top of V2TIMManager
     */
    void onError(int code, String desc);
}
