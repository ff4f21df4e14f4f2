/*
 * Binds each HomeDataListBean row of item_voice_live: title, cover with rounded corners, circular
 * song avatar, formatted hot count and a type tag whose colors come from typeId. Every nullable
 * text or image field falls back to an empty string before it is used. The type tag view is looked
 * up once per bind and then styled by the when block.
 */
package com.lanrenia.xiyuApp.game.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.HomeDataListBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LiveHotUtil
import com.lanrenia.xiyuApp.R

/**
 * @Description 语音聊的直播适配器
 */
class VoiceLiveAdapter : BaseQuickAdapter<HomeDataListBean, BaseViewHolder>(R.layout.item_voice_live) {
    override fun convert(holder: BaseViewHolder, item: HomeDataListBean) {
        val tvTypeName = holder.itemView.findViewById<TextView>(R.id.tvTypeName)
        holder.setText(R.id.tvTitle, item.title ?: "")
        // The cover is center-cropped with a corner radius of 16 dp converted to pixels for this
        // device.
        GlideUtils.loadCenterCopRoundedCornersUrl(
            context, item.houseImg ?: "",
            holder.getView<ImageView>(R.id.userBigIcon),
            AppUtil.dp2px(context, 16),
        )
        // The avatar is loaded with BaseLibSDK.context, while the other images use the adapter's
        // context.
        GlideUtils.loadCircleUrl(
            BaseLibSDK.context, item.songAvatar ?: "", holder.getView<ImageView>(R.id.imgSongHead)
        )

        // The song layout shows only when songStatus is exactly "1"; any other value, including
        // null, hides it.
        holder.setVisible(R.id.layoutSong, item.songStatus == "1")

        // The hot count goes through LiveHotUtil before display, and the hours-top badge is always
        // hidden in this adapter.
        holder.setText(R.id.tvHotNum, LiveHotUtil.formatLiveHot(item.hotNum ?: ""))
            .setGone(R.id.imgHoursTop, true)
        // 设置类型数据
        tvTypeName.text = item.typeName ?: ""
        // typeId picks the tag's text color and background. "1" and any other value, including
        // null, share the blue style; for example "5" shows blue, while "2" through "4" each get
        // their own color pair.
        when (item.typeId) {
            "1" -> {
                tvTypeName.setTextColor(ContextCompat.getColor(context, R.color.colorBlue))
                tvTypeName.setBackgroundResource(R.drawable.bg_btn_3997ff_10dp_10)
            }

            "2" -> {
                tvTypeName.setTextColor(ContextCompat.getColor(context, R.color.color_FF9378))
                tvTypeName.setBackgroundResource(R.drawable.bg_btn_ff5639_10dp_10)
            }

            "3" -> {
                tvTypeName.setTextColor(ContextCompat.getColor(context, R.color.color_FF7CA5))
                tvTypeName.setBackgroundResource(R.drawable.bg_btn_ff7ca5_10dp_10)
            }

            "4" -> {
                tvTypeName.setTextColor(ContextCompat.getColor(context, R.color.color_30DF8F))
                tvTypeName.setBackgroundResource(R.drawable.bg_btn_30df8f_10dp_10)
            }

            else -> {
                tvTypeName.setTextColor(ContextCompat.getColor(context, R.color.colorBlue))
                tvTypeName.setBackgroundResource(R.drawable.bg_btn_3997ff_10dp_10)
            }
        }
    }
}
