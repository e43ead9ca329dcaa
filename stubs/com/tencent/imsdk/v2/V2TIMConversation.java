/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMConversation of the Tencent IM SDK (v2 API), which no
 * registry serves to this build: only the members ImMsgFragment and ImMsgListAdapter use, written
 * from those callers. It answers a snapshot of one conversation of the logged-in user in this
 * stand-in's in-memory IM service (see V2TIMManager): its peer or group, last message and unread
 * count. No profiles are kept, so the shown name is the peer's user ID (or the group ID) and the
 * face URL is null.
 */
package com.tencent.imsdk.v2;

/**
 * One C2C or group conversation, as it was when the snapshot was taken.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final int type;
    private final String peerID;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;

    V2TIMConversation(int type, String peerID, V2TIMMessage lastMessage, int unreadCount) {
        this.type = type;
        this.peerID = peerID;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    static String idOf(int type, String peerID) {
        return (type == V2TIM_C2C ? "c2c_" : "group_") + peerID;
    }

    /**
     * "c2c_" + peer user ID, or "group_" + group ID.
     */
    public String getConversationID() {
        return idOf(type, peerID);
    }

    /**
     * V2TIM_C2C or V2TIM_GROUP.
     */
    public int getType() {
        return type;
    }

    /**
     * The peer of a C2C conversation; null for a group conversation.
     */
    public String getUserID() {
        return type == V2TIM_C2C ? peerID : null;
    }

    /**
     * The peer's user ID, or the group ID (no profiles or group names are kept here).
     */
    public String getShowName() {
        return peerID;
    }

    /**
     * Always null: this stand-in keeps no profiles.
     */
    public String getFaceUrl() {
        return null;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    /**
     * Messages from others since the user last marked this conversation read.
     */
    public int getUnreadCount() {
        return unreadCount;
    }
}
