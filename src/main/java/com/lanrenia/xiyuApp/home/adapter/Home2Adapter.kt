/*
 * Multi-type adapter for home cards with three layouts, chosen by the holder's view type 1, 2 or
 * 3. Every card first gets a title and a row of overlapping online-user avatars parsed from a
 * comma-separated string. The view type then decides the image source and caption: watching for 1,
 * discussing for 2, following for 3. Type 2 shows a local background picked by adapter position
 * instead of a downloaded image.
 */
package com.lanrenia.xiyuApp.home.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.Home2ListBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class Home2Adapter : BaseMultiItemQuickAdapter<Home2ListBean, BaseViewHolder>() {
    /**
     * Eight local backgrounds, cycled by position for type-2 cards.
     */
    private val randomImageIds: Array<Int>

    init {
        addItemType(1, R.layout.item_home_record1)
        addItemType(2, R.layout.item_home_record2)
        addItemType(3, R.layout.item_home_record3)
        randomImageIds = arrayOf(
            R.mipmap.icon_home_topic_item_bg1,
            R.mipmap.icon_home_topic_item_bg2,
            R.mipmap.icon_home_topic_item_bg3,
            R.mipmap.icon_home_topic_item_bg4,
            R.mipmap.icon_home_topic_item_bg5,
            R.mipmap.icon_home_topic_item_bg6,
            R.mipmap.icon_home_topic_item_bg7,
            R.mipmap.icon_home_topic_item_bg8
        )
    }

    override fun convert(holder: BaseViewHolder, item: Home2ListBean) {
        holder.setText(R.id.tvTitle, item.title ?: "")
        val llOnlineLayout = holder.getView<FrameLayout>(R.id.llOnlineLayout)
        llOnlineLayout.visibility =
            if (item.avatars.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Holders are recycled, so avatars from the previously bound item must be removed before
        // the new ones are added, or they would pile up.
        llOnlineLayout.removeAllViews()
        // Each comma-separated URL becomes one avatar view, so "a,b,c" yields three avatars in
        // order.
        item.avatars?.split(",")?.forEachIndexed { index, url ->
            val view = View.inflate(
                BaseLibSDK.context,
                R.layout.item_online_user_layout,
                null
            )
            val userIcon = view.findViewById<RoundedImageView>(R.id.userIcon)
            GlideUtils.loadUrl(BaseLibSDK.context, url, userIcon)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // The left margin grows by 10dp per index: avatar 0 sits at 0, avatar 1 at 10dp and
            // avatar 2 at 20dp. Inside the FrameLayout each avatar overlaps the previous one,
            // shifted 10dp further right.
            if (index != 0) {
                layoutParams.setMargins(
                    AppUtil.dp2px(BaseLibSDK.context, index * 10),
                    0,
                    0,
                    0
                )
            }
            llOnlineLayout.addView(view, layoutParams)
        }
        when (holder.itemViewType) {
            1 -> {
                GlideUtils.loadUrl(
                    BaseLibSDK.context,
                    item.img ?: "",
                    holder.getView(R.id.img),
                    R.mipmap.ic_head
                )
                // A null count shows as "0人正在看".
                holder.setText(R.id.tvDesc, "${item.num ?: 0}人正在看")
            }

            2 -> {
                // The background is chosen by position modulo 8, so position 9 uses the second
                // image, and the same position always gets the same background.
                val intValue = randomImageIds[holder.absoluteAdapterPosition % randomImageIds.size]
                holder.setImageResource(R.id.img, intValue)
                holder.setText(R.id.tvContent, item.content ?: "")
                holder.setText(R.id.tvDesc, "${item.num ?: 0}人正在讨论")
            }

            3 -> {
                GlideUtils.loadUrl(
                    BaseLibSDK.context,
                    item.img ?: "",
                    holder.getView(R.id.img),
                    R.mipmap.ic_head
                )
                holder.setText(R.id.tvDesc, "${item.num ?: 0}人正在关注")
            }
        }
    }
}
