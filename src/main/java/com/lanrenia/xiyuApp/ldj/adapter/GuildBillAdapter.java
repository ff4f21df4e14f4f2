/*
 * Shows a list of L_DataListBean.Subs entries as rows with a room-ID label and a balance, and
 * reports taps by position. The list given to the constructor is kept and read directly, so
 * changes to it appear after the caller notifies the adapter. Each view holder caches its three
 * child views.
 */
package com.lanrenia.xiyuApp.ldj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean;

import java.util.List;

public class GuildBillAdapter extends RecyclerView.Adapter<GuildBillAdapter.MyHolder> {

    private Context context;
    private List<L_DataListBean.Subs> list;
    private OnItemClickListener onItemClickListener;

    public GuildBillAdapter(Context context, List<L_DataListBean.Subs> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public GuildBillAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_guildbill, parent, false);
        GuildBillAdapter.MyHolder holder = new GuildBillAdapter.MyHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(GuildBillAdapter.MyHolder holder, final int position) {
        // The house number is shown after a fixed room-ID label.
        holder.tvTitle.setText("房间ID："+list.get(position).houseNo);
        holder.tvPrice.setText(list.get(position).balance);
        // Even positions show the divider and odd ones hide it, so rows 0, 2 and 4 have a line and
        // 1 and 3 do not; both branches are set because holders are reused.
        if (position % 2 == 0){
            holder.viLine.setVisibility(View.VISIBLE);
        }else {
            holder.viLine.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was last bound, not its live adapter
                // position.
                onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvPrice;
        View viLine;

        public MyHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            viLine = itemView.findViewById(R.id.viLine);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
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
