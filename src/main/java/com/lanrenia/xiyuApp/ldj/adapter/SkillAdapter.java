/*
 * Shows L_DataListBean entries as selectable skill tags and lets the user pick at most four.
 * Tapping a tag flips the bean's isSelect flag and rebinds that row, which redraws it in the
 * selected or unselected colour and background. The selection lives in the beans themselves, so
 * getSelectItem, getSelectItemId and getSelectItemName read it back by scanning the whole list.
 * Ids and names come back as comma-joined strings with the trailing comma stripped by deleteDot.
 */
package com.lanrenia.xiyuApp.ldj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.baselibrary.utils.ToastUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean;

import java.util.ArrayList;
import java.util.List;

public class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.MyHolder> {

    private Context context;
    private List<L_DataListBean> list;
    private OnItemClickListener onItemClickListener;

    public SkillAdapter(Context context, List<L_DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public SkillAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_voiceline, parent, false);
        SkillAdapter.MyHolder holder = new SkillAdapter.MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SkillAdapter.MyHolder holder, final int position) {
        // Both states are set on every bind because holders are reused for other beans.
        if (list.get(position).isSelect){
            holder.tvTitle.setTextColor(Color.parseColor("#7654D5"));
            holder.tvTitle.setBackgroundResource(R.drawable.bg_voiceline_true);
        }else {
            holder.tvTitle.setTextColor(Color.parseColor("#999999"));
            holder.tvTitle.setBackgroundResource(R.drawable.bg_voiceline_false);
        }

        holder.tvTitle.setText(list.get(position).name);
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current position rather than the one captured at bind time.
                int position = holder.getLayoutPosition();
                L_DataListBean bean = list.get(position);
                // Counts selected beans with a full scan on each tap; below four, any tag toggles,
                // so with three chosen, tapping an unselected tag makes four.
                if (getSelectItem().size() < 4) {
                    bean.isSelect = !(bean.isSelect);
                    notifyItemChanged(position);
                } else { //已经选择4项，再次点击则反选
                    // At four selections only deselection is allowed; tapping an unselected tag
                    // just shows a toast saying at most four skills can be chosen.
                    if (bean.isSelect) {
                        bean.isSelect = !(bean.isSelect);
                        notifyItemChanged(position);
                    } else {
                        ToastUtil.show("最多可选择4项技能");
                    }
                }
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

    /**
     * 获取选择的item
     */
    public List<L_DataListBean> getSelectItem() {
        // Returns a new list in list order holding the same bean objects, so changing a bean from
        // it changes the adapter's data.
        List<L_DataListBean> datas = new ArrayList<>();
        for (int i=0; i<list.size(); i++){
            if (list.get(i).isSelect){
                datas.add(list.get(i));
            }
        }
        return datas;
    }

    public String getSelectItemId(){
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect) {
                // Every id gets a trailing comma and deleteDot removes the last one, so ids 5 and
                // 9 give "5,9," and then "5,9".
                stringBuilder.append(list.get(i).id).append(",");
            }
        }
        return deleteDot(stringBuilder);
    }

    public String getSelectItemName(){
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect) {
                stringBuilder.append(list.get(i).name).append(",");
            }
        }
        return deleteDot(stringBuilder);
    }

    public static String deleteDot(StringBuilder stringBuilder) {
        // Null or empty input gives an empty string, which is also the result when nothing is
        // selected.
        if (stringBuilder == null || stringBuilder.length() == 0){
            return "";
        }

        if (stringBuilder.toString().endsWith(",")){
            // Only one trailing comma is removed, and the given builder itself is shortened.
            return stringBuilder.deleteCharAt(stringBuilder.length()-1).toString();
        }else {
            return stringBuilder.toString();
        }
    }

    @Override
    public int getItemCount() {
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
