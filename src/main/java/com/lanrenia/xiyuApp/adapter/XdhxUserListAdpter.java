/*
 * Lists users, each with an avatar, an optional avatar frame, a nickname, a selection label and a
 * 1-based position number. convert fills the views that depend on the item. onBindViewHolder runs
 * convert through super and then writes the number, which depends on the position rather than on
 * the item.
 */
package com.lanrenia.xiyuApp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.baselib.utils.StringUtils;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.DataListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class XdhxUserListAdpter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {


    public XdhxUserListAdpter(List<DataListBean> datas) {
        super(R.layout.item_user_xdhx_living, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        CircleImageView ivHeadImg = helper.getView(R.id.ivHeadImg);
        ImageView ivHeadKuang = helper.getView(R.id.ivHeadKuang);
        TextView tvSendGift = helper.getView(R.id.tvSendGift);
        TextView tvSelect = helper.getView(R.id.tvSelect);
        GlideUtil.setImag(getContext(),item.uimg,ivHeadImg);
        helper.setText(R.id.tvNickName,item.uname);
        // The frame is loaded only when headKuang is non-empty; otherwise ivHeadKuang is cleared.
        if (StringUtils.isNotEmpty(item.headKuang)) {
            GlideUtil.setImag(getContext(), item.headKuang, ivHeadKuang);
        } else {
            ivHeadKuang.setImageDrawable(null);
        }
        // isSong "1" shows the chosen label and anything else shows the prompt label. DataListBean
        // starts isSong at "0", so an item that never sets it shows the prompt.
        if (item.isSong.equals("1")){
            tvSelect.setText("已选");
        }else{
            tvSelect.setText("心动TA");
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // super must run first because it calls convert; the number is then written onto the
        // freshly bound holder.
        super.onBindViewHolder(holder, position);
        TextView tvNum = holder.getView(R.id.tvNum);
        // The int addition happens before the string join, so position 0 shows "1" and position 4
        // shows "5".
        tvNum.setText(position + 1 + "");
    }
}
