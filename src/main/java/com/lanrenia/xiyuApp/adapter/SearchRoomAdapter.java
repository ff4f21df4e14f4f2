/*
 * Binds room search results to item_living_home cards: a cover sized from the screen width, type
 * icon, title, type name, room number and up to two participant avatars. convert fills the fixed
 * views, then rebuilds the avatar strip through addHeads, which inflates one layout_head_item per
 * avatar into llHeads.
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
import com.lanrenia.xiyuApp.bean.SearchRoomBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchRoomAdapter extends BaseQuickAdapter<SearchRoomBean.DataList, BaseViewHolder> {

    public SearchRoomAdapter(List<SearchRoomBean.DataList> data) {
        super(R.layout.item_living_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchRoomBean.DataList item) {
        RoundedImageView ivCover = (RoundedImageView) helper.getView(R.id.ivCover);
        ViewGroup.LayoutParams layoutParams = ivCover.getLayoutParams();
        // Cover height is 40% of the screen width, truncated to int; on a 1080 px wide screen it
        // is 432 px.
        layoutParams.height = (int)(AppUtil.getScreenWidth(getContext()) * 0.4);
        ivCover.setLayoutParams(layoutParams);

        TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
        ImageView ivIcon = (ImageView) helper.getView(R.id.ivIcon);
        TextView tvTypeName = (TextView) helper.getView(R.id.tvTypeName);
        LinearLayout llHeads = (LinearLayout) helper.getView(R.id.llHeads);
        TextView tvHouseNo = (TextView) helper.getView(R.id.tvHouseNo);

        GlideUtil.setImag(getContext(),item.getHouseImg(),ivCover);
        GlideUtil.setImag(getContext(),item.getTypeIcon(),ivIcon);

        tvTitle.setText(item.getTitle());
        tvTypeName.setText(item.getTypeName());
        tvHouseNo.setText("ID " + item.getHouseNo());

        //头像
        llHeads.removeAllViews();
        // The strip is cleared just before this check because the row may be recycled from another
        // room; without that, avatars would pile up across binds. Only indices 0 and 1 are added,
        // so a list of five shows two heads and an empty or null list shows none.
        if (ListUtil.isNoEmpty(item.getImgList())){
            for (int i = 0;i < item.getImgList().size();i++){
                if (i < 2){
                    addHeads(llHeads,item.getImgList().get(i));
                }
            }
        }
    }

    /**
     * Inflates a new head view on every call, loads the avatar URL into it and appends it to the
     * end of llHeads.
     */
    private void addHeads(LinearLayout llHeads, SearchRoomBean.DataList.ImgList imgList){
        FrameLayout headView = (FrameLayout) LayoutInflater.from(getContext()).
                inflate(R.layout.layout_head_item,null);
        CircleImageView ivHead = (CircleImageView) headView.findViewById(R.id.ivHead);
        GlideUtil.setImag(getContext(),imgList.getHeadimg(),ivHead);
        llHeads.addView(headView);
    }
}
