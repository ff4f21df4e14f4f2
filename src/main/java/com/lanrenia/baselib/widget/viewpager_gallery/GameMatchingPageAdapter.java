/*
 * A looping pager adapter for a list of drawable resource ids. getCount reports Integer.MAX_VALUE
 * whenever there is data, and each logical position is reduced by modulo. setDatas sets the real
 * count, and getView binds one image per page and tags the view with its real and logical
 * positions. mVisibleViews tracks the views handed out until destroyItem removes them.
 */
package com.lanrenia.baselib.widget.viewpager_gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.SquareRoundImageView;
import com.lanrenia.baselib.widget.viewpager_gallery.salvage.RecyclingPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GameMatchingPageAdapter extends RecyclingPagerAdapter {

    private Context mContext;

    private List<Integer> mBeans;
    private final List<View> mVisibleViews = new ArrayList<>();

    private int mRealCount;

    public GameMatchingPageAdapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<Integer> datas) {
        mBeans = datas;
        if(mBeans != null && mBeans.size() > 2) {
            // Lists longer than two count two fewer items as real, so 5 ids give a real count of
            // 3. Lists of two or fewer count every item.
            this.mRealCount = mBeans.size() - 2;
        } else {
            this.mRealCount = mBeans != null ? mBeans.size() : 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        ViewHolder holder;
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_viewpager_game_match_gallery, container, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        // The real position and the image index use different moduli. Position 7 with 5 ids gives
        // realPosition 7 % 3 = 1 but image index 7 % 5 = 2.
        final int realPosition = getRealPosition(position);
        int itemPosition = position % mBeans.size();
        convertView.setTag(R.id.vp_item_real_position, realPosition);
        convertView.setTag(R.id.vp_item_logic_position, position);
        holder.ivBanner.setImageResource(mBeans.get(itemPosition));
        // The contains check stops a reused view from being listed twice.
        if(!mVisibleViews.contains(convertView)) {
            mVisibleViews.add(convertView);
        }
        return convertView;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        super.destroyItem(container, position, object);
        // The destroyed page's object is dropped from the tracking list after the superclass has
        // handled it.
        mVisibleViews.remove(object);
    }

    public int getRealPosition(int position) {
        // A zero count returns 0 instead of dividing by zero.
        if(mRealCount <= 0) {
            return 0;
        }
        return position % mRealCount;
    }

    @Override
    public int getCount() {
        // An endless count lets the pager scroll without end while there is data; a real count of
        // zero means no pages.
        return mRealCount == 0 ? 0 : Integer.MAX_VALUE;
    }

    public int getRealCount() {
        return mRealCount;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager drop and rebuild every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    static class ViewHolder {
        SquareRoundImageView ivBanner;

        ViewHolder(View view) {
            ivBanner = (SquareRoundImageView)view.findViewById(R.id.iv_banner);
        }
    }
}
