/*
 * Binds leaderboard entries to item_phb_cf_living rows: avatar, nickname, score, age text, a
 * gender badge, a type label, a plain rank number and a level badge drawn by a new LevelHolder2 on
 * each bind. There are no medal images here, so every row gets a number.
 */
package com.lanrenia.xiyuApp.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.DataListBean;
import com.lanrenia.xiyuApp.holder.LevelHolder2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PhbCfLivingAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    /**
     * 0 picks the wealth label and cailevel; any other value picks the charm label and meilevel.
     */
    private int type;//0:财富 1：魅力

    public PhbCfLivingAdapter(List<DataListBean> data, int type) {
        super(R.layout.item_phb_cf_living, data);

        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        TextView tvNum = (TextView) helper.getView(R.id.tvNum);
        TextView tvCf = (TextView) helper.getView(R.id.tvCf);
        AppCompatImageView ivCf = (AppCompatImageView) helper.getView(R.id.ivCf);
        CircleImageView ivHeadImg = (CircleImageView) helper.getView(R.id.ivHeadImg);
        TextView tvNickName = (TextView) helper.getView(R.id.tvNickName);
        TextView tvShowval = (TextView) helper.getView(R.id.tvShowval);
        TextView tvNianl = (TextView) helper.getView(R.id.tvNianl);
        ImageView ivSex = (ImageView) helper.getView(R.id.ivSex);
        LinearLayout llSex = (LinearLayout) helper.getView(R.id.llSex);


        GlideUtil.setImag(getContext(),item.headImg,ivHeadImg);
        tvNickName.setText(item.nickname);
        tvShowval.setText(item.showval + "");
        tvNianl.setText(item.nianl);
        // Only the string "1" gives the blue male style; null or any other value gets the pink
        // female style. Both branches set the icon and the background, so a recycled row never
        // keeps the other look.
        if (item.isex!=null&&item.isex.equals("1")){
            llSex.setBackgroundResource(R.drawable.bg_rect_3699ff_50dp);
            ivSex.setImageResource(R.mipmap.ic_sex_nan_white);
        }else{
            ivSex.setImageResource(R.mipmap.ic_sex_nv_white);
            llSex.setBackgroundResource(R.drawable.bg_rect_fe6ba4_50dp);
        }

        //type 0：财富 1：魅力
        if (type == 0) helper.setText(R.id.tvType,"财富值");
        else helper.setText(R.id.tvType,"魅力值");

        //数字
        int position = getItemPosition(item);
        // Numbering is offset by four, so index 0 shows "4" and index 5 shows "9". The index is
        // looked up from the adapter data by item.
        tvNum.setText(position + 4 +"");


        LevelHolder2 levelHolder2 = new LevelHolder2(getContext(),ivCf,tvCf);
        // The chosen level field must parse as an int, or Integer.parseInt throws.
        if (type == 0) levelHolder2.setWealthLevel(Integer.parseInt(item.cailevel));
        else levelHolder2.setPopularityLevel(Integer.parseInt(item.meilevel));

    }
}
