/*
 * Fills one matching-result card from the DataListBean passed to its constructor: age, a sex icon
 * and background, wealth and popularity levels, avatar, nickname, signature and a percentage.
 */
package com.lanrenia.xiyuApp.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.lanrenia.baselibrary.fragment.CachableFrg;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.baselib.utils.StringUtils;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.DataListBean;
import com.lanrenia.xiyuApp.holder.LevelHolder2;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class PcMatchingResultFra extends CachableFrg {

    @BindView(R.id.llItem)
    LinearLayout llItem;
    @BindView(R.id.ivHeadImg)
    CircleImageView ivHeadImg;
    @BindView(R.id.ivOtherSex)
    AppCompatImageView ivOtherSex;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.ivCaiFu)
    AppCompatImageView ivCaiFu;
    @BindView(R.id.ivRenQi)
    AppCompatImageView ivRenQi;
    @BindView(R.id.tvSignInfo)
    TextView tvSignInfo;
    @BindView(R.id.tvYuanfen)
    TextView tvYuanfen;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvCaiFu)
    TextView tvCaiFu;
    @BindView(R.id.tvRenQi)
    TextView tvRenQi;
    @BindView(R.id.jueSBtn)
    ShapeConstraintLayout jueSBtn;


    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    private DataListBean bean;

    public PcMatchingResultFra() {
    }

    public PcMatchingResultFra(DataListBean bean) {
        this.bean = bean;
    }

    @Override
    protected int rootLayout() {
        return R.layout.fragemnt_matching_pc_result;
    }

    @Override
    protected void initView() {
        // With no bean, every view keeps what the layout defines. This happens when the fragment
        // is recreated through the no-argument constructor.
        if (bean == null) {
            return;
        }
        tvAge.setText(bean.nianl);

        // Only "1" selects the male icon and background; any other value, including null, selects
        // the female ones.
        if ("1".equals(bean.isex)) {
            ivOtherSex.setImageResource(R.mipmap.ic_man_sex);
            llItem.setBackgroundResource(R.mipmap.ic_bg_nan_matching);
        } else {
            ivOtherSex.setImageResource(R.mipmap.ic_woman_sex);
            llItem.setBackgroundResource(R.mipmap.ic_bg_women_matching);
        }
        LevelHolder2 holder = new LevelHolder2(mContext, ivCaiFu, tvCaiFu);
        // A level is applied only when its string is non-empty, and that string must then parse as
        // an integer. Otherwise the holder is created but left unset.
        if (StringUtils.isNotEmpty(bean.caiLevel)) {
            holder.setWealthLevel(Integer.parseInt(bean.caiLevel));
        }
        LevelHolder2 holder1 = new LevelHolder2(mContext, ivRenQi, tvRenQi);
        if (StringUtils.isNotEmpty(bean.meiLevel)) {
            holder1.setPopularityLevel(Integer.parseInt(bean.meiLevel));
        }
        GlideUtil.setImag(mContext, bean.headImg, ivHeadImg);
        tvNickname.setText(bean.nickname);
        tvSignInfo.setText(bean.signInfo);
        // Appends a percent sign, so "85" shows as 85%. An empty value leaves the text view as it
        // is.
        if (StringUtils.isNotEmpty(bean.yuanfen)) {
            tvYuanfen.setText(bean.yuanfen + "%");
        }
    }
}
