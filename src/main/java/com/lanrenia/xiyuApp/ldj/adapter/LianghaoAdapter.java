/*
 * Shows L_DataListBean entries as number listings with a period, a payment icon and a price, and
 * reports taps by position. Each bind maps the bean's period code and payment type to display text
 * and an icon. The list passed in is kept and read directly.
 */
package com.lanrenia.xiyuApp.ldj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean;

import java.util.List;

public class LianghaoAdapter extends RecyclerView.Adapter<LianghaoAdapter.MyHolder> {

    private Context context;
    private List<L_DataListBean> list;
    private OnItemClickListener onItemClickListener;

    public LianghaoAdapter(Context context, List<L_DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LianghaoAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lianghao, parent, false);
        LianghaoAdapter.MyHolder holder = new LianghaoAdapter.MyHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(LianghaoAdapter.MyHolder holder, final int position) {
        holder.tvNumber.setText(list.get(position).no);
        // qixian picks the unit appended to num: "1" days, "2" months, "3" years, so num 6 with
        // qixian "2" shows 6月. Any other code leaves tvTime as it was last set.
        switch (list.get(position).qixian) {
            case "1":
                holder.tvTime.setText(list.get(position).num + "天");
                break;
            case "2":
                holder.tvTime.setText(list.get(position).num + "月");
                break;
            case "3":
                holder.tvTime.setText(list.get(position).num + "年");
                break;
        }
        // buytype "1" shows the big diamond icon; every other value shows the ic_shanhu icon.
        if (list.get(position).buytype.equals("1")) {
            holder.imPayIcon.setImageResource(R.mipmap.ic_big_diamond);
        } else {
            holder.imPayIcon.setImageResource(R.mipmap.ic_shanhu);
        }
        holder.tvPrice.setText(list.get(position).price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position captured when the row was bound.
                onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        TextView tvNumber;
        TextView tvTime;
        ImageView imPayIcon;
        TextView tvPrice;

        /**
         * Looks up the four child views once per holder so binding only sets their content.
         */
        public MyHolder(View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tvNumber);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            imPayIcon = itemView.findViewById(R.id.imPayIcon);
        }
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Replaces any earlier listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }
}
