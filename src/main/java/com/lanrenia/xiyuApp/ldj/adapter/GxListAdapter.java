/*
 * Shows L_DataListBean entries as contribution rows, each with an avatar loaded by Glide, a
 * nickname, a group-name badge, a diamond amount and a date, and reports taps by position. The
 * adapter keeps the caller's list and reads it on every bind. Each holder caches its five child
 * views so binding only sets content.
 */
package com.lanrenia.xiyuApp.ldj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView;

import java.util.List;

public class GxListAdapter extends RecyclerView.Adapter<GxListAdapter.MyHolder> {

    private Context context;
    private List<L_DataListBean> list;
    private OnItemClickListener onItemClickListener;

    public GxListAdapter(Context context, List<L_DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public GxListAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gxlist, parent, false);
        GxListAdapter.MyHolder holder = new GxListAdapter.MyHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(GxListAdapter.MyHolder holder, final int position) {
        // Glide loads headimg asynchronously into riIcon; passing context lets Glide tie the
        // request to that context's lifecycle.
        Glide.with(context).load(list.get(position).headimg).into(holder.riIcon);
        holder.tvTitle.setText(list.get(position).nickname);
        // Appends the word for member to the group name; the amount below follows a fixed
        // contributed-diamonds label.
        holder.tvManager.setText(list.get(position).ghname + "成员");
        holder.tvGongxian.setText("贡献钻石" + list.get(position).money);
        // String.valueOf turns createDate into text, so the text form of setText is the one
        // called.
        holder.tvTime.setText(String.valueOf(list.get(position).createDate));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time.
                onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        RoundedImageView riIcon;
        TextView tvTitle;
        ShapeTextView tvManager;
        TextView tvGongxian;
        TextView tvTime;
        
        public MyHolder(View itemView) {
            super(itemView);
            riIcon = itemView.findViewById(R.id.riIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvManager = itemView.findViewById(R.id.tvManager);
            tvGongxian = itemView.findViewById(R.id.tvGongxian);
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }

    @Override
    public int getItemCount() {
        // No list means no rows.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * The listener is the only way taps leave the adapter, and each row passes its bound position
     * to it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }
}
