/*
 * Binds user entries into item_living_home_living rows: avatar, name, a summary line of gender,
 * nianl and xingz, and a row of tag chips led by a type chip with its icon. onBindViewHolder lets
 * convert fill the row first and then sets a background chosen by position, cycling through five
 * images.
 */
package com.lanrenia.xiyuApp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.baselibrary.utils.ListUtil;
import com.lanrenia.baselibrary.utils.StringUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.DataListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeLivingAdapter2 extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    public HomeLivingAdapter2(List<DataListBean> list) {
        super(R.layout.item_living_home_living, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        CircleImageView roundedImageView = holder.getView(R.id.ivCover);
        TextView tvVoiceInfoTime = holder.getView(R.id.tvVoiceInfoTime);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvUserInfo = holder.getView(R.id.tvUserInfo);
        LinearLayout llLabel = holder.getView(R.id.llLabel);
        FrameLayout flVoice = holder.getView(R.id.flVoice);
        GlideUtil.setImag(getContext(), item.houseImg, roundedImageView);
        tvTitle.setText(item.uname);
        // The time text is filled only when voiceInfoTime is non-empty, with a ″ suffix; flVoice
        // is set GONE in both branches.
        if (StringUtil.isNoEmpty(item.voiceInfoTime)) {
            tvVoiceInfoTime.setText(item.voiceInfoTime + "″");
            flVoice.setVisibility(View.GONE);
        } else {
            flVoice.setVisibility(View.GONE);//屏蔽
        }

        // "1".equals is null-safe: isex "1" picks the first label and any other value, null
        // included, the second; for example isex "1", nianl 22 and xingz X give 男 | 22岁 | X.
        tvUserInfo.setText(("1".equals(item.isex) ? "男" : "女") + " | " +
                item.nianl + "岁 | " + item.xingz);
        // Cleared first because rows are recycled; the type chip is always added first, even when
        // typeName is empty, then one chip per userLabel entry in list order.
        llLabel.removeAllViews();
        addType(llLabel, item.typeName, item.typeIcon);
        if (ListUtil.isNoEmpty(item.userLabel)) {
            for (int i = 0; i < item.userLabel.size(); i++) {
                addLabels(llLabel, item.userLabel.get(i));
            }
        }

    }

    /**
     * Label chip: same layout as addType but with the icon hidden, so only the label text shows.
     */
    private void addLabels(LinearLayout llLabel, String item) {

        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_usertag_living, null);
        ImageView ivIcon = (ImageView) frameLayout.findViewById(R.id.ivIcon);
        TextView tvTitle = (TextView) frameLayout.findViewById(2131364486);
        ivIcon.setVisibility(View.GONE);
        tvTitle.setText(item);
        llLabel.addView(frameLayout);
    }

    /**
     * Type chip: the icon is made visible and loaded from the icon URL next to the type name.
     */
    private void addType(LinearLayout llLabel, String item, String icon) {

        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_usertag_living, null);
        ImageView ivIcon = (ImageView) frameLayout.findViewById(R.id.ivIcon);
        TextView tvTitle = (TextView) frameLayout.findViewById(2131364486);
        ivIcon.setVisibility(View.VISIBLE);
        tvTitle.setText(item);
        GlideUtil.setImag(getContext(), icon, ivIcon);
        llLabel.addView(frameLayout);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // super binds the row through convert first; the background is then picked by position %
        // 5, so position 7 gives 2 and the third image, and the five images repeat every five
        // rows.
        super.onBindViewHolder(holder, position);
        LinearLayout llBg = holder.getView(R.id.llBg);
        int groupPosition= position%5;
        switch (groupPosition){
            case 0:
                llBg.setBackgroundResource(R.mipmap.ic_bg_living_01);
                break;
            case 1:
                llBg.setBackgroundResource(R.mipmap.ic_bg_living_02);
                break;
            case 2:
                llBg.setBackgroundResource(R.mipmap.ic_bg_living_03);
                break;
            case 3:
                llBg.setBackgroundResource(R.mipmap.ic_bg_living_04);
                break;
            case 4:
                llBg.setBackgroundResource(R.mipmap.ic_bg_living_05);
                break;
        }
    }
}
