/*
 * Binds each DynamicLikeBean to a row showing a circular avatar with a 1dp white border, name,
 * title, time and a gender icon.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.DynamicLikeListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class DynamicLikeAdapter(layoutResId: Int) : BaseQuickAdapter<DynamicLikeListBean.DynamicLikeBean, BaseViewHolder>(
    layoutResId,
    null) {
    override fun convert(baseViewHolder: BaseViewHolder, item: DynamicLikeListBean.DynamicLikeBean) {
        val headImg = item.uimg ?: ""
        val iv = baseViewHolder.itemView.findViewById<ImageView>(R.id.userBigIcon)
        GlideLoaderHelper.loadCircleWithBorderUrl(context, headImg, iv,
            PixelUtils.dip2px(context, 1f), Color.parseColor("#ffffff"))
        baseViewHolder.setText(R.id.tvUserName, item.uname ?: "")
        baseViewHolder.setText(R.id.tvUserTitle, item.jueName ?: "")
        baseViewHolder.setText(R.id.tvInviteTime, item.date ?: "")
        // The title view is hidden when jueName is null or empty, so the empty-string text set
        // above is never visible.
        baseViewHolder.setGone(R.id.tvUserTitle, TextUtils.isEmpty(item.jueName))
        // An isex of "1" selects the male icon; every other value, null included, gets the female
        // one.
        baseViewHolder.setImageResource(R.id.ivSex, if (item.isex == "1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex)
    }
}
