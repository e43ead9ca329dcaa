/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMGroupMemberInfo of the Tencent IM SDK (v2 API), which no
 * registry serves to this build: only the members LiveActivity reads from the sender of a group
 * message, written from that caller. It answers who sent a group message; no profiles are kept by
 * this stand-in, so nick name and face URL are null.
 */
package com.tencent.imsdk.v2;

/**
 * The sender of a group message.
 */
public class V2TIMGroupMemberInfo {
    private final String userID;

    V2TIMGroupMemberInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Always null: this stand-in keeps no user profiles.
     */
    public String getNickName() {
        return null;
    }

    /**
     * Always null: this stand-in keeps no user profiles.
     */
    public String getFaceUrl() {
        return null;
    }
}
