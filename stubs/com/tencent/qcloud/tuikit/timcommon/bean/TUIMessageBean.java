// Stand-in for Tencent TUIKit TIMCommon (not served): a chat message as the chat list shows it, built from a V2TIMMessage.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;
import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    private V2TIMMessage v2TIMMessage;
    private String id;

    public void setCommonAttribute(V2TIMMessage v2TIMMessage) { this.v2TIMMessage = v2TIMMessage; }
    public V2TIMMessage getV2TIMMessage() { return v2TIMMessage; }
    public String getId() { return id != null ? id : v2TIMMessage == null ? null : v2TIMMessage.getMsgID(); }
    public void setId(String id) { this.id = id; }
    public boolean isSelf() { return v2TIMMessage == null || v2TIMMessage.isSelf(); }
    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);
    public String onGetDisplayString() { return ""; }
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() { return null; }
}
