/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMUserInfo of the Tencent IM SDK (v2 API), which no registry
 * serves to this build. The app only receives it as the sender argument of
 * V2TIMSimpleMsgListener's C2C callbacks and reads nothing from it, so it carries no members.
 */
package com.tencent.imsdk.v2;

/**
 * Profile of the sender of a C2C message.
 */
public class V2TIMUserInfo {
    V2TIMUserInfo() {
    }
}
