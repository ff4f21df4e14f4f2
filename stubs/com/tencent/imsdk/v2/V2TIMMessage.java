// Stand-in for the Tencent IM SDK (not served; native): one message, built by V2TIMMessageManager.create*.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Holds one message's fields, which the message manager in this package fills in. The constructor
 * sets the sender to the signed-in user and copies that user's nickname and face URL. It builds
 * the ID from "local-", the clock and a counter that is raised under a class lock, so no two
 * messages made in this process share an ID. received() is a shallow clone, so the sender's and
 * the receiver's copies share the same element objects.
 */
public class V2TIMMessage implements Serializable, Cloneable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0, V2TIM_ELEM_TYPE_TEXT = 1, V2TIM_ELEM_TYPE_CUSTOM = 2, V2TIM_ELEM_TYPE_IMAGE = 3,
            V2TIM_ELEM_TYPE_SOUND = 4, V2TIM_ELEM_TYPE_VIDEO = 5, V2TIM_ELEM_TYPE_FILE = 6, V2TIM_ELEM_TYPE_LOCATION = 7,
            V2TIM_ELEM_TYPE_FACE = 8, V2TIM_ELEM_TYPE_GROUP_TIPS = 9, V2TIM_ELEM_TYPE_MERGER = 10;
    public static final int V2TIM_PRIORITY_DEFAULT = 0, V2TIM_PRIORITY_HIGH = 1, V2TIM_PRIORITY_NORMAL = 2, V2TIM_PRIORITY_LOW = 3;
    public static final int V2TIM_MSG_STATUS_SENDING = 1, V2TIM_MSG_STATUS_SEND_SUCC = 2, V2TIM_MSG_STATUS_SEND_FAIL = 3,
            V2TIM_MSG_STATUS_HAS_DELETED = 4, V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5, V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;
    private static long seq;

    String msgID, sender, nickName, faceUrl, userID, groupID;
    int elemType = V2TIM_ELEM_TYPE_NONE, status = V2TIM_MSG_STATUS_SENDING, localCustomInt;
    long timestamp = System.currentTimeMillis() / 1000;
    boolean read = true, peerRead, needReadReceipt;
    String localCustomData, cloudCustomData;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    V2TIMSoundElem soundElem;
    V2TIMVideoElem videoElem;
    V2TIMOfflinePushInfo offlinePushInfo;

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
        synchronized (V2TIMMessage.class) { msgID = "local-" + System.currentTimeMillis() + "-" + (++seq); }
        sender = V2TIMManager.getInstance().getLoginUser();
        V2TIMUserFullInfo self = V2TIMManager.getInstance().selfInfo();
        if (self != null) { nickName = self.getNickName(); faceUrl = self.getFaceUrl(); }
    }

    /** The receiver's own copy of a sent one-to-one message: unread, its peer the sender, none of the sender's local data. */
    V2TIMMessage received() {
        V2TIMMessage m;
        try { m = (V2TIMMessage) clone(); } catch (CloneNotSupportedException e) { throw new AssertionError(e); }
        m.userID = sender;
        m.read = false;
        m.localCustomData = null;
        m.localCustomInt = 0;
        return m;
    }

    public String getMsgID() { return msgID; }
    public String getSender() { return sender; }
    public String getNickName() { return nickName; }
    public String getFaceUrl() { return faceUrl; }
    public String getUserID() { return userID; }
    public String getGroupID() { return groupID; }
    public int getElemType() { return elemType; }
    public int getStatus() { return status; }
    public long getTimestamp() { return timestamp; }
    public boolean isSelf() { return V2TIMManager.signedInHere(sender); }
    public boolean isRead() { return read; }
    public boolean isPeerRead() { return peerRead; }
    public boolean isNeedReadReceipt() { return needReadReceipt; }
    public void setNeedReadReceipt(boolean needReadReceipt) { this.needReadReceipt = needReadReceipt; }
    public int getLocalCustomInt() { return localCustomInt; }
    public void setLocalCustomInt(int localCustomInt) { this.localCustomInt = localCustomInt; }
    public String getLocalCustomData() { return localCustomData; }
    public void setLocalCustomData(String localCustomData) { this.localCustomData = localCustomData; }
    public String getCloudCustomData() { return cloudCustomData; }
    public void setCloudCustomData(String cloudCustomData) { this.cloudCustomData = cloudCustomData; }
    public V2TIMTextElem getTextElem() { return textElem; }
    public V2TIMCustomElem getCustomElem() { return customElem; }
    public V2TIMImageElem getImageElem() { return imageElem; }
    public V2TIMSoundElem getSoundElem() { return soundElem; }
    public V2TIMVideoElem getVideoElem() { return videoElem; }
    public V2TIMOfflinePushInfo getOfflinePushInfo() { return offlinePushInfo; }
}
