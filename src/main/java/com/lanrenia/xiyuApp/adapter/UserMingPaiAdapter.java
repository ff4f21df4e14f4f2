/*
 * Binds nameplate items to item_mingpai_user tiles sized to fit three per row. Each tile shows a
 * name and an owned or unowned label, plus the effect image when owned or the plain image when
 * not.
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

public class UserMingPaiAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    public UserMingPaiAdapter(List<DataListBean> data) {
        super(R.layout.item_mingpai_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        ImageView ivImg = (ImageView) helper.getView(R.id.ivImg);
        TextView tvName = (TextView) helper.getView(R.id.tvName);
        TextView tvIsYongyou = (TextView) helper.getView(R.id.tvIsYongyou);
        LinearLayout llItem = (LinearLayout) helper.getView(R.id.llItem);

        //根据屏幕宽度设置宽高
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llItem.getLayoutParams();
        // Width is a third of the screen after 72 dp is taken off, and height is 1.3 times that,
        // truncated. At 1080 px and density 3, (1080 - 216) / 3 = 288 px wide and 374 px high. The
        // cast requires llItem's layout params to be FrameLayout ones.
        layoutParams.width = (AppUtil.getScreenWidth(getContext()) - AppUtil.dp2px(getContext(),72)) / 3;
        layoutParams.height = (int) (layoutParams.width * 1.3);
        llItem.setLayoutParams(layoutParams);

        tvName.setText(item.name);

        if("1".equals(item.isYongyou)){
            tvIsYongyou.setText("已拥有");
            GlideUtil.setImag(getContext(),item.effect,ivImg);
        }else{
            tvIsYongyou.setText("未拥有");
            GlideUtil.setImag(getContext(),item.img,ivImg);
        }
    }
}
