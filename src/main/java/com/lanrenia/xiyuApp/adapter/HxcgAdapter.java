/*
 * Binds matched-pair records into item_hxcg_xq rows: both users' avatars and nicknames, an
 * intimacy value line, and a title whose wording depends on whether a relationship name is
 * present.
 */
package com.lanrenia.xiyuApp.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.baselib.utils.StringUtils;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.CommonDataListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HxcgAdapter extends BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder> {
    public HxcgAdapter(List<CommonDataListBean.CommonBean> data) {
        super(R.layout.item_hxcg_xq, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonDataListBean.CommonBean item) {

        CircleImageView ivMemberHeadimg = helper.getView(R.id.ivMemberHeadimg);
        TextView tvMemberNickname = helper.getView(R.id.tvMemberNickname);
        TextView tvQinmidu = helper.getView(R.id.tvQinmidu);
        CircleImageView ivOtherHeadimg = helper.getView(R.id.ivOtherHeadimg);
        TextView tvOtherNickname = helper.getView(R.id.tvOtherNickname);
        TextView tvGuanxiName = helper.getView(R.id.tvGuanxiName);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        GlideUtil.setImag(getContext(), item.getMheadimg(), ivMemberHeadimg);
        tvMemberNickname.setText(item.getMnickname());
        GlideUtil.setImag(getContext(), item.getOheadimg(), ivOtherHeadimg);
        tvOtherNickname.setText(item.getOnickname());
        tvQinmidu.setText("亲密值：" + item.getQinmidu());
        // A non-empty gxname shows the relationship line and the team-win title; otherwise the
        // line is hidden and the mutual-selection title is used. Both branches set visibility and
        // title, so a recycled row never keeps text from the other case.
        if (StringUtils.isNotEmpty(item.getGxname())) {
            tvGuanxiName.setVisibility(View.VISIBLE);
            tvGuanxiName.setText("恭喜获得亲密关系：" + item.getGxname());
            tvTitle.setText("恭喜" + item.getMnickname() + "与" + item.getOnickname() + "组队胜出");
        } else {
            tvGuanxiName.setVisibility(View.GONE);
            tvTitle.setText("恭喜" + item.getMnickname() + "与" + item.getOnickname() + "互选成功");
        }


    }
}
