/*
 * Renders a gift history that mixes two row kinds: type 1 month headers with a year-month label
 * and total, and type 2 single gift entries. A type-2 row checks the next item in the adapter's
 * data to decide whether it ends its month block. That last row gets a rounded bottom background
 * and no divider. The list must therefore place each header before its entries.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.text.Html
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.MultiEntityGiftListByUserBean1
import com.lanrenia.baselib.bean.MultiEntityGiftListByUserBean2
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R

class GiftRecordAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    /**
     * These view-type numbers must equal the itemType values the beans report. Type 1 is the
     * header layout and type 2 is the entry layout.
     */
    init {
        addItemType(1,     R.layout.item_gift_record1)
        addItemType(2,     R.layout.item_gift_record2)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            1 -> {
               // month is parsed as "yyyy-MM" and reformatted twice to pull out the year and month
               // parts. Those parts go into bold tags, with the year and month unit characters
               // shrunk by nested small tags.
               val data = item as MultiEntityGiftListByUserBean1
                // 动态构建 Spannable HTML
                val htmlText = String.format(
                    "<font><strong>%s</strong><small><small>年</small></small><strong>%s</strong><small><small>月</small></small>",
                    TimeUtil.convertDate(data.month, "yyyy-MM", "yyyy"),
                    TimeUtil.convertDate(data.month, "yyyy-MM", "MM")
                )
                // Html.fromHtml turns the markup into styled text before it is set on the view.
                holder.setText(R.id.tvTime, Html.fromHtml(htmlText))
                    .setText(R.id.tvAllPrice,data.allMoney.toString())
            }
            2 -> {
                val datas = item as MultiEntityGiftListByUserBean2
                GlideUtils.loadCircleUrl(context,datas.avatar ?: "",holder.getView(R.id.ivHead),R.mipmap.ic_head)
                holder
                    .setText(R.id.tvUserName,datas.nickname ?: "")
                    .setText(R.id.tvId,"ID:${datas.custNo ?: ""}")
                    .setText(R.id.tvPrice,"+"+datas.price)
                    .setText(R.id.tvNums, "x" + datas.giftNum)
                    .setText(R.id.tvDate,TimeUtil.friendlyPassTime(datas.createDate))
                GlideUtils.loadUrl(context,datas.giftImg ?: "",holder.getView<ImageView>(R.id.imgGift))
                val layoutRoot = holder.getView<RelativeLayout>(R.id.layoutRoot)
                // data is the adapter's whole list. For types [1,2,2,1,2], index 1 is followed by
                // an entry, so it shows the divider on white. Index 2 is followed by a header and
                // index 4 is last, so both get the rounded bottom and no divider. Both branches
                // set the divider and background explicitly so a rebound view keeps no earlier
                // style.
                if (holder.absoluteAdapterPosition < data.size - 1) {
                    if (data[holder.absoluteAdapterPosition + 1].itemType == 1) {
                        holder.setGone(R.id.view_line,true)
                        layoutRoot.setBackgroundResource(R.drawable.shape_bottom_white_round_15dp)
                    } else {
                        holder.setGone(R.id.view_line,false)
                        layoutRoot.setBackgroundResource(R.color.white)
                    }
                } else {
                    holder.setGone(R.id.view_line,true)
                    layoutRoot.setBackgroundResource(R.drawable.shape_bottom_white_round_15dp)
                }
            }
        }
    }
}
