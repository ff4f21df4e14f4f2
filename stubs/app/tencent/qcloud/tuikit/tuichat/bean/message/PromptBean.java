// Stand-in for the TUIChat module (not in the tree): prompt (tip) message; the text is the custom payload.
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class PromptBean extends TUIMessageBean {
    private String msg;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getCustomElem() != null) msg = new String(v2TIMMessage.getCustomElem().getData());
        else if (v2TIMMessage.getTextElem() != null) msg = v2TIMMessage.getTextElem().getText();
    }

    @Override public String onGetDisplayString() { return msg; }
    public String getMsg() { return msg; }
}
