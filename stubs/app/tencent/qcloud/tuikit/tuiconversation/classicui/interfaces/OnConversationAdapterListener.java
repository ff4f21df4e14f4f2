// Stand-in for the TUIConversation module (not in the tree): clicks and changes of the conversation list.
package app.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces;

import android.view.View;
import app.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import java.util.List;

public interface OnConversationAdapterListener {
    default void onItemClick(View view, int position, ConversationInfo messageInfo) {}
    default void onItemLongClick(View view, ConversationInfo messageInfo) {}
    default void onConversationChanged(List<ConversationInfo> dataSource) {}
}
