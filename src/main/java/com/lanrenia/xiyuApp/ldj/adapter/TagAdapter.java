/*
 * Shows L_DataListBean entries as tags whose colour and background follow each bean's isSelect
 * flag, and forwards taps by position to a listener. The adapter never changes isSelect itself: a
 * tap only calls the listener. A tag's look therefore changes only after the caller updates the
 * bean and the row is rebound.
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
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.MyHolder> {

    private Context context;
    private List<L_DataListBean> list;
    private OnItemClickListener onItemClickListener;

    public TagAdapter(Context context, List<L_DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public TagAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tag, parent, false);
        TagAdapter.MyHolder holder = new TagAdapter.MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TagAdapter.MyHolder holder, final int position) {
        // Selected tags get purple text and the true background, others get grey text and the
        // false background; both are set each time because holders are reused.
        if (list.get(position).isSelect){
            holder.tvTitle.setTextColor(Color.parseColor("#7654D5"));
            holder.tvTitle.setBackgroundResource(R.drawable.bg_voiceline_true);
        }else {
            holder.tvTitle.setTextColor(Color.parseColor("#999999"));
            holder.tvTitle.setBackgroundResource(R.drawable.bg_voiceline_false);
        }

        holder.tvTitle.setText(list.get(position).name);
        // Taps land on the tag text view and pass the position captured at bind time.
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        public MyHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }
}
