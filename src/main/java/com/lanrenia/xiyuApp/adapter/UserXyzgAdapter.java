/*
 * Binds DataListBean items to fixed-ratio grid cells showing a picture, a name, a price with its
 * currency and an accumulated count. Cell width uses the same three-column formula as
 * UserTaoZhuangAdapter, with a taller 1.55 height ratio.
 */
package com.lanrenia.xiyuApp.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrenia.baselib.utils.AppUtil;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.DataListBean;

import java.util.List;

public class UserXyzgAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    public UserXyzgAdapter(List<DataListBean> datas) {
        super(R.layout.item_xyzg_user, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        ImageView ivImg=helper.getView(R.id.ivImg);
        TextView tvName=helper.getView(R.id.tvName);
        TextView tvPrice=helper.getView(R.id.tvPrice);
        // The accumulated-count text goes into the layout's tvNum view.
        TextView tvCollect=helper.getView(R.id.tvNum);
        LinearLayout llItem=helper.getView(R.id.llItem);
        // llItem is a LinearLayout, but its params are cast to FrameLayout.LayoutParams, so its
        // parent in item_xyzg_user must be a FrameLayout.
        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams) llItem.getLayoutParams();
        // three items per row
        int itemWidth= (AppUtil.getScreenWidth(getContext())-AppUtil.dp2px(getContext(),72))/3;
        layoutParams.width=itemWidth;
        // With a computed width of 288px, the height is (int) 446.4 = 446.
        layoutParams.height=(int) (itemWidth*1.55);
        llItem.setLayoutParams(layoutParams);

        GlideUtil.setImag(getContext(),item.img,ivImg);
        tvName.setText(item.name);
        tvCollect.setText("累积收集"+item.num);
        //购买方式1钻石 2金币
        if ("1".equals(item.buytype)){
            tvPrice.setText(item.price+"钻石");
        }else{
            tvPrice.setText(item.price+"金币");
        }
    }

}
