// Stand-in for the TUIChat module (not in the tree): tag chips of a profile card message (one text cell per tag).
package app.tencent.qcloud.tuikit.tuichat.bean.message;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.MyHolder> {
    private final Context context;
    private final List<String> list;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener { void OnItemClickListener(int position); }

    public TagAdapter(Context context, List<String> list) { this.context = context; this.list = list == null ? new ArrayList<>() : list; }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) { this.onItemClickListener = onItemClickListener; }

    @NonNull @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        return new MyHolder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.tvTitle.setText(list.get(position));
        holder.itemView.setOnClickListener(v -> { if (onItemClickListener != null) onItemClickListener.OnItemClickListener(holder.getAdapterPosition()); });
    }

    @Override public int getItemCount() { return list.size(); }

    public static class MyHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        MyHolder(TextView itemView) { super(itemView); tvTitle = itemView; }
    }
}
