/*
 * Binds gift entries to item_lwj_lwtj rows: an optional user strip with avatar and name, the item
 * name, an optional count, and an image chosen from two URLs by a flag.
 */
package com.lanrenia.xiyuApp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.baselib.utils.StringUtils;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.DataListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserLwqAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    public UserLwqAdapter(List<DataListBean> data) {
        super(R.layout.item_lwj_lwtj, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        LinearLayout llUser = (LinearLayout) helper.getView(R.id.llUser);
        ImageView ivImg = (ImageView) helper.getView(R.id.ivImg);
        TextView tvName = (TextView) helper.getView(R.id.tvName);
        TextView tvNum = (TextView) helper.getView(R.id.tvNum);
        CircleImageView ivUimg = (CircleImageView) helper.getView(R.id.ivUimg);
        TextView tvUname = (TextView) helper.getView(R.id.tvUname);

        //用户
        if (StringUtils.isNotEmpty(item.uname)){
            llUser.setVisibility(View.VISIBLE);
            GlideUtil.setImag(getContext(),item.uimg,ivUimg);
            tvUname.setText(item.uname);
        }else{
            llUser.setVisibility(View.GONE);
        }

        tvName.setText(item.name);

        //数量
        if (StringUtils.isNotEmpty(item.num)){
            // The count gets an x prefix, e.g. "3" becomes "x3", and is hidden when empty.
            tvNum.setText( "x" + item.num);
            tvNum.setVisibility(View.VISIBLE);
        }else{
            tvNum.setVisibility(View.GONE);
        }

        // Comparing from the literal sends a null isDl to img1 instead of throwing; only "1" uses
        // img.
        if ("1".equals(item.isDl)){
            GlideUtil.setImag(getContext(),item.img,ivImg);
        }else{
            GlideUtil.setImag(getContext(),item.img1,ivImg);
        }
    }
}
