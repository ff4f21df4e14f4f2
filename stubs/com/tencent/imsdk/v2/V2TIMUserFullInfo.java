// Stand-in for the Tencent IM SDK (not served; native): a user's profile.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Plain profile holder with package-private fields; setCustomInfo keeps the caller's map itself,
 * not a copy.
 */
public class V2TIMUserFullInfo implements Serializable {
    String userID, nickName, faceURL, selfSignature;
    java.util.HashMap<String, byte[]> customInfo = new java.util.HashMap<>();
    public V2TIMUserFullInfo() {}
    V2TIMUserFullInfo(String userID) { this.userID = userID; }
    public String getUserID() { return userID; }
    public String getNickName() { return nickName; }
    public String getNickname() { return nickName; }
    public void setNickname(String nickName) { this.nickName = nickName; }
    public String getFaceUrl() { return faceURL; }
    public void setFaceUrl(String faceURL) { this.faceURL = faceURL; }
    public java.util.HashMap<String, byte[]> getCustomInfo() { return customInfo; }
    public void setCustomInfo(java.util.HashMap<String, byte[]> customInfo) { this.customInfo = customInfo; }
    public String getSelfSignature() { return selfSignature; }
    public void setSelfSignature(String selfSignature) { this.selfSignature = selfSignature; }
}
