// Stand-in for Tencent TIMPush (not served): push message events (none arrive here).
package com.tencent.qcloud.tim.push;

public abstract class TIMPushListener {
    public void onRecvPushMessage(TIMPushMessage message) {}
    public void onRevokePushMessage(String messageID) {}
    public void onNotificationClicked(String ext) {}
}
