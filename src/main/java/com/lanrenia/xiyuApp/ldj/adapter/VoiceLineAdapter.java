/*
 * Renders each L_DataListBean of a caller-owned list as one text item showing its name, styled by
 * its isSelect flag, and reports taps by adapter position to a single registered
 * OnItemClickListener. The adapter only reads isSelect, so a caller that wants a tap to change the
 * selection must update the beans and notify the adapter itself.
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

public class VoiceLineAdapter extends RecyclerView.Adapter<VoiceLineAdapter.MyHolder> {
    private Context context;
    private List<L_DataListBean> list;

    /**
     * The list is kept by reference, so the caller's later edits show after a notify call; a null
     * list gives zero items.
     */
    public VoiceLineAdapter(Context context, List<L_DataListBean> updateVLs) {
        this.context =context;
        this.list = updateVLs;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_voiceline, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, final int i) {
        // Both branches set the color and the background because holders are reused; setting only
        // the selected case would leave a recycled view styled as selected.
        if (list.get(i).isSelect){
            myHolder.tvTitle.setTextColor(Color.parseColor("#7654D5"));
            myHolder.tvTitle.setBackgroundResource(R.drawable.bg_voiceline_true);
        }else {
            myHolder.tvTitle.setTextColor(Color.parseColor("#999999"));
            myHolder.tvTitle.setBackgroundResource(R.drawable.bg_voiceline_false);
        }
        myHolder.tvTitle.setText(list.get(i).name);
        // The listener captures i as it was at bind time and reads onItemClickListener only at tap
        // time, so setOnItemClickListener must be called before any item is tapped.
        myHolder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list==null){
            return 0;
        }else {
            return list.size();
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        public MyHolder(View view){
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
        }
    }


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

}
