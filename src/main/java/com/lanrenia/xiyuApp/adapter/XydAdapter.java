/*
 * Shows DataListBean items in item_xyd_ cells in one of two forms. An item with a null id is drawn
 * as an add slot: only the add icon and selectView show, and the picture, name and count are
 * hidden. Every other item shows the opposite set.
 */
package com.lanrenia.xiyuApp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.DataListBean;

import java.util.List;

/**
 * 星遇盒种类
 */
public class XydAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    public XydAdapter(List<DataListBean> datas) {
        super(R.layout.item_xyd_, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        View selectView = helper.getView(R.id.selectView);
        ImageView ivImg=helper.getView(R.id.ivImg);
        ImageView ivAdd=helper.getView(R.id.ivAdd);
        TextView tvName=helper.getView(R.id.tvName);
        TextView tvNum=helper.getView(R.id.tvNum);
        // Every visibility is set in both branches because cells are recycled; without that, a
        // real item reusing an add-slot view would keep the add icon.
        if(item.id==null){
            ivAdd.setVisibility(View.VISIBLE);
            selectView.setVisibility(View.VISIBLE);
            ivImg.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            tvNum.setVisibility(View.GONE);

        }else {
            ivAdd.setVisibility(View.GONE);
            selectView.setVisibility(View.GONE);
            ivImg.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.VISIBLE);
        }
        // These lines run for both kinds of item; on an add slot they fill views that stay hidden.
        GlideUtil.setImag(getContext(), item.img, ivImg);
        tvName.setText(item.name);
        // shouNum comes before num, so shouNum "2" and num "5" give "2/5" followed by the 个 unit.
        tvNum.setText(item.shouNum+"/"+item.num+"个");
    }

}
