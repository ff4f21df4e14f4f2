/*
 * Supplies the gallery's looping pages for a list of HomeTopicListBean items, each showing images
 * loaded through GlideUtils, a title, a type label with a gradient and a status text. setDatas
 * copies the list and sets the real count. getCount then reports Integer.MAX_VALUE, and
 * getRealPosition maps any logical position onto a list index. getView binds that item and tags
 * the view with the index, which both the shared click listener and GalleryViewPager's tap
 * handling read. Recycled views have their Glide requests cleared before rebinding, and release
 * drops the list, listener and context.
 */
package com.lanrenia.baselib.widget.viewpager_gallery;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.R;
import com.lanrenia.baselib.base.BaseLibSDK;
import com.lanrenia.baselib.bean.HomeTopicListBean;
import com.lanrenia.baselib.utils.GlideUtils;
import com.lanrenia.baselib.widget.SquareRoundImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.baselib.widget.viewpager_gallery.salvage.RecyclingPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends RecyclingPagerAdapter {

    private Context mContext;
    private LifecycleOwner mLifecycleOwner;
    private List<HomeTopicListBean> mBeans;

    private int mRealCount;

    private OnItemClickListener mOnItemClickListener;

    /**
     * One listener is shared by every page view. It reads the real position tag, reduces it modulo
     * the list size and checks the bounds before passing the index and bean on. An untagged view,
     * a missing listener or an empty list does nothing.
     */
    private final View.OnClickListener mItemClickListener = v -> {
        final Integer integer = (Integer) v.getTag(R.id.vp_item_real_position);
        if (integer == null) {
            return;
        }
        if (mOnItemClickListener != null) {
            if (mBeans != null && !mBeans.isEmpty()) {
                int pos = integer % mBeans.size();
                if (pos >= 0 && pos < mBeans.size()) {
                    mOnItemClickListener.onItemClick(pos, mBeans.get(pos));
                }
            }
        }
    };

    /**
     * This constructor leaves mBeans null until setDatas receives non-empty data; getView and the
     * click listener both handle a null list.
     */
    public ViewPagerAdapter(Context context) {
        mContext = context;
    }

    public ViewPagerAdapter(Context context, LifecycleOwner lifecycleOwner) {
        mContext = context;
        mLifecycleOwner = lifecycleOwner;
        mBeans = new ArrayList<>();
    }

    /**
     * The old list is cleared and a copy of datas kept. Null or empty data leaves the real count 0
     * and the pager empty; otherwise every item is a real page.
     */
    public void setDatas(List<HomeTopicListBean> datas) {
        if (mBeans != null) {
            // The held list is cleared before the new data is checked, so empty input also leaves
            // the adapter with no items.
            mBeans.clear();
        }
        if (datas == null || datas.isEmpty()) {
            this.mRealCount = 0;
        } else {
            mBeans = new ArrayList<>(datas);
            mRealCount = mBeans.size();
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_viewpager_gallery, container, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // 只在创建convertView时设置OnClickListener，重用convertView时，就不会反复设置OnClickListener
            convertView.setOnClickListener(mItemClickListener);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Clearing the old view's pending Glide loads before rebinding stops an image for an
            // earlier item from landing on this page.
            clearImageViewGlideRequest(holder);
        }
        // With no data the recycled view is blanked instead of keeping an earlier item's content.
        if (mBeans == null || mBeans.isEmpty()) {
            resetHolderView(holder);
            return convertView;
        }

        final int realPosition = getRealPosition(position);
        // The bean is picked by the real position, the same index the tag carries.
        int itemPosition = realPosition;
        // An index outside the list falls through to the blank view.
        if (itemPosition >= 0 && itemPosition < mBeans.size()) {
            convertView.setTag(R.id.vp_item_real_position, realPosition);

            final HomeTopicListBean bean = mBeans.get(itemPosition);
            try {
                // The banner and the round head image load the same URL, and the head falls back
                // to R.mipmap.ic_head. If loading throws, both are cleared and set to their
                // placeholders.
                GlideUtils.INSTANCE.loadUrl(BaseLibSDK.INSTANCE.getContext(), bean.getImg(), holder.ivBanner, 0, true);
                GlideUtils.INSTANCE.loadUrl(BaseLibSDK.INSTANCE.getContext(), bean.getImg(), holder.imgSongHead, R.mipmap.ic_head, true);
            } catch (Exception e) {
                Glide.with(mContext).clear(holder.ivBanner);
                Glide.with(mContext).clear(holder.imgSongHead);

                holder.ivBanner.setImageResource(0);
                holder.imgSongHead.setImageResource(R.mipmap.ic_head);
            }
            // Null text fields are shown as empty strings.
            holder.tvTitle.setText(bean.getTitle() == null ? "" : bean.getTitle());
            holder.tvType.setText(bean.getHouseType() == null ? "" : bean.getHouseType());
            holder.tvTips.setText(bean.getHouseStatus() == null ? "" : bean.getHouseStatus());
            try {
                // A null type id makes the String switch in setTypeGradient throw
                // NullPointerException. It is caught here, which blanks the label and its
                // background.
                setTypeGradient(holder.tvType, bean.getHouseTypeId());
            } catch (Exception e) {
                holder.tvType.setText("");
                holder.tvType.setBackgroundColor(Color.TRANSPARENT);
            }

        } else {
            resetHolderView(holder);
        }
        return convertView;
    }

    /**
     * Type ids "1" to "4" each pick a fixed start and end colour for the label's gradient; any
     * other id gives a transparent background.
     */
    private void setTypeGradient(ShapeTextView tvType, String styles) {
        if (tvType == null) {
            return;
        }
        switch (styles) {
            case "1":
                tvType.getShapeBuilder()
                        .setShapeGradientStartColor(Color.parseColor("#FF7547"))
                        .setShapeGradientEndColor(Color.parseColor("#FAB21B"))
                        .into(tvType);
                break;
            case "2":
                tvType.getShapeBuilder()
                        .setShapeGradientStartColor(Color.parseColor("#826FE3"))
                        .setShapeGradientEndColor(Color.parseColor("#BE90FE"))
                        .into(tvType);
                break;
            case "3":
                tvType.getShapeBuilder()
                        .setShapeGradientStartColor(Color.parseColor("#FF659E"))
                        .setShapeGradientEndColor(Color.parseColor("#FF90BA"))
                        .into(tvType);
                break;
            case "4":
                tvType.getShapeBuilder()
                        .setShapeGradientStartColor(Color.parseColor("#0EA8FE"))
                        .setShapeGradientEndColor(Color.parseColor("#85EBF1"))
                        .into(tvType);
                break;
            default:
                tvType.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * imgHeadBg is cleared as well, so every image view in a reused page starts empty.
     */
    private void clearImageViewGlideRequest(ViewHolder holder) {
        if (holder == null) return;
        Glide.with(mContext).clear(holder.ivBanner);
        Glide.with(mContext).clear(holder.imgSongHead);
        Glide.with(mContext).clear(holder.imgHeadBg);

        holder.ivBanner.setImageDrawable(null);
        holder.imgSongHead.setImageDrawable(null);
        holder.imgHeadBg.setImageDrawable(null);
    }

    /**
     * Puts every field of a page into its empty state and keeps the head placeholder.
     */
    private void resetHolderView(ViewHolder holder) {
        if (holder == null) return;
        holder.ivBanner.setImageResource(0);
        holder.imgSongHead.setImageResource(R.mipmap.ic_head);
        holder.imgHeadBg.setImageDrawable(null);
        holder.tvTitle.setText("");
        holder.tvTips.setText("");
        holder.tvType.setText("");
        holder.tvType.setBackgroundColor(0);
    }

    public int getRealPosition(int position) {
        if (mRealCount <= 0) {
            return 0;
        }
        // The double modulo keeps negative positions in range. Position -1 with 4 items gives (-1
        // % 4 + 4) % 4 = 3.
        return (position % mRealCount + mRealCount) % mRealCount;
    }

    @Override
    public int getCount() {
        // An endless count lets the pager scroll without end while there is data; no data means no
        // pages.
        return mRealCount == 0 ? 0 : Integer.MAX_VALUE;
    }


    public int getRealCount() {
        return mRealCount;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager rebuild every page after notifyDataSetChanged, so new data
        // appears on pages already shown.
        return POSITION_NONE;
    }

    static class ViewHolder {
        SquareRoundImageView ivBanner;

        RoundedImageView imgHeadBg;
        RoundedImageView imgSongHead;
        TextView tvTitle;
        ShapeTextView tvType;
        TextView tvTips;


        ViewHolder(View view) {
            ivBanner = (SquareRoundImageView) view.findViewById(R.id.iv_banner);

            imgHeadBg = (RoundedImageView) view.findViewById(R.id.imgHeadBg);
            imgSongHead = (RoundedImageView) view.findViewById(R.id.imgSongHead);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvType = (ShapeTextView) view.findViewById(R.id.tvType);
            tvTips = (TextView) view.findViewById(R.id.tvTips);
        }
    }

    /**
     * Drops the list, listener, lifecycle owner and context. getView inflates through mContext, so
     * the adapter must not be asked for new pages afterward.
     */
    public void release() {
        if (mBeans != null) {
            mBeans.clear();
            mBeans = null;
        }
        mOnItemClickListener = null;
        mLifecycleOwner = null;
        mContext = null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, HomeTopicListBean bean);
    }

}
