/*
 * Binds each leaderboard entry to an item_phb_cf row: avatar, nickname, ID, score value, a label
 * chosen by the constructor's type, a rank badge and a level badge. convert runs once per bound
 * row. It takes the rank from the item's index in the adapter data. Each time, it builds a new
 * LevelHolder2 over ivCf and tvCf to draw the level badge.
 */
package com.lanrenia.xiyuApp.adapter;

import android.view.View;
import android.widget.ImageView;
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

public class PhbCfAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's life. 0 selects the wealth label and cailevel; any other value, not
     * only 1, selects the charm label and meilevel.
     */
    private int type;//0:财富 1：魅力

    public PhbCfAdapter(List<DataListBean> data,int type) {
        super(R.layout.item_phb_cf, data);

        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        TextView tvNum = (TextView) helper.getView(R.id.tvNum);
        ImageView ivNum = (ImageView) helper.getView(R.id.ivNum);
        TextView tvCf = (TextView) helper.getView(R.id.tvCf);
        AppCompatImageView ivCf = (AppCompatImageView) helper.getView(R.id.ivCf);
        CircleImageView ivHeadImg = (CircleImageView) helper.getView(R.id.ivHeadImg);
        TextView tvNickName = (TextView) helper.getView(R.id.tvNickName);
        TextView tvCustNo = (TextView) helper.getView(R.id.tvCustNo);
        TextView tvShowval = (TextView) helper.getView(R.id.tvShowval);

        GlideUtil.setImag(getContext(),item.headImg,ivHeadImg);
        tvNickName.setText(item.nickname);
        tvCustNo.setText("ID:" + item.custNo);
        tvShowval.setText(item.showval + "");

        //type 0：财富 1：魅力
        if (type == 0) helper.setText(R.id.tvType,"财富值");
        else helper.setText(R.id.tvType,"魅力值");

        //数字
        int position = getItemPosition(item);
        // Indices 0 to 2 get medal images and every later index gets a number, e.g. index 3 shows
        // "4". Every branch sets the visibility of both tvNum and ivNum because rows are recycled
        // and would otherwise keep the previous entry's state.
        switch (position){
            case 0:
                tvNum.setVisibility(View.GONE);
                ivNum.setVisibility(View.VISIBLE);
                ivNum.setImageResource(R.mipmap.ic_phb_01);
                break;
            case 1:
                tvNum.setVisibility(View.GONE);
                ivNum.setVisibility(View.VISIBLE);
                ivNum.setImageResource(R.mipmap.ic_phb_02);
                break;
            case 2:
                tvNum.setVisibility(View.GONE);
                ivNum.setVisibility(View.VISIBLE);
                ivNum.setImageResource(R.mipmap.ic_phb_03);
                break;
                default:
                    tvNum.setVisibility(View.VISIBLE);
                    ivNum.setVisibility(View.GONE);
                    tvNum.setText(position + 1 +"");
                    break;
        }

        LevelHolder2 levelHolder2 = new LevelHolder2(getContext(),ivCf,tvCf);
        // cailevel (or meilevel below) must hold a decimal integer. Integer.parseInt throws
        // NumberFormatException on null, empty or non-numeric text.
        if (type == 0) levelHolder2.setWealthLevel(Integer.parseInt(item.cailevel));
        else levelHolder2.setPopularityLevel(Integer.parseInt(item.meilevel));

    }
}
