// Stand-in for Tencent TUIKit TUIChat (not served): what a reply shows of the message it answers.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class ReplyPreviewBean implements Serializable {
    private String messageID, messageRootID, messageAbstract, messageSender;
    private int messageType;
    public String getMessageID() { return messageID; }
    public void setMessageID(String messageID) { this.messageID = messageID; }
    public String getMessageRootID() { return messageRootID; }
    public void setMessageRootID(String messageRootID) { this.messageRootID = messageRootID; }
    public String getMessageAbstract() { return messageAbstract; }
    public void setMessageAbstract(String messageAbstract) { this.messageAbstract = messageAbstract; }
    public String getMessageSender() { return messageSender; }
    public void setMessageSender(String messageSender) { this.messageSender = messageSender; }
    public int getMessageType() { return messageType; }
    public void setMessageType(int messageType) { this.messageType = messageType; }
}
