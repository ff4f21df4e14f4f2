/*
 * Shows L_DataListBean entries as a numbered song list with an add or remove button on each row,
 * and reports button taps by position. The button's label and styling come from the bean's ifadd
 * flag on each bind. The adapter never changes that flag, so the button changes only after the
 * caller updates the bean and notifies.
 */
package com.lanrenia.xiyuApp.ldj.adapter;

import android.annotation.SuppressLint;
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

public class SongListAdapter extends RecyclerView.Adapter<SongListAdapter.MyHolder> {

    private Context context;
    private List<L_DataListBean> list;
    private OnItemClickListener onItemClickListener;

    public SongListAdapter(Context context, List<L_DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public SongListAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_songlist, parent, false);
        SongListAdapter.MyHolder holder = new MyHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(SongListAdapter.MyHolder holder, final int position) {
        // "0" shows the add-to-song-list label in white on a filled background; any other value
        // shows the remove label in grey with a border.
        if (list.get(position).ifadd.equals("0")){
            holder.tvAdd.setText("添加到歌单");
            holder.tvAdd.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tvAdd.setBackgroundResource(R.drawable.bg_rect_ff4f73_14dp);
        }else {
            holder.tvAdd.setText("从歌单移除");
            holder.tvAdd.setTextColor(Color.parseColor("#999999"));
            holder.tvAdd.setBackgroundResource(R.drawable.bg_border_999999_14dp);
        }
        // Numbers rows from 1, so position 0 shows "1"; concatenating with an empty string makes
        // it text, so the resource-id form of setText is not picked.
        holder.tvIndex.setText((position+1)+"");
        holder.tvName.setText(list.get(position).name);
        // Only the button reacts to taps, not the whole row, and it reports the position captured
        // at bind time.
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        TextView tvIndex;
        TextView tvName;
        TextView tvAdd;

        public MyHolder(View itemView) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tvIndex);
            tvName= itemView.findViewById(R.id.tvName);
            tvAdd = itemView.findViewById(R.id.tvAdd);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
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
