/*
 * Binds each DataListBean to a row with one picture, a name and an "x"-prefixed count, choosing
 * the picture source from img and icon.
 */
package com.lanrenia.xiyuApp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.baselibrary.utils.StringUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.DataListBean;

import java.util.List;

/**
 * 图鉴
 */
public class UserTuJianAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    public UserTuJianAdapter(List<DataListBean> datas) {
        super(R.layout.item_tujian_userpage, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        ImageView ivImg = helper.getView(R.id.ivImg);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvNum = helper.getView(R.id.tvNum);
        // When both img and icon are set, icon is loaded last and wins. When both are empty,
        // ivImg is left cleared.
        ivImg.setImageDrawable(null);
        if (StringUtil.isNoEmpty(item.img)){
            GlideUtil.setImag(getContext(),item.img,ivImg);
        }
        if (StringUtil.isNoEmpty(item.icon)){
            GlideUtil.setImag(getContext(),item.icon,ivImg);
        }
        tvName.setText(item.name);
        // num follows the "x", so num "3" shows "x3".
        tvNum.setText("x" + item.num);
    }

}
