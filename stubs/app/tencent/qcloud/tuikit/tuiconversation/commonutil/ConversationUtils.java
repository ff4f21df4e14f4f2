// Stand-in for the TUIConversation module (not in the tree): V2TIMConversation to ConversationInfo, pop-up list width.
package app.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import app.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.imsdk.v2.V2TIMConversation;
import java.util.ArrayList;
import java.util.List;

public class ConversationUtils {
    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversationList) {
        List<ConversationInfo> list = new ArrayList<>();
        if (conversationList != null) for (V2TIMConversation c : conversationList) list.add(convertV2TIMConversation(c));
        return list;
    }

    /**
     * Unlike TUIKit's conversion, drafts and @-mentions are not filled in, and the avatar list
     * holds only the face URL, and only when it is non-empty.
     */
    public static ConversationInfo convertV2TIMConversation(V2TIMConversation c) {
        ConversationInfo info = new ConversationInfo();
        info.setConversation(c);
        info.setConversationId(c.getConversationID());
        boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setGroup(group);
        info.setId(group ? c.getGroupID() : c.getUserID());
        info.setTitle(c.getShowName());
        info.setIconPath(c.getFaceUrl());
        List<Object> icons = new ArrayList<>();
        if (c.getFaceUrl() != null && !c.getFaceUrl().isEmpty()) icons.add(c.getFaceUrl());
        info.setIconUrlList(icons);
        info.setUnRead(c.getUnreadCount());
        info.setLastMessage(c.getLastMessage());
        if (c.getLastMessage() != null) info.setLastMessageTime(c.getLastMessage().getTimestamp());
        info.setOrderKey(c.getOrderKey());
        info.setTop(c.isPinned());
        info.setMarkFold(c.getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_FOLD));
        info.setMarkUnread(c.getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD));
        info.setMarkHidden(c.getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE));
        return info;
    }

    /** Widest row of the adapter, measured without limits. */
    public static int getListUnspecifiedWidth(ListAdapter adapter, ViewGroup parent) {
        int width = 0;
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View v = adapter.getView(i, null, parent);
            v.measure(spec, spec);
            width = Math.max(width, v.getMeasuredWidth());
        }
        return width;
    }
}
