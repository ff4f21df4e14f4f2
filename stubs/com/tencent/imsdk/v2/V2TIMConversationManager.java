// Stand-in for the Tencent IM SDK (not served; native): conversations, unread counts and marks kept in memory from the messages sent in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();
    private final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<V2TIMMessage>> messages = new LinkedHashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private long orderKey;

    public void addConversationListener(V2TIMConversationListener listener) { if (listener != null && !listeners.contains(listener)) listeners.add(listener); }
    public void removeConversationListener(V2TIMConversationListener listener) { listeners.remove(listener); }

    synchronized void add(V2TIMMessage msg) {
        int type = msg.groupID != null ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C;
        String peer = type == V2TIMConversation.V2TIM_GROUP ? msg.groupID : msg.userID;
        V2TIMConversation c = conversations.get(id(type, peer));
        boolean isNew = c == null;
        if (isNew) {
            conversations.put(id(type, peer), c = new V2TIMConversation(type, peer));
            if (type == V2TIMConversation.V2TIM_C2C) {
                V2TIMUserFullInfo u = V2TIMManager.getInstance().user(peer);
                if (u.nickName != null) c.showName = u.nickName;
                c.faceUrl = u.faceURL;
            }
        }
        messages(type, peer).add(msg);
        c.lastMessage = msg;
        c.orderKey = ++orderKey;
        c.markList.remove(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE);
        notify(c, isNew);
    }
    synchronized List<V2TIMMessage> messages(int type, String peer) {
        List<V2TIMMessage> list = messages.get(id(type, peer));
        if (list == null) messages.put(id(type, peer), list = new ArrayList<>());
        return list;
    }
    synchronized void remove(V2TIMMessage msg) {
        for (V2TIMConversation c : conversations.values()) {
            List<V2TIMMessage> list = messages.get(c.conversationID);
            if (list != null && list.remove(msg) && c.lastMessage == msg) {
                c.lastMessage = list.isEmpty() ? null : list.get(list.size() - 1);
                notify(c, false);
            }
        }
    }
    synchronized void changed(V2TIMMessage msg) {
        for (V2TIMConversation c : conversations.values()) if (c.lastMessage == msg) notify(c, false);
    }
    synchronized void clearUnread(String conversationID, V2TIMCallback callback) {
        for (V2TIMConversation c : conversations.values()) {
            if (!conversationID.isEmpty() && !conversationID.equals(c.conversationID)) continue;
            boolean had = c.unreadCount > 0 || c.markList.remove(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD);
            c.unreadCount = 0;
            List<V2TIMMessage> list = messages.get(c.conversationID);
            if (list != null) for (V2TIMMessage m : list) m.read = true;
            if (had) notify(c, false);
        }
        V2TIMManager.ok(callback);
    }
    private static String id(int type, String peer) { return (type == V2TIMConversation.V2TIM_C2C ? "c2c_" : "group_") + peer; }
    private void notify(V2TIMConversation c, boolean isNew) {
        List<V2TIMConversation> one = new ArrayList<>(Collections.singletonList(c));
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener l : listeners) { if (isNew) l.onNewConversation(one); else l.onConversationChanged(one); }
        });
    }
    private synchronized List<V2TIMConversation> sorted(int type) {
        List<V2TIMConversation> list = new ArrayList<>();
        for (V2TIMConversation c : conversations.values()) if (type == 0 || c.type == type) list.add(c);
        list.sort((a, b) -> Long.compare(b.orderKey, a.orderKey));
        return list;
    }
    private void page(List<V2TIMConversation> all, long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size()), to = (int) Math.min(all.size(), (long) from + Math.max(count, 0));
        V2TIMManager.ok(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (V2TIMManager.getInstance().loggedIn(callback)) page(sorted(0), nextSeq, count, callback);
    }
    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (V2TIMManager.getInstance().loggedIn(callback)) page(sorted(filter == null ? 0 : filter.getConversationType()), nextSeq, count, callback);
    }
    public synchronized void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        if (!V2TIMManager.getInstance().loggedIn(callback)) return;
        V2TIMConversation c = conversations.get(conversationID);
        if (c == null && conversationID != null && conversationID.startsWith("c2c_")) c = new V2TIMConversation(V2TIMConversation.V2TIM_C2C, conversationID.substring(4));
        else if (c == null && conversationID != null && conversationID.startsWith("group_")) c = new V2TIMConversation(V2TIMConversation.V2TIM_GROUP, conversationID.substring(6));
        if (c == null) { V2TIMManager.fail(callback, 6017, "invalid conversationID"); return; }
        V2TIMManager.ok(callback, c);
    }
    public synchronized void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().loggedIn(callback)) return;
        boolean removed = conversations.remove(conversationID) != null;
        messages.remove(conversationID);
        V2TIMManager.ok(callback);
        if (removed) {
            List<String> ids = new ArrayList<>(Collections.singletonList(conversationID));
            V2TIMManager.post(() -> { for (V2TIMConversationListener l : listeners) l.onConversationDeleted(ids); });
        }
    }
    public synchronized void markConversation(List<String> conversationIDList, long markType, boolean enableMark,
                                              V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        if (!V2TIMManager.getInstance().loggedIn(callback)) return;
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        for (String id : conversationIDList) {
            V2TIMConversation c = conversations.get(id);
            if (c == null) { results.add(new V2TIMConversationOperationResult(id, 6017, "conversation not found")); continue; }
            c.markList.remove(markType);
            if (enableMark) c.markList.add(markType);
            results.add(new V2TIMConversationOperationResult(id, 0, ""));
            notify(c, false);
        }
        V2TIMManager.ok(callback, results);
    }
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().loggedIn(callback)) clearUnread(conversationID == null ? "" : conversationID, callback);
    }
    public synchronized void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (!V2TIMManager.getInstance().loggedIn(callback)) return;
        long total = 0;
        for (V2TIMConversation c : conversations.values()) total += c.unreadCount;
        V2TIMManager.ok(callback, total);
    }
}
