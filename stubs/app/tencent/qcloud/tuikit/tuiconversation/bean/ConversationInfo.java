// Stand-in for the TUIConversation module (not in the tree): one row of the conversation list.
package app.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConversationInfo implements Serializable, Comparable<ConversationInfo> {
    private String conversationId, id, title, iconPath;
    private V2TIMConversation conversation;
    private V2TIMMessage lastMessage;
    private long orderKey, lastMessageTime;
    private int unRead, statusType;
    private boolean group, top, markFold, markUnread, markHidden;
    private List<Object> iconUrlList = new ArrayList<>();

    public String getConversationId() { return conversationId; }
    public void setConversationId(String conversationId) { this.conversationId = conversationId; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getIconPath() { return iconPath; }
    public void setIconPath(String iconPath) { this.iconPath = iconPath; }
    public V2TIMConversation getConversation() { return conversation; }
    public void setConversation(V2TIMConversation conversation) { this.conversation = conversation; }
    public V2TIMMessage getLastMessage() { return lastMessage; }
    public void setLastMessage(V2TIMMessage lastMessage) { this.lastMessage = lastMessage; }
    public long getOrderKey() { return orderKey; }
    public void setOrderKey(long orderKey) { this.orderKey = orderKey; }
    public long getLastMessageTime() { return lastMessageTime; }
    public void setLastMessageTime(long lastMessageTime) { this.lastMessageTime = lastMessageTime; }
    public int getUnRead() { return unRead; }
    public void setUnRead(int unRead) { this.unRead = unRead; }
    public int getStatusType() { return statusType; }
    public void setStatusType(int statusType) { this.statusType = statusType; }
    public boolean isGroup() { return group; }
    public void setGroup(boolean group) { this.group = group; }
    public boolean isTop() { return top; }
    public void setTop(boolean top) { this.top = top; }
    public boolean isMarkFold() { return markFold; }
    public void setMarkFold(boolean markFold) { this.markFold = markFold; }
    public boolean isMarkUnread() { return markUnread; }
    public void setMarkUnread(boolean markUnread) { this.markUnread = markUnread; }
    public boolean isMarkHidden() { return markHidden; }
    public void setMarkHidden(boolean markHidden) { this.markHidden = markHidden; }
    public List<Object> getIconUrlList() { return iconUrlList; }
    public void setIconUrlList(List<Object> iconUrlList) { this.iconUrlList = iconUrlList; }

    /** Pinned first, then newest (largest orderKey) first. */
    @Override
    public int compareTo(ConversationInfo other) {
        if (top != other.top) return top ? -1 : 1;
        return Long.compare(other.orderKey, orderKey);
    }
}
