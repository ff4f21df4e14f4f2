// Stand-in for the Tencent IM SDK (not served; native): offline push text of a message (kept on the message, no push here).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMOfflinePushInfo implements Serializable {
    private String title, desc;
    private byte[] ext;
    private int iOSPushType;
    private boolean iOSBackgroundNotification;
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public byte[] getExt() { return ext; }
    public void setExt(byte[] ext) { this.ext = ext; }
    public void setIOSPushType(int type) { iOSPushType = type; }
    public void enableIOSBackgroundNotification(boolean enable) { iOSBackgroundNotification = enable; }
}
