// Stand-in for the TUIChat module (not in the tree): quote preview of the custom card messages (their display string).
package app.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

public class CustomLinkReplyQuoteBean extends TUIReplyQuoteBean {
    private String text;
    @Override public void onProcessReplyQuoteBean(TUIMessageBean messageBean) { super.onProcessReplyQuoteBean(messageBean); text = messageBean.onGetDisplayString(); }
    public String getText() { return text; }
}
