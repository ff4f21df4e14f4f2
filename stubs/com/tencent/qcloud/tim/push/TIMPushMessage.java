// Stand-in for Tencent TIMPush (not served): one push message.
package com.tencent.qcloud.tim.push;

public class TIMPushMessage {
    private String title, desc, ext, messageID;
    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getExt() { return ext; }
    public String getMessageID() { return messageID; }
}
