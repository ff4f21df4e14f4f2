/*
 * Binds top party entries into item_party_top cards with a title, image and optional room label,
 * and gives each of the first four positions its own background drawable.
 */
package com.lanrenia.xiyuApp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.DataListBean;

import java.util.List;

public class HomePartyTopAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    public HomePartyTopAdapter(List<DataListBean> list) {
        super(R.layout.item_party_top, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataListBean item) {
        TextView tvTitle = holder.getView(2131364486);
        tvTitle.setText(item.title);

        RoundedImageView imageView = holder.getView(R.id.ivImage);
        GlideUtil.setImag(getContext(),item.img,imageView);
        TextView roomLable = holder.getView(R.id.roomLable);
        roomLable.setText(item.biaoqianname);
        // TextUtils.isEmpty treats null and "" alike, so the label shows only when it has text;
        // visibility is set in both branches because views are recycled.
        if (TextUtils.isEmpty(item.biaoqianname)){
            roomLable.setVisibility(View.GONE);
        }else {
            roomLable.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // super runs convert first; positions 0 to 3 map in order to shape_num1 through
        // shape_num4, and from position 4 on no background is set here.
        LinearLayoutCompat itemlayout = holder.getView(R.id.itemlayout);
        if (position == 0){
            itemlayout.setBackgroundResource(R.drawable.shape_num1);
        }else if (position == 1){
            itemlayout.setBackgroundResource(R.drawable.shape_num2);
        }else if (position == 2){
            itemlayout.setBackgroundResource(R.drawable.shape_num3);
        }else if (position == 3){
            itemlayout.setBackgroundResource(R.drawable.shape_num4);
        }
    }
}
