// Stand-in for the Tencent IM SDK (not served; native): a group member.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupMemberInfo implements Serializable {
    private final String userID, nickName, faceUrl;
    V2TIMGroupMemberInfo(String userID, String nickName, String faceUrl) { this.userID = userID; this.nickName = nickName; this.faceUrl = faceUrl; }
    public String getUserID() { return userID; }
    public String getNickName() { return nickName; }
    public String getFaceUrl() { return faceUrl; }
    public String getNameCard() { return nickName; }
}
