/*
 * Shows selectable DataListBean items in the same item_xyd_ layout as XydAdapter. The tvNum slot
 * is reused for the price, and selectView marks whether the item's isSelect is true.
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
 * 星遇盒活动选择种类
 */
public class XydSelectAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    public XydSelectAdapter(List<DataListBean> datas) {
        super(R.layout.item_xyd_, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        View selectView = helper.getView(R.id.selectView);
        ImageView ivImg=helper.getView(R.id.ivImg);
        ImageView ivAdd=helper.getView(R.id.ivAdd);
        TextView tvName=helper.getView(R.id.tvName);
        // The price is written into the view with id tvNum.
        TextView tvPrice=helper.getView(R.id.tvNum);

        GlideUtil.setImag(getContext(), item.img, ivImg);
        tvName.setText(item.name);

        //购买方式1钻石 2金币
        if ("1".equals(item.buytype)){
            tvPrice.setText(item.price+"钻石");
        }else{
            tvPrice.setText(item.price+"金币");
        }
        if (item.isSelect){
            selectView.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps selectView's space reserved while it is hidden. To
            // change the mark, the item's isSelect must be changed and the row rebound.
            selectView.setVisibility(View.INVISIBLE);
        }
    }

}
