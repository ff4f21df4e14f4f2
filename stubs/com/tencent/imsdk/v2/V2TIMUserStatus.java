// Stand-in for the Tencent IM SDK (not served; native): online status of a user (only the signed-in user is online here).
package com.tencent.imsdk.v2;

public class V2TIMUserStatus {
    public static final int V2TIM_USER_STATUS_UNKNOWN = 0, V2TIM_USER_STATUS_ONLINE = 1, V2TIM_USER_STATUS_OFFLINE = 2, V2TIM_USER_STATUS_UNLOGINED = 3;
    private final String userID;
    private final int statusType;
    V2TIMUserStatus(String userID, int statusType) { this.userID = userID; this.statusType = statusType; }
    public String getUserID() { return userID; }
    public int getStatusType() { return statusType; }
}
