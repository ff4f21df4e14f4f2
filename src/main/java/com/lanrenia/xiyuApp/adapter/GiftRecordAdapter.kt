/*
 * Shows a gift record list that mixes two row types. Type 1 rows carry a month and a total, and
 * type 2 rows carry one received gift with its sender, amount, count and time. Each type 2 row
 * looks one item ahead to decide whether it ends a group, which sets its divider and its rounded
 * background.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MultiEntityGiftListByUserBean1
import com.lanrenia.xiyuApp.bean.MultiEntityGiftListByUserBean2
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class GiftRecordAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * These view types must match each entity's itemType, because convert casts by type. A type 1
     * entity that is not MultiEntityGiftListByUserBean1, or a type 2 entity that is not
     * MultiEntityGiftListByUserBean2, throws ClassCastException.
     */
    init {
        addItemType(1, R.layout.item_gift_record1)
        addItemType(2, R.layout.item_gift_record2)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            1 -> {
                val mMultiEntityGiftRecord1 = item as MultiEntityGiftListByUserBean1
                holder.setText(R.id.tv_date, mMultiEntityGiftRecord1.month)
                holder.setText(R.id.tv_earn, mMultiEntityGiftRecord1.month)
                holder.setText(R.id.tv_bill, mMultiEntityGiftRecord1.allMoney)
                // When isFiltrate is true, the right arrow is hidden and tv_earn is shown; when it
                // is false, the reverse happens.
                holder.setGone(R.id.iv_right, mMultiEntityGiftRecord1.isFiltrate)
                holder.setGone(R.id.tv_earn, !mMultiEntityGiftRecord1.isFiltrate)

            }
            2 -> {
                val mMultiEntityGiftRecord2 = item as MultiEntityGiftListByUserBean2
                val headImg = holder.getView<ImageView>(R.id.ivHead)
                GlideLoaderHelper.loadCenterCopRoundedCornersUrl(context, mMultiEntityGiftRecord2.headImg ?: "", headImg, PixelUtils.dip2px(context, 25f))
                holder.setText(R.id.tvUserName, mMultiEntityGiftRecord2.nickname ?: "")
                holder.setText(R.id.tvId, "ID:" + (mMultiEntityGiftRecord2.custNo ?: ""))
                holder.setText(R.id.tvDiamondCount, "+" + mMultiEntityGiftRecord2.dzMoney)
                holder.setText(R.id.tvNums, "x" + mMultiEntityGiftRecord2.num)
                // createDate is first formatted as yyyy-MM-dd HH:mm:ss and then turned into
                // relative text by TimeUtil.friendlyPassTime.
                holder.setText(R.id.tvDate, TimeUtil.friendlyPassTime(TimeUtil.stampToDate(mMultiEntityGiftRecord2.createDate, "yyyy-MM-dd HH:mm:ss")))
                val ivGift = holder.getView<ImageView>(R.id.ivGift)
                GlideLoaderHelper.loadUrl(context, mMultiEntityGiftRecord2.giftImg ?: "", ivGift)
                val item2Layout = holder.getView<RelativeLayout>(R.id.item2Layout)
                // A type 2 row ends its group when it is the last item or the next item is type 1.
                // In that case its divider is hidden and its bottom is rounded; otherwise the
                // divider shows on plain white. For the types [1,2,2,1,2], position 1 gets a
                // divider, while positions 2 and 4 get rounded bottoms.
                if (holder.absoluteAdapterPosition < data.size - 1) {
                    val mMultiEntityGiftListByUserBean1 = data[holder.absoluteAdapterPosition + 1]
                    if (mMultiEntityGiftListByUserBean1.itemType == 1) {
                        holder.setGone(R.id.view_line, true)
                        item2Layout.setBackgroundResource(R.drawable.shape_bottom_white_round_15dp)
                    } else {
                        holder.setGone(R.id.view_line, false)
                        item2Layout.setBackgroundResource(com.lanrenia.baselibrary.R.color.colorWhite)
                    }
                } else {
                    holder.setGone(R.id.view_line, true)
                    item2Layout.setBackgroundResource(R.drawable.shape_bottom_white_round_15dp)
                }
            }
        }
    }
}
