/*
 * Binds party room entries into item_home_music_party rows with a rounded cover, title and
 * formatted hot value. When showFirst is set, onBindViewHolder gives the first row extra margins
 * and a highlight image and resets the other rows.
 */
package com.lanrenia.xiyuApp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.DataListBean;
import com.lanrenia.baselib.utils.GlideUtils;
import com.lanrenia.baselib.utils.LiveHotUtils;
import com.lanrenia.xiyuApp.utils.PixelUtils;

import java.util.List;

public class HomePartyAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    /**
     * Fixed at construction; when false, onBindViewHolder leaves the margins and the first-row
     * image as the layout defines them.
     */
    private final boolean showFirst;


    public HomePartyAdapter(List<DataListBean> list,boolean showFirst) {
        super(R.layout.item_home_music_party, list);
        this.showFirst = showFirst;
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        ImageView imgAlumb = holder.getView(R.id.imgAlumb);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvHotVal = holder.getView(R.id.tvHotVal);
        // Corner radius is 16 dp, converted to pixels by PixelUtils for the current display.
        GlideUtils.INSTANCE.loadCenterCopRoundedCornersUrl(getContext(),
                item.houseImg,
                imgAlumb, PixelUtils.Companion.dip2px(getContext(),16f));
        tvTitle.setText(item.title);
        tvHotVal.setText(LiveHotUtils.INSTANCE.formatLiveHot(item.hotNum));
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // getViewOrNull lets layouts without either view skip the margin logic instead of
        // throwing.
        AppCompatImageView ivfirstbg = holder.getViewOrNull(R.id.ivFirbg);
        LinearLayout conbglayout = holder.getViewOrNull(R.id.conbg);
        if (ivfirstbg!=null&&conbglayout!=null&&showFirst){
            ViewGroup.MarginLayoutParams ent  = (ViewGroup.MarginLayoutParams)conbglayout.getLayoutParams();
            // Position 0 gets 10 dp side margins, a 15 dp top margin and the visible first-row
            // image.
            if (position==0){
                ent.leftMargin = PixelUtils.Companion.dip2px(getContext(), 10f); //设置item左边缘间距
                ent.rightMargin = PixelUtils.Companion.dip2px(getContext(), 10f);
                ent.topMargin = PixelUtils.Companion.dip2px(getContext(), 15f); //设置item顶部间距
                if (showFirst){
                    ivfirstbg.setVisibility(View.VISIBLE);
                }
            }else{
                // Other positions reset the margins to 0 and hide the image, since a recycled
                // holder may last have been bound at position 0.
                ent.topMargin = 0;
                ivfirstbg.setVisibility(View.GONE);
                ent.leftMargin = PixelUtils.Companion.dip2px(getContext(), 0f);
                ent.rightMargin = PixelUtils.Companion.dip2px(getContext(), 0f);
            }
            // Setting the params again makes the changed margins take effect in the next layout.
            conbglayout.setLayoutParams(ent);
        }
    }
}
