/*
 * Shows card tags as text rows inflated from item_tag, all in the grey unselected style. Clicks
 * report the row position to an optional OnItemClickListener.
 */
package com.lanrenia.xiyuApp.ldj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.xiyuApp.R;

import java.util.List;

/**
 * 名片上的标签
 */
public class CardTagAdapter extends RecyclerView.Adapter<CardTagAdapter.MyHolder> {

    private final Context context;
    private final List<String> list;
    private OnItemClickListener onItemClickListener;

    public CardTagAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with the constructor's context and is not attached to the parent.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Each bind sets every visible property and replaces the click listener, so recycled rows
        // carry nothing over.
        holder.tvTitle.setTextColor(Color.parseColor("#999999"));
        holder.tvTitle.setBackgroundResource(R.drawable.bg_voiceline_false);
        holder.tvTitle.setText(list.get(position));
        // The listener is checked when the click happens, and the position sent is the one
        // captured when the row was bound.
        holder.tvTitle.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public MyHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
