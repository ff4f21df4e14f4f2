/*
 * Binds each DataListBean to a grid cell that shows an icon, a name, a "num1/num" progress text
 * and a two-state badge. convert first resizes the cell to a third of the available screen width
 * and then fills the views. Both branches set the badge's text, text colour and background
 * together, so a recycled cell never keeps the previous item's state.
 */
package com.lanrenia.xiyuApp.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.utils.AppUtil;
import com.lanrenia.baselib.utils.BigDecimalUtils;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.baselib.utils.StringUtils;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.DataListBean;

import java.util.List;

/**
 * 套装成就
 */
public class UserTaoZhuangAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    /**
     * The list goes to BaseQuickAdapter, which inflates item_taozhuang_userpage for each row and
     * calls convert with that row's item.
     */
    public UserTaoZhuangAdapter(List<DataListBean> datas) {
        super(R.layout.item_taozhuang_userpage, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        FrameLayout flItem=helper.getView(R.id.flItem);
        // The cast requires flItem's parent to be a FrameLayout; any other parent type throws
        // ClassCastException here.
        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams) flItem.getLayoutParams();
        // three items per row
        int itemWidth= (AppUtil.getScreenWidth(getContext())-AppUtil.dp2px(getContext(),72))/3;
        layoutParams.width=itemWidth;
        // Height is 1.3 times the width, truncated. Example: on a 1080px screen where dp2px(…,72)
        // returns 216, the width is (1080-216)/3 = 288 and the height is (int) 374.4 = 374.
        layoutParams.height=(int) (itemWidth*1.3);
        flItem.setLayoutParams(layoutParams);

        RoundedImageView ivIcon=helper.getView(R.id.ivIcon);
        TextView tvState=helper.getView(R.id.tvState);
        TextView tvName=helper.getView(R.id.tvName);
        TextView tvNum=helper.getView(R.id.tvNum);
        GlideUtil.setImag(getContext(),item.icon,ivIcon);
        tvName.setText(item.name);
        tvNum.setText(item.num1+"/"+item.num);
        // The collected badge shows only when num1 is non-empty and compares above "0"; "0" or an
        // empty num1 shows the in-progress badge. The emptiness check runs first, so compare is
        // never given an empty string.
        if (StringUtils.isNotEmpty(item.num1)&&BigDecimalUtils.compare(item.num1,"0")>0){//已点亮
            tvState.setText("已收集");
            tvState.setTextColor(getContext().getResources().getColor(R.color.white));
            tvState.setBackgroundResource(R.drawable.bg_ysj_red);
        }else{//未点亮
            tvState.setText("收集中");
            tvState.setTextColor(Color.parseColor("#333333"));
            tvState.setBackgroundResource(R.drawable.bg_sjz_main);
        }
    }

}
