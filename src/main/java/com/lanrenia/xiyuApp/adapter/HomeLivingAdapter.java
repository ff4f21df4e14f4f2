/*
 * Binds room entries into item_living_home rows: a cover sized from the screen width, title, type
 * icon and name, an "ID " label and at most two member avatars.
 */
package com.lanrenia.xiyuApp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.baselibrary.utils.ListUtil;
import com.lanrenia.baselib.utils.AppUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.ChildDataListBean;
import com.lanrenia.xiyuApp.bean.DataListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeLivingAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    public HomeLivingAdapter(List<DataListBean> list) {
        super(R.layout.item_living_home, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        RoundedImageView roundedImageView = holder.getView(R.id.ivCover);
        ViewGroup.LayoutParams params = roundedImageView.getLayoutParams();
        // Cover height is 40% of the screen width, truncated to int: a 1080 px wide screen gives
        // 432 px; it is set again on every bind.
        params.height = (int) ((AppUtil.getScreenWidth(getContext()) ) * 0.4);
        roundedImageView.setLayoutParams(params);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        ImageView ivTypeIcon = holder.getView(R.id.ivIcon);
        TextView tvTypeName = holder.getView(R.id.tvTypeName);
        LinearLayout llHeads = holder.getView(R.id.llHeads);
        TextView tvHouseNo = holder.getView(R.id.tvHouseNo);
        GlideUtil.setImag(getContext(), item.houseImg, roundedImageView);
        GlideUtil.setImag(getContext(), item.typeIcon, ivTypeIcon);
        tvTitle.setText(item.title);
        tvTypeName.setText(item.typeName);
        tvHouseNo.setText("ID " + item.houseNo);
        // Rows are recycled, so avatars left from a previous item are removed before new ones are
        // added; without this they would pile up.
        llHeads.removeAllViews();
        if (ListUtil.isNoEmpty(item.imgList)) {
            for (int i = 0; i < item.imgList.size(); i++) {
                // Only indices 0 and 1 are added: five entries give two avatars, one entry gives
                // one, and an empty list gives none.
                if (i < 2) {
                    addHeads(llHeads, item.imgList.get(i));
                }
            }

        }
    }

    private void addHeads(LinearLayout llHeads, ChildDataListBean item) {

        // Inflated with no parent, so the root's XML layout params are dropped and addView gives
        // the LinearLayout's default params.
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_head_item, null);
        CircleImageView ivHead = (CircleImageView) frameLayout.findViewById(R.id.ivHead);
        GlideUtil.setImag(getContext(), item.headimg, ivHead);
        llHeads.addView(frameLayout);
    }
}
