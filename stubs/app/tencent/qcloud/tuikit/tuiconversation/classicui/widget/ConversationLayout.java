// Stand-in for the TUIConversation module (not in the tree): layout holding the conversation list.
package app.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;

    public ConversationLayout(Context context) { this(context, null); }
    /**
     * Unlike TUIKit, which builds this layout from its XML resource, this stub only holds a bare
     * list with a vertical LinearLayoutManager and an empty adapter.
     */
    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationList = new ConversationListLayout(context);
        conversationList.setLayoutManager(new LinearLayoutManager(context));
        conversationList.setAdapter(new ConversationListAdapter());
        addView(conversationList);
    }

    public ConversationListLayout getConversationList() { return conversationList; }

    public static class ConversationListLayout extends RecyclerView {
        public ConversationListLayout(Context context) { super(context); }
        @Override public ConversationListAdapter getAdapter() { return (ConversationListAdapter) super.getAdapter(); }
    }
}
