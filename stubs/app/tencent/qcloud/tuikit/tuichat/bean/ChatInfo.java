// Stand-in for the TUIChat module (not in the tree): which chat a chat screen shows.
package app.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    public static final int TYPE_C2C = 1, TYPE_GROUP = 2;
    private String id, chatName;
    private int type = TYPE_C2C;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getChatName() { return chatName; }
    public void setChatName(String chatName) { this.chatName = chatName; }
    @Override public String toString() { return "ChatInfo{id=" + id + ", type=" + type + ", chatName=" + chatName + "}"; }
}
