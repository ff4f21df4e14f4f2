/*
 * Quote message that also keeps the root message id taken from the reply preview when it is
 * constructed.
 */
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;

public class ReplyMessageBean extends QuoteMessageBean {
    /**
     * Read once from the preview and never changed afterwards.
     */
    private final String msgRootId;

    public ReplyMessageBean(ReplyPreviewBean replyPreviewBean) {
        super(replyPreviewBean);
        this.msgRootId = replyPreviewBean.getMessageRootID();
    }

    public String getMsgRootId() {
        return msgRootId;
    }
}
