// Stand-in for the Tencent IM SDK (not served; native): messages are delivered inside this process (to the listeners and the in-memory conversations) instead of a server;
// a one-to-one message is kept by both sides, each in its conversation with the other, and a read receipt sets the sender's copy peer-read.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Creates messages and runs sends, history, read marks, revokes and deletes through V2TIMManager's
 * sign-in check and V2TIMConversationManager's per-user store. Results go to V2TIMManager.ok or
 * fail, and listener events go through V2TIMManager.post.
 */
public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { if (listener != null && !listeners.contains(listener)) listeners.add(listener); }
    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { listeners.remove(listener); }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.textElem = new V2TIMTextElem();
        m.textElem.setText(text);
        return m;
    }
    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem();
        m.customElem.setData(data);
        return m;
    }
    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        m.imageElem = new V2TIMImageElem(imagePath);
        return m;
    }
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND);
        m.soundElem = new V2TIMSoundElem(soundPath, duration);
        return m;
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO);
        m.videoElem = new V2TIMVideoElem(videoFilePath, type, duration, snapshotPath);
        return m;
    }

    /**
     * The priority and onlineUserOnly arguments are ignored here. In the Tencent SDK,
     * onlineUserOnly sends only to online users and stores nothing.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        if (!V2TIMManager.getInstance().loggedIn(callback)) { message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL; return message.msgID; }
        boolean group = groupID != null && !groupID.isEmpty();
        if (!group && (receiver == null || receiver.isEmpty())) { message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL; V2TIMManager.fail(callback, 6017, "invalid receiver"); return message.msgID; }
        message.offlinePushInfo = offlinePushInfo;
        deliver(message, group ? null : receiver, group ? groupID : null, callback);
        return message.msgID;
    }

    void deliver(V2TIMMessage msg, String userID, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        msg.userID = userID;
        msg.groupID = groupID;
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        msg.timestamp = System.currentTimeMillis() / 1000;
        V2TIMManager.ok(callback, msg);
        V2TIMConversationManager.INSTANCE.add(msg.sender, msg, false);
        if (groupID == null) { // the receiver gets a copy of their own, unread, and hears of it if signed in here
            V2TIMMessage copy = msg.received();
            if (!userID.equals(msg.sender)) V2TIMConversationManager.INSTANCE.add(userID, copy, true);
            if (V2TIMManager.signedInHere(userID)) V2TIMManager.post(() -> { for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(copy); });
            return;
        }
        V2TIMManager.post(() -> {
            for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(msg);
            if (msg.textElem != null) {
                V2TIMGroupMemberInfo sender = V2TIMManager.getInstance().member(msg.sender);
                for (V2TIMSimpleMsgListener l : V2TIMManager.getInstance().simpleMsgListeners) l.onRecvGroupTextMessage(msg.msgID, groupID, sender, msg.textElem.getText());
            }
        });
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }
    private void history(String conversationID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (!V2TIMManager.getInstance().loggedIn(callback)) return;
        List<V2TIMMessage> all = new ArrayList<>(V2TIMConversationManager.INSTANCE.messages(V2TIMManager.getInstance().getLoginUser(), conversationID));
        Collections.reverse(all); // newest first
        // The page starts just after lastMsg, which is found by indexOf in the newest-first list;
        // a lastMsg that is not in the list gives an empty page. Example: with 5 messages, lastMsg
        // at index 1 and count 2, the page holds indices 2 and 3.
        int from = lastMsg == null ? 0 : all.indexOf(lastMsg) + 1;
        if (lastMsg != null && from == 0) from = all.size();
        V2TIMManager.ok(callback, new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(count, 0)))));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().loggedIn(callback)) V2TIMConversationManager.INSTANCE.clearUnread("c2c_" + userID, callback);
    }
    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().loggedIn(callback)) V2TIMConversationManager.INSTANCE.clearUnread("group_" + groupID, callback);
    }

    /** Marks the signed-in user's received messages read and, for those sent asking for a receipt, the sender's copy read by its peer. */
    public void sendMessageReadReceipts(List<V2TIMMessage> messageList, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().loggedIn(callback)) return;
        String self = V2TIMManager.getInstance().getLoginUser();
        List<V2TIMMessageReceipt> here = new ArrayList<>();
        for (V2TIMMessage m : messageList) {
            if (m == null) continue;
            m.read = true;
            if (m.isSelf() || !m.needReadReceipt || m.groupID != null) continue;
            V2TIMMessage sent = V2TIMConversationManager.INSTANCE.find(m.sender, "c2c_" + self, m.msgID);
            if (sent == null) continue;
            sent.peerRead = true;
            if (V2TIMManager.signedInHere(m.sender)) here.add(new V2TIMMessageReceipt(m.msgID, self, true));
        }
        V2TIMManager.ok(callback);
        if (!here.isEmpty()) V2TIMManager.post(() -> { for (V2TIMAdvancedMsgListener l : listeners) l.onRecvMessageReadReceipts(here); });
    }

    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().loggedIn(callback)) return;
        if (msg == null || msg.status != V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) { V2TIMManager.fail(callback, 6223, "message can not be revoked"); return; }
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        V2TIMMessage copy = msg.groupID == null ? V2TIMConversationManager.INSTANCE.find(msg.userID, "c2c_" + msg.sender, msg.msgID) : null;
        if (copy != null) copy.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        V2TIMManager.ok(callback);
        V2TIMUserFullInfo self = V2TIMManager.getInstance().selfInfo();
        V2TIMManager.post(() -> { for (V2TIMAdvancedMsgListener l : listeners) l.onRecvMessageRevoked(msg.msgID, self, ""); });
        V2TIMConversationManager.INSTANCE.changed(msg);
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage msg, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().loggedIn(callback)) return;
        if (msg != null) { msg.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED; V2TIMConversationManager.INSTANCE.remove(msg); }
        V2TIMManager.ok(callback);
    }
}
