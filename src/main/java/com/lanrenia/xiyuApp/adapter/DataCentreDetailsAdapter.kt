/*
 * Renders an income list in which type-1 items are month headers and type-2 items are income
 * entries placed after their header. The caller sets mType, which decides whether entries show an
 * avatar and ID or read as a dated total. Each entry looks at the item after it to tell whether it
 * closes its month group and should draw rounded bottom corners.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MultiEntityIncomeDataBean1
import com.lanrenia.xiyuApp.bean.MultiEntityIncomeDataBean2
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class DataCentreDetailsAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    init {
        // The view types must equal the itemType of the two bean classes, because convert casts
        // each item by its view type.
        addItemType(1, R.layout.item_data_center_details1)
        addItemType(2, R.layout.item_data_center_details2)
    }

    /**
     * Type codes "3" and "5" switch entries to a date-total label with no avatar or ID. Set this
     * before binding so the rows agree.
     */
    var mType: String = ""

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        AppUtil.debug("222222222", mType)
        when (holder.itemViewType) {
            1 -> {
                // The cast relies on every type-1 item being a MultiEntityIncomeDataBean1; any
                // other class throws ClassCastException.
                item as MultiEntityIncomeDataBean1
                holder.setText(
                    R.id.tvDate,
                    "${TimeUtil.convertDate(item.month, "yyyy-MM", "MM")}"
                )
                holder.setText(R.id.tvMonth, item.month)
                holder.setText(R.id.tvIncome, item.totalMonthIncome)

                // isFiltrate true hides the look-details container and shows the month text; false
                // does the opposite.
                holder.setGone(R.id.llContainLookDetails, item.isFiltrate)
                holder.setGone(R.id.tvMonth, !item.isFiltrate)
            }

            2 -> {
                item as MultiEntityIncomeDataBean2
                // In modes "3" and "5" the avatar and ID are hidden, but the avatar is still
                // loaded below.
                holder.setGone(
                    R.id.ivHead,
                    mType == "3" || mType == "5"
                )
                holder.setGone(
                    R.id.tvID,
                    mType == "3" || mType == "5"
                )
                GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                    context,
                    item.avatar ?: "",
                    holder.getView(R.id.ivHead),
                    PixelUtils.dip2px(context, 25f)
                )
                // A non-null dayIncome marks a daily entry. For example, in mode "3" the label
                // reads the date followed by 累计收入, while in other modes it shows the house name.
                if (item.dayIncome != null) {
                    holder.setText(
                        R.id.tvName,
                        if (mType == "3" || mType == "5") "${item.date}累计收入" else (item.houseName ?: "")
                    )
                } else {
                    holder.setText(
                        R.id.tvName,
                        if (mType == "3" || mType == "5") "${item.month}累计收入" else (item.houseName ?: "")
                    )
                }

                holder.setText(R.id.tvID, "ID:${item.houseNo ?: ""}")
                // The amount always carries a "+" sign and uses the daily figure when present,
                // otherwise the monthly one.
                if (item.dayIncome != null) {
                    holder.setText(R.id.tvMoney, "+${item.dayIncome}")
                } else {
                    holder.setText(R.id.tvMoney, "+${item.monthIncome}")
                }

                val rlIncomeDataContain = holder.getView<RelativeLayout>(R.id.rlIncomeDataContain)
                // The last item of a month group gets rounded bottom corners and no divider
                if (holder.absoluteAdapterPosition < data.size - 1) {
                    // For example, an entry followed by a header gets the rounded white background
                    // with no divider, while an entry followed by another entry gets a plain white
                    // background and a divider.
                    if ((data[holder.absoluteAdapterPosition + 1] as MultiItemEntity).itemType == 1) {
                        holder.setGone(R.id.view_line, true)
                        rlIncomeDataContain.setBackgroundResource(R.drawable.shape_bottom_white_round_15dp)
                    } else {
                        holder.setGone(R.id.view_line, false)
                        rlIncomeDataContain.setBackgroundResource(com.lanrenia.baselibrary.R.color.colorWhite)
                    }
                } else {
                    // The final item has no successor, so it is treated as the end of its group.
                    holder.setGone(R.id.view_line, true)
                    rlIncomeDataContain.setBackgroundResource(R.drawable.shape_bottom_white_round_15dp)

                }
            }

        }
    }

}
