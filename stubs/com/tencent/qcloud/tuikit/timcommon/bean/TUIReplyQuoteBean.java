// Stand-in for Tencent TUIKit TIMCommon (not served): preview of a quoted message.
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public class TUIReplyQuoteBean implements Serializable {
    protected TUIMessageBean messageBean;
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) { this.messageBean = messageBean; }
    public TUIMessageBean getMessageBean() { return messageBean; }
}
