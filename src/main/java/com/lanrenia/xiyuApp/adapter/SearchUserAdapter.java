/*
 * Binds user search results to item_search_user rows: avatar with an optional frame, online status
 * badge, nickname, follow button, gender icon and title tag. Each part is driven by a string code
 * or text on the bean. Each code branch sets its view's look in full, so recycled rows don't keep
 * the previous user's state.
 */
package com.lanrenia.xiyuApp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.baselibrary.utils.StringUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.SearchUserBean;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView;

import java.util.List;

public class SearchUserAdapter extends BaseQuickAdapter<SearchUserBean.DataList, BaseViewHolder> {
    public SearchUserAdapter(List<SearchUserBean.DataList> data) {
        super(R.layout.item_search_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserBean.DataList item) {
        ImageView ivAvatar = (ImageView) helper.getView(R.id.ivAvatar);
        ImageView ivHeadKuang = (ImageView) helper.getView(R.id.ivHeadKuang);

        GlideUtil.setImag(getContext(), item.getHeadImg(), ivAvatar);
        // The frame view is hidden when the frame URL is empty, so users without a frame show only
        // the avatar.
        if (StringUtil.isNoEmpty(item.getHeadKuang())) {
            ivHeadKuang.setVisibility(View.VISIBLE);
            GlideUtil.setImag(getContext(), item.getHeadKuang(), ivHeadKuang);
        } else {
            ivHeadKuang.setVisibility(View.GONE);
        }

        //是否在线
        String isOnline = item.getOnline();
        // Only "0" means offline and "1" online; any other code, such as "2", shows the live
        // badge. A null code makes the String switch throw NullPointerException.
        switch (isOnline) {
            case "0"://离线
                helper.setText(R.id.tvOnLineStatus, "离线");
                helper.setBackgroundResource(R.id.tvOnLineStatus, R.mipmap.ic_no_online);
                break;
            case "1"://在线
                helper.setText(R.id.tvOnLineStatus, "在线");
                helper.setBackgroundResource(R.id.tvOnLineStatus, R.mipmap.ic_online);
                break;
            default:
                helper.setText(R.id.tvOnLineStatus, "直播中");
                helper.setBackgroundResource(R.id.tvOnLineStatus, R.mipmap.ic_online_live);
                break;
        }

        //昵称
        helper.setText(R.id.tvUserNickname, item.getNickname());

        //关注
        //0->不是，1->是
        helper.setGone(R.id.tvIsFollow, true);
        // The button was just hidden, and only codes "0" and "1" reveal it again, so any other
        // value leaves the row without a follow button.
        ShapeTextView tvIsFollow = (ShapeTextView) helper.getView(R.id.tvIsFollow);
        String isFollow = item.getIsFollow();
        switch (isFollow){
            case "0"://不是
                helper.setGone(R.id.tvIsFollow, false);
                helper.setText(R.id.tvIsFollow, "关注");
                if (tvIsFollow.getShapeBuilder() != null) {
                    // The not-followed state uses a solid red gradient with white text, and the
                    // followed case below uses light grey with grey text. Colours change only when
                    // the view has a shape builder.
                    tvIsFollow.getShapeBuilder().setShapeGradientStartColor(Color.parseColor("#FF3F64")).into(tvIsFollow);
                    tvIsFollow.getShapeBuilder().setShapeGradientEndColor(Color.parseColor("#FF3F64")).into(tvIsFollow);
                    tvIsFollow.setTextColor(Color.parseColor("#FFFFFF"));
                }
                break;
            case "1"://是
                helper.setGone(R.id.tvIsFollow, false);
                helper.setText(R.id.tvIsFollow, "已关注");
                if (tvIsFollow.getShapeBuilder() != null) {
                    tvIsFollow.getShapeBuilder().setShapeGradientStartColor(Color.parseColor("#F0F0F0")).into(tvIsFollow);
                    tvIsFollow.getShapeBuilder().setShapeGradientEndColor(Color.parseColor("#F0F0F0")).into(tvIsFollow);
                    tvIsFollow.setTextColor(Color.parseColor("#999999"));
                }
                break;
        }

        //性别
        if (item.getIsex() != null && item.getIsex().equals("1")){
            // Only "1" shows the male icon; null or any other value shows the female icon.
            helper.setImageResource(R.id.ivSex,R.mipmap.ic_man_sex);
        }else{
            helper.setImageResource(R.id.ivSex,R.mipmap.ic_woman_sex);
        }

        //爵位
        if (StringUtil.isNoEmpty(item.getJueName())){
            // When the title name is empty the tag is made INVISIBLE rather than GONE, so it still
            // takes up its space in the layout.
            helper.setVisible(R.id.tvJuewei, true);
            helper.setText(R.id.tvJuewei, item.getJueName());
        }else{
            helper.setVisible(R.id.tvJuewei, false);
        }
    }
}
