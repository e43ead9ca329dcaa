/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMManager of the Tencent IM SDK (v2 API), which no registry
 * serves to this build: only the members the app calls (utils.TencentImUtils, ImChatActivity),
 * written from those callers. It answers from an IM service kept in memory in this process, with
 * no network:
 * - login(userID, userSig) accepts any non-empty pair (signatures are not checked) and makes that
 *   user the logged-in one; logout always succeeds.
 * - Group membership (joinGroup/quitGroup, both idempotent), the history of every C2C pair and
 *   group, and each user's conversations (last message, unread count) are held per user/group
 *   for the life of the process.
 * - Sending needs a logged-in user, and for a group, membership. A sent message reaches the
 *   listeners of the other side: of the receiver for C2C, of the group's other members for a
 *   group. Each listener belongs to the user who was logged in when it was added (to whoever is
 *   logged in at delivery time when it was added while logged out), and a sender does not hear
 *   its own messages, as with the real service. So, within one process, a message reaches a
 *   listener only after another user has logged in and sent it.
 * - Callbacks and listener calls run on the main thread (posted to the main Looper), after the
 *   state change they report. Error codes are this stand-in's: 6014 not logged in, 6017 invalid
 *   parameters, 10007 not a member of the group.
 * initSDK is not here: no code of the app calls it, and nothing here needs it.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entry point of the IM service: login, groups, plain text/custom sends and simple listeners.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager(INSTANCE);
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager(INSTANCE);

    private Handler mainHandler;

    private String loginUser;
    private long lastSeq;
    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    private final Map<String, List<V2TIMMessage>> groupHistory = new HashMap<>();
    private final Map<String, List<V2TIMMessage>> c2cHistory = new HashMap<>();
    /** user ID -> conversation ID -> conversation state */
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private final List<Owned<V2TIMSimpleMsgListener>> simpleListeners = new ArrayList<>();
    private final List<Owned<V2TIMAdvancedMsgListener>> advancedListeners = new ArrayList<>();
    private Owned<V2TIMConversationListener> conversationListener;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /**
     * Makes userID the logged-in user (replacing any other); fails only for an empty ID or
     * signature.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            postError(callback, ERR_INVALID_PARAMETERS, "userID and userSig are required");
            return;
        }
        synchronized (this) {
            loginUser = userID;
        }
        postSuccess(callback);
    }

    /**
     * Logs the current user out; succeeds also when nobody is logged in.
     */
    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        postSuccess(callback);
    }

    /**
     * V2TIM_STATUS_LOGINED while a user is logged in, V2TIM_STATUS_LOGOUT otherwise.
     */
    public synchronized int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /**
     * Sends text to userID; the sent message (with sender and time) comes back in onSuccess.
     *
     * @return the message ID, or null when the send failed
     */
    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(V2TIMMessage.text(text), userID, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, true, callback);
    }

    /**
     * Sends text to a group the logged-in user has joined.
     *
     * @return the message ID, or null when the send failed
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(V2TIMMessage.text(text), null, groupID, priority, true, callback);
    }

    /**
     * Sends custom bytes to a group the logged-in user has joined.
     *
     * @return the message ID, or null when the send failed
     */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(V2TIMMessage.custom(customData), null, groupID, priority, true, callback);
    }

    /**
     * Adds the logged-in user to groupID (the group exists once anyone joins it); joining again
     * also succeeds. The join message is not used.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                postError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (TextUtils.isEmpty(groupID)) {
                postError(callback, ERR_INVALID_PARAMETERS, "groupID is required");
                return;
            }
            Set<String> members = groupMembers.get(groupID);
            if (members == null) {
                members = new HashSet<>();
                groupMembers.put(groupID, members);
            }
            members.add(loginUser);
        }
        postSuccess(callback);
    }

    /**
     * Removes the logged-in user from groupID; also succeeds when the user was not a member.
     */
    public void quitGroup(String groupID, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                postError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            Set<String> members = groupMembers.get(groupID);
            if (members != null) {
                members.remove(loginUser);
            }
        }
        postSuccess(callback);
    }

    public synchronized void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null) {
            simpleListeners.add(new Owned<>(listener, loginUser));
        }
    }

    public synchronized void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        for (int i = simpleListeners.size() - 1; i >= 0; i--) {
            if (simpleListeners.get(i).listener == listener) {
                simpleListeners.remove(i);
            }
        }
    }

    // ---- shared with V2TIMMessage, V2TIMMessageManager and V2TIMConversationManager ----

    synchronized String loginUser() {
        return loginUser;
    }

    synchronized void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null) {
            advancedListeners.add(new Owned<>(listener, loginUser));
        }
    }

    synchronized void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        advancedListeners.removeIf(owned -> owned.listener == listener);
    }

    synchronized void setConversationListener(V2TIMConversationListener listener) {
        conversationListener = listener == null ? null : new Owned<>(listener, loginUser);
    }

    /**
     * Stamps and stores msg (unless onlineOnly), updates conversations and notifies the other
     * side. Exactly one of receiver / groupID is used (groupID when not empty).
     */
    String send(V2TIMMessage msg, String receiver, String groupID, int priority, boolean store,
                V2TIMValueCallback<V2TIMMessage> callback) {
        List<Runnable> deliveries = new ArrayList<>();
        synchronized (this) {
            if (loginUser == null) {
                postError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            if (msg == null || msg.isSent()) {
                postError(callback, ERR_INVALID_PARAMETERS, "message missing or already sent");
                return null;
            }
            boolean toGroup = !TextUtils.isEmpty(groupID);
            Set<String> members = toGroup ? groupMembers.get(groupID) : null;
            if (toGroup && (members == null || !members.contains(loginUser))) {
                postError(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
                return null;
            }
            if (!toGroup && TextUtils.isEmpty(receiver)) {
                postError(callback, ERR_INVALID_PARAMETERS, "receiver or groupID is required");
                return null;
            }

            msg.seq = ++lastSeq;
            msg.msgID = "msg_" + msg.seq;
            msg.sender = loginUser;
            msg.userID = toGroup ? null : receiver;
            msg.groupID = toGroup ? groupID : null;
            msg.timestamp = System.currentTimeMillis() / 1000L;
            msg.priority = priority;
            if (msg.getImageElem() != null) {
                msg.getImageElem().markSent();
            }

            if (toGroup) {
                if (store) {
                    historyOf(groupHistory, groupID).add(msg);
                    for (String member : members) {
                        touchConversation(member, V2TIMConversation.V2TIM_GROUP, groupID, msg, deliveries);
                    }
                }
                collectGroupDeliveries(msg, new HashSet<>(members), deliveries);
            } else {
                if (store) {
                    historyOf(c2cHistory, pairKey(loginUser, receiver)).add(msg);
                    touchConversation(loginUser, V2TIMConversation.V2TIM_C2C, receiver, msg, deliveries);
                    if (!receiver.equals(loginUser)) {
                        touchConversation(receiver, V2TIMConversation.V2TIM_C2C, loginUser, msg, deliveries);
                    }
                }
                collectC2CDeliveries(msg, deliveries);
            }
        }
        final V2TIMValueCallback<V2TIMMessage> cb = callback;
        post(() -> {
            if (cb instanceof V2TIMSendCallback) {
                ((V2TIMSendCallback<V2TIMMessage>) cb).onProgress(100);
            }
            if (cb != null) {
                cb.onSuccess(msg);
            }
        });
        for (Runnable delivery : deliveries) {
            post(delivery);
        }
        return msg.msgID;
    }

    /**
     * Up to count messages of a C2C pair (peerID with the logged-in user) or, for a group the
     * logged-in user is in, older than lastMsg (newest first; from the newest when lastMsg is null).
     */
    void history(String peerID, String groupID, int count, V2TIMMessage lastMsg,
                 V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> page;
        synchronized (this) {
            if (loginUser == null) {
                postError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<V2TIMMessage> all;
            if (groupID != null) {
                Set<String> members = groupMembers.get(groupID);
                if (members == null || !members.contains(loginUser)) {
                    postError(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
                    return;
                }
                all = historyOf(groupHistory, groupID);
            } else {
                if (TextUtils.isEmpty(peerID)) {
                    postError(callback, ERR_INVALID_PARAMETERS, "userID is required");
                    return;
                }
                all = historyOf(c2cHistory, pairKey(loginUser, peerID));
            }
            int end = all.size();
            if (lastMsg != null) {
                end = -1;
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).msgID != null && all.get(i).msgID.equals(lastMsg.msgID)) {
                        end = i;
                        break;
                    }
                }
            }
            page = new ArrayList<>();
            for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                page.add(all.get(i));
            }
        }
        final List<V2TIMMessage> result = page;
        post(() -> {
            if (callback != null) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Clears the logged-in user's unread count of the C2C conversation with peerID.
     */
    void markC2CRead(String peerID, V2TIMCallback callback) {
        List<Runnable> deliveries = new ArrayList<>();
        synchronized (this) {
            if (loginUser == null) {
                postError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            Conversation c = conversationsOf(loginUser)
                    .get(V2TIMConversation.idOf(V2TIMConversation.V2TIM_C2C, peerID));
            if (c != null && c.unread > 0) {
                c.unread = 0;
                notifyConversation(loginUser, c, false, deliveries);
            }
        }
        postSuccess(callback);
        for (Runnable delivery : deliveries) {
            post(delivery);
        }
    }

    /**
     * A page of the logged-in user's conversations, newest last message first; nextSeq is the
     * offset into that order.
     */
    void conversationPage(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMConversationResult result;
        synchronized (this) {
            if (loginUser == null) {
                postError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<Conversation> all = new ArrayList<>(conversationsOf(loginUser).values());
            Collections.sort(all, (a, b) -> Long.compare(b.last.seq, a.last.seq));
            int from = (int) Math.max(0, Math.min(nextSeq, all.size()));
            int to = Math.min(all.size(), from + Math.max(0, count));
            List<V2TIMConversation> page = new ArrayList<>();
            for (int i = from; i < to; i++) {
                page.add(all.get(i).snapshot());
            }
            result = new V2TIMConversationResult(to, to >= all.size(), page);
        }
        post(() -> {
            if (callback != null) {
                callback.onSuccess(result);
            }
        });
    }

    // ---- internals (callers hold the lock) ----

    private void collectGroupDeliveries(V2TIMMessage msg, Set<String> members, List<Runnable> out) {
        for (Owned<V2TIMSimpleMsgListener> owned : simpleListeners) {
            String owner = owned.ownerNow(loginUser);
            if (owner == null || owner.equals(msg.sender) || !members.contains(owner)) {
                continue;
            }
            V2TIMSimpleMsgListener l = owned.listener;
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                out.add(() -> l.onRecvGroupTextMessage(msg.msgID, msg.groupID,
                        new V2TIMGroupMemberInfo(msg.sender), msg.getTextElem().getText()));
            } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                out.add(() -> l.onRecvGroupCustomMessage(msg.msgID, msg.groupID,
                        new V2TIMGroupMemberInfo(msg.sender), msg.customData()));
            }
        }
        for (Owned<V2TIMAdvancedMsgListener> owned : advancedListeners) {
            String owner = owned.ownerNow(loginUser);
            if (owner != null && !owner.equals(msg.sender) && members.contains(owner)) {
                V2TIMAdvancedMsgListener l = owned.listener;
                out.add(() -> l.onRecvNewMessage(msg));
            }
        }
    }

    private void collectC2CDeliveries(V2TIMMessage msg, List<Runnable> out) {
        if (msg.userID.equals(msg.sender)) {
            return;
        }
        for (Owned<V2TIMSimpleMsgListener> owned : simpleListeners) {
            if (!msg.userID.equals(owned.ownerNow(loginUser))) {
                continue;
            }
            V2TIMSimpleMsgListener l = owned.listener;
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                out.add(() -> l.onRecvC2CTextMessage(msg.msgID, new V2TIMUserInfo(), msg.getTextElem().getText()));
            } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                out.add(() -> l.onRecvC2CCustomMessage(msg.msgID, new V2TIMUserInfo(), msg.customData()));
            }
        }
        for (Owned<V2TIMAdvancedMsgListener> owned : advancedListeners) {
            if (msg.userID.equals(owned.ownerNow(loginUser))) {
                V2TIMAdvancedMsgListener l = owned.listener;
                out.add(() -> l.onRecvNewMessage(msg));
            }
        }
    }

    private void touchConversation(String user, int type, String peerID, V2TIMMessage msg, List<Runnable> out) {
        Map<String, Conversation> mine = conversationsOf(user);
        String id = V2TIMConversation.idOf(type, peerID);
        Conversation c = mine.get(id);
        boolean isNew = c == null;
        if (isNew) {
            c = new Conversation(type, peerID);
            mine.put(id, c);
        }
        c.last = msg;
        if (!user.equals(msg.sender)) {
            c.unread++;
        }
        notifyConversation(user, c, isNew, out);
    }

    private void notifyConversation(String user, Conversation c, boolean isNew, List<Runnable> out) {
        Owned<V2TIMConversationListener> owned = conversationListener;
        if (owned == null || !user.equals(owned.ownerNow(loginUser))) {
            return;
        }
        List<V2TIMConversation> changed = Collections.singletonList(c.snapshot());
        V2TIMConversationListener l = owned.listener;
        out.add(isNew ? () -> l.onNewConversation(changed) : () -> l.onConversationChanged(changed));
    }

    private Map<String, Conversation> conversationsOf(String user) {
        Map<String, Conversation> mine = conversations.get(user);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            conversations.put(user, mine);
        }
        return mine;
    }

    private static List<V2TIMMessage> historyOf(Map<String, List<V2TIMMessage>> map, String key) {
        List<V2TIMMessage> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        return list;
    }

    private static String pairKey(String a, String b) {
        return a.compareTo(b) <= 0 ? a + '\u0000' + b : b + '\u0000' + a;
    }

    private void postSuccess(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    private void postError(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    private void postError(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    private void post(Runnable r) {
        Handler h;
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            h = mainHandler;
        }
        h.post(r);
    }

    /** A listener and the user it belongs to (null: whoever is logged in). */
    private static final class Owned<L> {
        final L listener;
        final String owner;

        Owned(L listener, String owner) {
            this.listener = listener;
            this.owner = owner;
        }

        String ownerNow(String loginUser) {
            return owner != null ? owner : loginUser;
        }
    }

    /** One user's state of one conversation. */
    private static final class Conversation {
        final int type;
        final String peerID;
        V2TIMMessage last;
        int unread;

        Conversation(int type, String peerID) {
            this.type = type;
            this.peerID = peerID;
        }

        V2TIMConversation snapshot() {
            return new V2TIMConversation(type, peerID, last, unread);
        }
    }
}
