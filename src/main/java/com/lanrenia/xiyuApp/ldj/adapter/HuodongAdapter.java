/*
 * Shows L_DataListBean entries as image-only rows, loading each img with Glide into a rounded
 * image view, and reports taps by position through a listener the caller sets. The caller's list
 * is kept as given and read on every bind.
 */
package com.lanrenia.xiyuApp.ldj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean;

import java.util.List;

public class HuodongAdapter extends RecyclerView.Adapter<HuodongAdapter.MyHolder> {

    private Context context;
    private List<L_DataListBean> list;
    private OnItemClickListener onItemClickListener;

    public HuodongAdapter(Context context, List<L_DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_huodong, parent, false);
        return new MyHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(HuodongAdapter.MyHolder holder, final int position) {
        // Only the image is bound; Glide loads it asynchronously, and loading into the same view
        // again replaces the earlier request when a holder is reused.
        Glide.with(context).load(list.get(position).img).into(holder.riIcon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time.
                onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        RoundedImageView riIcon;

        public MyHolder(View itemView) {
            super(itemView);
            riIcon = itemView.findViewById(R.id.riIcon);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Callback for row taps; it receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }
}
