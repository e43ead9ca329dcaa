/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMMessageManager of the Tencent IM SDK (v2 API), which no
 * registry serves to this build: only the members the app calls (utils.TencentImUtils,
 * ImChatActivity), written from those callers. It answers from the in-memory IM service described
 * in V2TIMManager: image messages, general sends, C2C and group history pages, read marks and
 * advanced listeners (added and removed).
 */
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Message side of the IM service; get it with V2TIMManager.getMessageManager().
 */
public class V2TIMMessageManager {
    private final V2TIMManager im;

    V2TIMMessageManager(V2TIMManager im) {
        this.im = im;
    }

    /**
     * An unsent image message for the local file imagePath.
     */
    public V2TIMMessage createImageMessage(String imagePath) {
        return V2TIMMessage.image(imagePath);
    }

    /**
     * Sends message to groupID when it is not empty, otherwise to the user receiver.
     * onlineUserOnly messages are delivered but neither stored in history nor counted in
     * conversations. offlinePushInfo is not used (there is no offline push here).
     *
     * @return the message ID, or null when the send failed
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, Object offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        return im.send(message, receiver, groupID, priority, !onlineUserOnly, callback);
    }

    /**
     * Up to count messages between the logged-in user and userID, newest first, older than
     * lastMsg (from the newest when lastMsg is null).
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        im.history(userID, null, count, lastMsg, callback);
    }

    /**
     * Up to count messages of groupID (which the logged-in user must have joined), newest first,
     * older than lastMsg (from the newest when lastMsg is null).
     */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        im.history(null, groupID, count, lastMsg, callback);
    }

    /**
     * Clears the unread count of the logged-in user's conversation with userID.
     */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        im.markC2CRead(userID, callback);
    }

    /**
     * Adds a listener for all messages other users send to the user logged in now.
     */
    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        im.addAdvancedMsgListener(listener);
    }

    /**
     * Stops a listener added with addAdvancedMsgListener from hearing further messages.
     */
    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        im.removeAdvancedMsgListener(listener);
    }
}
