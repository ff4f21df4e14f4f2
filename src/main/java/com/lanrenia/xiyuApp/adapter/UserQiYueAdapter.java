/*
 * Binds relationship records to item_qiyue_userpage rows, showing the party who is not the profile
 * user, the tag name, the creation date and a progress bar. The uid passed to the constructor
 * decides which side of each record is shown. The bar is a weighted child inside llProgress.
 */
package com.lanrenia.xiyuApp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.baselibrary.utils.SharePrefUtil;
import com.lanrenia.baselib.utils.StringUtils;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.DataListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserQiYueAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    /**
     * Profile user id, set once by the constructor and compared with item.uid on every bind.
     */
    String uid;

    public UserQiYueAdapter(List<DataListBean> data, String uid) {
        super(R.layout.item_qiyue_userpage, data);

        this.uid = uid;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        CircleImageView ivHeadImg = (CircleImageView) helper.getView(R.id.ivHeadImg);
        TextView tvBiaoqian = (TextView) helper.getView(R.id.tvBiaoqian);
        TextView tvNickname = (TextView) helper.getView(R.id.tvNickname);
        TextView tvCreateDate = (TextView) helper.getView(R.id.tvCreateDate);
        View progressView = helper.getView(R.id.progressView);
        TextView tvBeike = (TextView) helper.getView(R.id.tvBeike);
        LinearLayout llProgress = (LinearLayout) helper.getView(R.id.llProgress);


        SharePrefUtil.getString(getContext(), "uid", "");

        //显示另一方的头像昵称
        if (item.uid != null && item.uid.equals(uid)){
            // When the record's uid equals the profile user, the o-prefixed fields are shown;
            // otherwise, including a null item.uid, the u-prefixed ones are shown. The gender
            // check needs the exact text 男, and anything else gets the female background.
            GlideUtil.setImag(getContext(),item.oheadimg,ivHeadImg);
            tvNickname.setText(item.onickname);

            //性别
            if ("男".equals(item.oisex)) tvBiaoqian.setBackgroundResource(R.mipmap.ic_bg_usertype_qiyue_nan);
            else  tvBiaoqian.setBackgroundResource(R.mipmap.ic_bg_usertype_qiyue_nv);
        }else{
            GlideUtil.setImag(getContext(),item.uheadimg,ivHeadImg);
            tvNickname.setText(item.unickname);

            //性别
            if ("男".equals(item.uisex)) tvBiaoqian.setBackgroundResource(R.mipmap.ic_bg_usertype_qiyue_nan);
            else tvBiaoqian.setBackgroundResource(R.mipmap.ic_bg_usertype_qiyue_nv);
        }

        // Shows the raw values, e.g. "30/100".
        tvBeike.setText(item.beike + "/" + item.downbeike);

        tvBiaoqian.setText(item.biaoqianname);
        tvCreateDate.setText(item.createDate);

        //进度条
        if (StringUtils.isNotEmpty(item.beike) && StringUtils.isNotEmpty(item.downbeike)){
            // Progress uses layout weights: a weight of 30 inside a weightSum of 100 gives
            // progressView 30/100 of llProgress's free space. Both values must parse as floats or
            // Float.parseFloat throws. When either is empty, the weight drops to 0 and the bar
            // gets no share.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) progressView.getLayoutParams();
            linearParams.weight = Float.parseFloat(item.beike);
            progressView.setLayoutParams(linearParams);

            llProgress.setWeightSum(Float.parseFloat(item.downbeike));
        } else {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) progressView.getLayoutParams();
            linearParams.weight = 0f;
            progressView.setLayoutParams(linearParams);
        }
    }
}
