// Stand-in for the TUIChat module (not in the tree): message that quotes another one (ReplyPreviewBean).
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;

public class QuoteMessageBean extends TUIMessageBean {
    private final ReplyPreviewBean replyPreviewBean;

    public QuoteMessageBean(ReplyPreviewBean replyPreviewBean) { this.replyPreviewBean = replyPreviewBean; }

    public ReplyPreviewBean getReplyPreviewBean() { return replyPreviewBean; }
    @Override public void onProcessMessage(V2TIMMessage v2TIMMessage) { setCommonAttribute(v2TIMMessage); }
    @Override public String onGetDisplayString() { return replyPreviewBean == null ? "" : replyPreviewBean.getMessageAbstract(); }
}
