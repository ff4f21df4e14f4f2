// Stand-in for the Tencent IM SDK (not served; native): each user's conversations (one a peer), unread counts and marks, kept in memory
// from the messages sent in this process; the signed-in user's listeners hear of changes to theirs.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();
    // each user's conversations and messages, by user id: what the IM server keeps for that user
    private final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    private final Map<String, Map<String, List<V2TIMMessage>>> messages = new HashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private long orderKey;

    public void addConversationListener(V2TIMConversationListener listener) { if (listener != null && !listeners.contains(listener)) listeners.add(listener); }
    public void removeConversationListener(V2TIMConversationListener listener) { listeners.remove(listener); }

    private synchronized Map<String, V2TIMConversation> of(String owner) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        if (map == null) conversations.put(owner, map = new LinkedHashMap<>());
        return map;
    }
    private Map<String, V2TIMConversation> mine() { return of(V2TIMManager.getInstance().getLoginUser()); }

    /** Files [msg] in [owner]'s conversation with its peer (msg's userID or groupID); an [unread] one raises its unread count. */
    synchronized void add(String owner, V2TIMMessage msg, boolean unread) {
        int type = msg.groupID != null ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C;
        String peer = type == V2TIMConversation.V2TIM_GROUP ? msg.groupID : msg.userID;
        V2TIMConversation c = of(owner).get(id(type, peer));
        boolean isNew = c == null;
        if (isNew) of(owner).put(id(type, peer), c = new V2TIMConversation(type, peer));
        messages(owner, c.conversationID).add(msg);
        c.lastMessage = msg;
        c.orderKey = ++orderKey;
        if (unread) c.unreadCount++;
        c.markList.remove(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE);
        if (V2TIMManager.signedInHere(owner)) { notify(c, isNew); if (unread) totalChanged(); }
    }
    synchronized List<V2TIMMessage> messages(String owner, String conversationID) {
        Map<String, List<V2TIMMessage>> map = messages.get(owner);
        if (map == null) messages.put(owner, map = new HashMap<>());
        List<V2TIMMessage> list = map.get(conversationID);
        if (list == null) map.put(conversationID, list = new ArrayList<>());
        return list;
    }
    /** [owner]'s copy of message [msgID] in their conversation [conversationID], or null. */
    synchronized V2TIMMessage find(String owner, String conversationID, String msgID) {
        for (V2TIMMessage m : messages(owner, conversationID)) if (m.msgID.equals(msgID)) return m;
        return null;
    }
    synchronized void remove(V2TIMMessage msg) {
        String self = V2TIMManager.getInstance().getLoginUser();
        for (V2TIMConversation c : mine().values()) {
            List<V2TIMMessage> list = messages(self, c.conversationID);
            if (list.remove(msg) && c.lastMessage == msg) {
                c.lastMessage = list.isEmpty() ? null : list.get(list.size() - 1);
                notify(c, false);
            }
        }
    }
    synchronized void changed(V2TIMMessage msg) {
        for (V2TIMConversation c : mine().values()) if (c.lastMessage == msg) notify(c, false);
    }
    synchronized void clearUnread(String conversationID, V2TIMCallback callback) {
        boolean any = false;
        for (V2TIMConversation c : mine().values()) {
            if (!conversationID.isEmpty() && !conversationID.equals(c.conversationID)) continue;
            boolean had = c.unreadCount > 0 || c.markList.remove(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD);
            any |= c.unreadCount > 0;
            c.unreadCount = 0;
            for (V2TIMMessage m : messages(V2TIMManager.getInstance().getLoginUser(), c.conversationID)) m.read = true;
            if (had) notify(c, false);
        }
        V2TIMManager.ok(callback);
        if (any) totalChanged();
    }
    private static String id(int type, String peer) { return (type == V2TIMConversation.V2TIM_C2C ? "c2c_" : "group_") + peer; }
    private void notify(V2TIMConversation c, boolean isNew) {
        List<V2TIMConversation> one = new ArrayList<>(Collections.singletonList(c));
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener l : listeners) { if (isNew) l.onNewConversation(one); else l.onConversationChanged(one); }
        });
    }
    private synchronized long total() {
        long total = 0;
        for (V2TIMConversation c : mine().values()) total += c.unreadCount;
        return total;
    }
    private void totalChanged() {
        long total = total();
        V2TIMManager.post(() -> { for (V2TIMConversationListener l : listeners) l.onTotalUnreadMessageCountChanged(total); });
    }
    private synchronized List<V2TIMConversation> sorted(int type) {
        List<V2TIMConversation> list = new ArrayList<>();
        // Conversations marked hidden are listed here too, unlike the SDK, which leaves them out
        // of its lists until a new message unhides them.
        for (V2TIMConversation c : mine().values()) if (type == 0 || c.type == type) list.add(c);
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
        V2TIMConversation c = mine().get(conversationID);
        if (c == null && conversationID != null && conversationID.startsWith("c2c_")) c = new V2TIMConversation(V2TIMConversation.V2TIM_C2C, conversationID.substring(4));
        else if (c == null && conversationID != null && conversationID.startsWith("group_")) c = new V2TIMConversation(V2TIMConversation.V2TIM_GROUP, conversationID.substring(6));
        if (c == null) { V2TIMManager.fail(callback, 6017, "invalid conversationID"); return; }
        V2TIMManager.ok(callback, c);
    }
    public synchronized void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().loggedIn(callback)) return;
        boolean removed = mine().remove(conversationID) != null;
        messages(V2TIMManager.getInstance().getLoginUser(), conversationID).clear();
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
            V2TIMConversation c = mine().get(id);
            if (c == null) { results.add(new V2TIMConversationOperationResult(id, 6017, "conversation not found")); continue; }
            c.markList.remove(markType);
            if (enableMark) c.markList.add(markType);
            results.add(new V2TIMConversationOperationResult(id, 0, ""));
            notify(c, false);
        }
        V2TIMManager.ok(callback, results);
    }
    /**
     * Only an empty or null ID clears every conversation here; the timestamp and sequence are
     * ignored and all unread messages are cleared. The SDK treats "c2c" and "group" as all
     * one-to-one or all group conversations, and clears only up to the given timestamp or
     * sequence.
     */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().loggedIn(callback)) clearUnread(conversationID == null ? "" : conversationID, callback);
    }
    public synchronized void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (V2TIMManager.getInstance().loggedIn(callback)) V2TIMManager.ok(callback, total());
    }
}
