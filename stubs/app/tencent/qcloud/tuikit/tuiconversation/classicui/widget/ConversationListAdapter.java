// Stand-in for the TUIConversation module (not in the tree): conversation list rows (title and last message text).
package app.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import app.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.Holder> {
    public List<ConversationInfo> mDataSource = new ArrayList<>();
    private OnConversationAdapterListener listener;
    private boolean showFoldedStyle = true, click;
    private int currentPosition = -1;

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) { this.listener = listener; }
    public void setShowFoldedStyle(boolean showFoldedStyle) { this.showFoldedStyle = showFoldedStyle; }
    public boolean isClick() { return click; }
    public void setClick(boolean click) { this.click = click; }
    public int getCurrentPosition() { return currentPosition; }

    public void onDataSourceChanged(List<ConversationInfo> dataSource) { mDataSource = dataSource; }
    public void onConversationChanged(List<ConversationInfo> dataSource) { if (listener != null) listener.onConversationChanged(dataSource); }
    public void onItemRemoved(int position) { notifyItemRemoved(position); }
    public void onItemRangeChanged(int startPosition, int count) { notifyItemRangeChanged(startPosition, count); }

    @NonNull @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ConversationInfo info = mDataSource.get(position);
        holder.title.setText(info.getTitle());
        V2TIMMessage last = info.getLastMessage();
        // A row shows only the title and either a text element's text or a custom element's
        // description, with any other message kind left blank, while TUIKit's rows also show the
        // avatar, the time and the unread count.
        holder.content.setText(last == null ? "" : last.getTextElem() != null ? last.getTextElem().getText()
                : last.getCustomElem() != null ? last.getCustomElem().getDescription() : "");
        holder.itemView.setOnClickListener(v -> {
            currentPosition = holder.getAdapterPosition();
            click = true;
            if (listener != null) listener.onItemClick(v, currentPosition, info);
        });
        holder.itemView.setOnLongClickListener(v -> {
            currentPosition = holder.getAdapterPosition();
            if (listener != null) listener.onItemLongClick(v, info);
            return true;
        });
    }

    @Override public int getItemCount() { return mDataSource == null ? 0 : mDataSource.size(); }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title, content;
        Holder(LinearLayout row) {
            super(row);
            row.addView(title = new TextView(row.getContext()));
            row.addView(content = new TextView(row.getContext()));
        }
    }
}
