/*
 * Binds each LineAudienceBean to an item_live_nobility card through view binding. Frame, avatar,
 * level, VIP and rank images load through GlideUtils. Missing URLs are passed as "" and missing
 * text shows "--". A sex value of "1" gets the blue colour and the male icon, and every other
 * value gets pink and the female icon.
 */
package com.lanrenia.xiyuApp.live.holder

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LineAudienceBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ItemLiveNobilityBinding

/**
 * 爵位用户卡片适配器
 */
class LiveNobilityAdapter : BaseQuickAdapter<LineAudienceBean, BaseViewHolder>(R.layout.item_live_nobility) {

    override fun convert(holder: BaseViewHolder, item: LineAudienceBean) {
        // The binding is created fresh on each convert call rather than cached in the holder.
        val binding = ItemLiveNobilityBinding.bind(holder.itemView)

        // 头像框
        GlideUtils.loadWebPUrl(
            context,
            item.border ?: "",
            binding.userHeadKIcon,
            com.lanrenia.baselib.R.mipmap.ic_head
        )

        // 头像
        GlideUtils.loadWebPUrl(
            context,
            item.headImg ?: "",
            binding.userBigIcon,
            com.lanrenia.baselib.R.mipmap.ic_head
        )

        // 财富等级图标
        GlideUtils.loadUrl(context, item.wealthIcon ?: "", binding.ivLevel)
        // Visibility is taken from the raw field, so a null or empty icon URL hides the view even
        // though "" is still handed to the loader.
        binding.ivLevel.visibility = if (item.wealthIcon.isNullOrEmpty()) View.GONE else View.VISIBLE

        GlideUtils.loadUrl(context, item.vipIcon ?: "", binding.ivVip)
        binding.ivVip.visibility = if (item.vipIcon.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 用户昵称
        binding.tvUserName.text = item.nickName ?: "--"


        // Only "1" counts as male; null or any other value falls to the pink branch.
        val fillColor = if (item.sex == "1") {
            "#3997FF"
        } else {
            "#FF5180"
        }
        // If shapeBuilder is null, the safe calls skip recolouring and the button keeps its
        // previous fill.
        binding.jueSBtn.shapeBuilder?.setShapeSolidColor(Color.parseColor(fillColor))?.into(binding.jueSBtn)
        binding.ivOtherSex.setImageResource(if (item.sex == "1") R.mipmap.ic_kehu_man_sex_xin else R.mipmap.ic_kehu_woman_sex_xin)

        // 年龄
        binding.tvAge.text = item.age ?: "--"

        // 爵位图标
        GlideUtils.loadWebPUrl(
            context,
            item.nobilityIcon ?: "",
            binding.ivNobilityIcon
        )
    }
}
