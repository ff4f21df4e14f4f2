/*
 * Binds each recent-catch entry to a row with the user's avatar and the prize image, then the ID,
 * the elapsed time and the prize name. Both images go through the same rounded-corner loader, with
 * a 6dp radius converted to pixels for the current screen.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class FishRankAdapter(layoutResId: Int, private val type: String) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId, null) {
    override fun convert(baseViewHolder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        val headImg = item.headimg ?: ""
        val userBigIcon = baseViewHolder.itemView.findViewById<ImageView>(R.id.userBigIcon)
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(context, headImg, userBigIcon,
            PixelUtils.dip2px(context, 6f))
        val gImage = item.gimg ?: ""
        val fishIcon = baseViewHolder.itemView.findViewById<ImageView>(R.id.fishIcon)
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(context, gImage, fishIcon,
            PixelUtils.dip2px(context, 6f))
        // The "ID:" prefix is always written, so a null custNo leaves only the prefix.
        baseViewHolder.setText(R.id.tvUserName, "ID:" + (item.custNo ?: ""))
        // time is placed directly before the suffix 前捞到, so a null time leaves only the suffix.
        baseViewHolder.setText(R.id.tvFishCount, (item.time ?: "") + "前捞到")
        baseViewHolder.setText(R.id.tvFishDesc, item.gname ?: "")
    }
}
