/*
 * Gives the app one shared entry point to the Tencent IM SDK. A lazily created singleton caches
 * the SDK's main, message and conversation managers, and each method hands its arguments straight
 * to one of them. No wrapper returns a result: outcomes arrive later through the V2TIM callback
 * that the caller passes in. Login, sending and joining groups go through the main manager;
 * history, read marks and advanced listeners go through the message manager; and the recent-chat
 * list goes through the conversation manager.
 */
package com.zalrivan.app.iart_school.utils;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationManager;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public class TencentImUtils {

    /**
     * The single shared instance is created on the first getInstance call and kept for the rest of
     * the process.
     */
    private static TencentImUtils tencentImUtils ;
    public V2TIMManager v2TIMManager ;

    public V2TIMMessageManager messageManager ;

    public V2TIMConversationManager v2TIMConversationManager ;


    /**
     * The constructor is private, so getInstance is the only way to get an object. The three
     * managers are fetched once here and reused by every wrapper method.
     */
    private TencentImUtils() {
        v2TIMManager = V2TIMManager.getInstance();
        messageManager = V2TIMManager.getMessageManager();
        v2TIMConversationManager = V2TIMManager.getConversationManager();
    }


    public static TencentImUtils getInstance() {
        if (tencentImUtils == null) {
            tencentImUtils = new TencentImUtils();
        }
        return tencentImUtils;
    }

    // 登录
    public void login(String userId, String userSig, V2TIMCallback callback) {
        v2TIMManager.login(userId, userSig, callback);
    }

    // 登出
    public void loginOut(V2TIMCallback callback) {
        v2TIMManager.logout(callback);
    }

    // 发送 c2c 消息
    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        v2TIMManager.sendC2CTextMessage(text, userID, callback);
    }

    // 加入群
    public void joinGroup(String groupID, String msg, V2TIMCallback callback) {
        v2TIMManager.joinGroup(groupID, msg, callback);
    }

    // 退出群
    public void quitGroup(String groupID, V2TIMCallback callback) {
        v2TIMManager.quitGroup(groupID, callback);
    }

    // 发送群消息
    public void sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        v2TIMManager.sendGroupTextMessage(text, groupID, priority, callback);
    }

    // 发送群自定义消息
    public void sendGroupCustomMessage(byte[] customData, String groupID, int priority,
                                    V2TIMValueCallback<V2TIMMessage> result) {
        v2TIMManager.sendGroupCustomMessage(customData, groupID, priority, result);
    }


    // 获取 c2c 历史
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> result) {
        // count caps how many messages come back in one call. lastMsg is the paging anchor handed
        // to the SDK, so a later page passes the last message of the page before.
        messageManager.getC2CHistoryMessageList(userID, count, lastMsg, result);
    }

    // 获取群历史
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> result) {
        messageManager.getGroupHistoryMessageList(groupID, count, lastMsg, result);
    }

    // 获取最近聊天
    // nextSeq：分页拉取的游标，第一次默认取传 0，后续分页拉传上一次分页拉取成功回调里的 nextSeq。
    // count：拉取的个数。
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        v2TIMConversationManager.getConversationList(nextSeq, count, callback);
    }

    // 设置单聊消息已读
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        messageManager.markC2CMessageAsRead(userID, callback);
    }


    // 添加简单消息监听（接收文本消息、C2C 自定义消息、群自定义消息）
    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        // Simple listeners register on the main manager, so they must be removed through
        // removeSimpleMsgListener, not the advanced pair.
        v2TIMManager.addSimpleMsgListener(listener);
    }

    // 移除简单消息监听
    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        v2TIMManager.removeSimpleMsgListener(listener);
    }

    /**
     * Unlike the simple listener, this one registers on the message manager.
     */
    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        messageManager.addAdvancedMsgListener(listener);
    }

    // 移除高级消息监听
    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        // Pass the same listener instance that was added, because removal goes through the same
        // message manager.
        messageManager.removeAdvancedMsgListener(listener);
    }


    public boolean isLogin() {
        // Reads the status from V2TIMManager.getInstance() afresh rather than from the cached
        // field. Only the logged-in status constant gives true; any other status gives false.
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

}
