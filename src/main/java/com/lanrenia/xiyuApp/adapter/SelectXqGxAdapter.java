/*
 * Binds selectable image-and-name tiles to item_gx_xq_select rows and draws each tile as checked
 * or unchecked from the bean's isSelect flag.
 */
package com.lanrenia.xiyuApp.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.DataListBean;

import java.util.List;

public class SelectXqGxAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    public SelectXqGxAdapter(List<DataListBean> data) {
        super(R.layout.item_gx_xq_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        RoundedImageView ivImg = (RoundedImageView) helper.getView(R.id.ivImg);
        ImageView ivCheck = (ImageView) helper.getView(R.id.ivCheck);
        LinearLayout llItem = (LinearLayout) helper.getView(R.id.llItem);

        GlideUtil.setImag(getContext(),item.img,ivImg);
        helper.setText(R.id.tvName,item.name);

        // Selection state lives on the bean, so changing isSelect and rebinding the row is what
        // changes the look. Both branches set the icon and the background, so a recycled tile
        // never shows a stale state.
        if (item.isSelect){
            ivCheck.setImageResource(R.mipmap.ic_checked);
            llItem.setBackgroundResource(R.drawable.bg_border_8e95f7_20_10dp);
        }else{
            ivCheck.setImageResource(R.mipmap.ic_uncheck);
            llItem.setBackgroundResource(R.drawable.bg_rect_8e95f7_20_10dp);
        }
    }
}
