// Stand-in for the Tencent IM SDK (not served; native): a C2C or group conversation, kept in memory by V2TIMConversationManager.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation implements Serializable {
    public static final int V2TIM_C2C = 1, V2TIM_GROUP = 2;
    public static final long V2TIM_CONVERSATION_MARK_TYPE_STAR = 1, V2TIM_CONVERSATION_MARK_TYPE_UNREAD = 2,
            V2TIM_CONVERSATION_MARK_TYPE_FOLD = 4, V2TIM_CONVERSATION_MARK_TYPE_HIDE = 8;

    final String conversationID, userID, groupID;
    final int type;
    String showName, faceUrl;
    int unreadCount;
    long orderKey;
    boolean pinned;
    V2TIMMessage lastMessage;
    final List<Long> markList = new ArrayList<>();

    V2TIMConversation(int type, String peer) {
        this.type = type;
        userID = type == V2TIM_C2C ? peer : null;
        groupID = type == V2TIM_GROUP ? peer : null;
        conversationID = (type == V2TIM_C2C ? "c2c_" : "group_") + peer;
        // A group conversation keeps its group ID as its name here, where the SDK shows the
        // group's name.
        showName = peer;
        if (type == V2TIM_C2C) { // named after the peer's profile, as the IM server knows it
            V2TIMUserFullInfo u = V2TIMManager.getInstance().user(peer);
            if (u.nickName != null) showName = u.nickName;
            faceUrl = u.faceURL;
        }
    }

    public String getConversationID() { return conversationID; }
    public int getType() { return type; }
    public String getUserID() { return userID; }
    public String getGroupID() { return groupID; }
    public String getShowName() { return showName; }
    public String getFaceUrl() { return faceUrl; }
    public int getUnreadCount() { return unreadCount; }
    public long getOrderKey() { return orderKey; }
    public boolean isPinned() { return pinned; }
    public V2TIMMessage getLastMessage() { return lastMessage; }
    public List<Long> getMarkList() { return markList; }
}
