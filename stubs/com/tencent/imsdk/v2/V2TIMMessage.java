/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMMessage of the Tencent IM SDK (v2 API), which no registry
 * serves to this build: only the members the app uses (LiveActivity, ImChatActivity,
 * ImMsgListAdapter, utils.TencentImUtils), written from those callers. It answers one message of
 * this stand-in's in-memory IM service (see V2TIMManager): who sent it, when, and its text, image
 * or custom body. No user profiles are kept, so nick name and face URL are null.
 */
package com.tencent.imsdk.v2;

/**
 * One IM message. Made by the send calls of V2TIMManager, or by
 * V2TIMMessageManager.createImageMessage and then sent.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMImageElem imageElem;
    private final byte[] customData;

    /** Set when the message is sent. */
    String msgID;
    long seq;
    String sender;
    /** Receiver of a C2C message; null for a group message. */
    String userID;
    /** Group of a group message; null for a C2C message. */
    String groupID;
    long timestamp;
    int priority;

    private V2TIMMessage(int elemType, V2TIMTextElem textElem, V2TIMImageElem imageElem, byte[] customData) {
        this.elemType = elemType;
        this.textElem = textElem;
        this.imageElem = imageElem;
        this.customData = customData;
    }

    static V2TIMMessage text(String text) {
        return new V2TIMMessage(V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text), null, null);
    }

    static V2TIMMessage image(String path) {
        return new V2TIMMessage(V2TIM_ELEM_TYPE_IMAGE, null, new V2TIMImageElem(path), null);
    }

    static V2TIMMessage custom(byte[] data) {
        return new V2TIMMessage(V2TIM_ELEM_TYPE_CUSTOM, null, null, data == null ? new byte[0] : data.clone());
    }

    boolean isSent() {
        return msgID != null;
    }

    byte[] customData() {
        return customData == null ? null : customData.clone();
    }

    /**
     * V2TIM_ELEM_TYPE_TEXT, V2TIM_ELEM_TYPE_IMAGE or V2TIM_ELEM_TYPE_CUSTOM.
     */
    public int getElemType() {
        return elemType;
    }

    /**
     * Send time in seconds since the epoch; 0 before the message is sent.
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * User ID of the sender; null before the message is sent.
     */
    public String getSender() {
        return sender;
    }

    /**
     * True when the sender is the user logged in now.
     */
    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().loginUser());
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

    /**
     * The text body of a text message; null for other types.
     */
    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    /**
     * The image body of an image message; null for other types.
     */
    public V2TIMImageElem getImageElem() {
        return imageElem;
    }
}
