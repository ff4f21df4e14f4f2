// Stand-in for the TUIChat module (not in the tree): C2C chat presenter; the message list comes from the V2TIM stand-in.
package app.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import java.util.ArrayList;
import java.util.List;

public class C2CChatPresenter {
    /** Messages received since initListener, oldest first. */
    public final List<V2TIMMessage> received = new ArrayList<>();
    private V2TIMAdvancedMsgListener listener;

    public void initListener() {
        if (listener != null) return;
        listener = new V2TIMAdvancedMsgListener() {
            @Override public void onRecvNewMessage(V2TIMMessage msg) { if (msg.getGroupID() == null) received.add(msg); }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }
}
