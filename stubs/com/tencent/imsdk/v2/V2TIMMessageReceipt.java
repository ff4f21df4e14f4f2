// Stand-in for the Tencent IM SDK (not served; native): read receipt of one message.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
    private final String msgID, userID;
    private final boolean peerRead;
    V2TIMMessageReceipt(String msgID, String userID, boolean peerRead) { this.msgID = msgID; this.userID = userID; this.peerRead = peerRead; }
    public String getMsgID() { return msgID; }
    public String getUserID() { return userID; }
    public boolean isPeerRead() { return peerRead; }
}
