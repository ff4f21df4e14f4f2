/*
 * Fills one feed-post row per DynamicItemBean when the list adapter calls convert, turning the
 * bean's string fields into text, images, colours and visibility. Gender, like and ownership flags
 * are compared against "1" or "0" to pick resources and colours, and null text falls back to an
 * empty string. The picture grid is filled through DynamicPicHolder into a FlowLayout, and the
 * row's view tag remembers which item it was last built for.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.DynamicListBean
import com.lanrenia.xiyuApp.holder.DynamicPicHolder
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.LiveHotUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.FlowLayout

class DynamicAdapter(layoutResId: Int) : BaseQuickAdapter<DynamicListBean.DynamicItemBean, BaseViewHolder>(
    layoutResId,
    null) {
    override fun convert(baseViewHolder: BaseViewHolder, item: DynamicListBean.DynamicItemBean) {
        val iv = baseViewHolder.itemView.findViewById<ImageView>(R.id.userBigIcon)
        val url: String = item.headImg ?: ""
        GlideLoaderHelper.loadCircleWithBorderUrl(context, url, iv,
            PixelUtils.dip2px(context, 1f), Color.parseColor("#FFFFFF"))
        // Hides the divider only on the last row. With 10 items, position 9 hides it and positions
        // 0 to 8 show it.
        baseViewHolder.setGone(R.id.view_line, baseViewHolder.absoluteAdapterPosition == itemCount - 1)
        val headKIcon = item.headKuang ?: ""
        val userHeadKIcon = baseViewHolder.itemView.findViewById<ImageView>(R.id.userHeadKIcon)
        GlideLoaderHelper.loadUrl(context, headKIcon, userHeadKIcon)
        // An isex of "1" selects the male icon, blue text and blue badge on this line and the next
        // three; any other value, null included, selects the female set.
        baseViewHolder.setImageResource(R.id.ivSex, if (item.isex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select)
        baseViewHolder.setText(R.id.tvAge, item.nianl ?: "")
        baseViewHolder.setTextColor(R.id.tvAge, Color.parseColor(if (item.isex == "1") "#3997FF" else "#FF5180"))
        baseViewHolder.setBackgroundResource(R.id.layoutAge, if (item.isex == "1") R.drawable.bg_rect_3997ff_10_10dp else R.drawable.bg_rect_ff5180_10_10dp)
        baseViewHolder.setText(R.id.tvUserName, item.nickname ?: "")
        baseViewHolder.setText(R.id.tvTime, item.date ?: "")
        baseViewHolder.setText(R.id.tvVideoLength, item.voices ?: "")
        val isMy = item.isMy
        // The right-hand block is hidden only when isMy is exactly "0"; a null isMy leaves it
        // shown.
        baseViewHolder.setGone(R.id.layoutRight, TextUtils.equals("0", isMy))
        baseViewHolder.setGone(R.id.voiceLayout, TextUtils.isEmpty(item.voiceInfo))
        baseViewHolder.setImageResource(R.id.ivLike, if (item.isZan == "1") R.mipmap.ic_purpule_like else R.mipmap.ic_white_like)
        baseViewHolder.setTextColor(R.id.tvLikeCount, Color.parseColor(if (item.isZan == "1") "#FF5180" else "#999999"))
        baseViewHolder.setText(R.id.tvContent, item.content ?: "")
        // Counts default to "0" before formatting, so a missing count still goes through
        // formatLiveHot.
        baseViewHolder.setText(R.id.tvLikeCount, LiveHotUtils.formatLiveHot(item.zanNum ?: "0"))
        baseViewHolder.setText(R.id.tvCommentCount, LiveHotUtils.formatLiveHot(item.pingNum ?: "0"))
        baseViewHolder.setText(R.id.tvTopic, "# " + (item.huati ?: ""))
        baseViewHolder.setGone(R.id.tvTopic, TextUtils.isEmpty(item.huati))
        baseViewHolder.setText(R.id.tvIP, "IP：" + (item.location ?: ""))
        // 图片只在帖子变化时重新绑定
        baseViewHolder.setGone(R.id.rcyImage, item.imgs == null)
        // This is a reference comparison: only the very same item object skips the rebuild, and an
        // equal but newly created bean rebuilds the images.
        if (baseViewHolder.itemView.tag !== item) {
            val dataList = item.imgs
            if (dataList != null) {
                val rcyImage = baseViewHolder.itemView.findViewById<FlowLayout>(R.id.rcyImage)
                DynamicPicHolder(context).bindPic3(dataList, rcyImage)
                // Storing the item in the tag lets a later bind of the same item skip
                // rebuilding the images. The tag is set only when imgs is non-null.
                baseViewHolder.itemView.tag = item
            }
        }
    }
}
