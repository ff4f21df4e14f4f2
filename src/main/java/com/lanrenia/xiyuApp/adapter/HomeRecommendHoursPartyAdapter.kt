/*
 * Binds a recommended room card from a DataListBean: a rounded cover, a rank badge chosen by
 * position, the title, a formatted hotness count and a type chip whose text colour and background
 * follow typeName. Views are looked up once per bind. Every branch writes both the badge image and
 * the chip style, so a recycled holder never keeps the previous item's look.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.DataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.LiveHotUtils
import com.lanrenia.xiyuApp.utils.PixelUtils

class HomeRecommendHoursPartyAdapter(layoutResId: Int) :
    BaseQuickAdapter<DataListBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        val ivRoomBg = holder.itemView.findViewById<ImageView>(R.id.ivRoomBg)
        val imgTop = holder.itemView.findViewById<ImageView>(R.id.imgHoursTop)
        val tvMusicType = holder.itemView.findViewById<TextView>(R.id.tvMusicType)
        val tvLiveCount = holder.itemView.findViewById<TextView>(R.id.tvLiveCount)
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
            context,
            item.houseImg ?: "",
            ivRoomBg,
            PixelUtils.dip2px(context, 16f)
        )
        // layoutPosition is the holder's position in the RecyclerView, so only the row at position
        // 0 gets icon_home_hours1 and every other row gets icon_home_hours2. Both branches set an
        // image, so reuse cannot carry the first icon down the list.
        if (holder.layoutPosition == 0) {
            imgTop.setImageResource(R.mipmap.icon_home_hours1)
        } else {
            imgTop.setImageResource(R.mipmap.icon_home_hours2)
        }
        holder.setText(R.id.tvRoomTitle, item.title ?: "")
        tvLiveCount.text = LiveHotUtils.formatLiveHot(item.hotNum ?: "0")
        // A null typeName shows as empty text and still goes through the style mapping below.
        tvMusicType.text = item.typeName ?: ""

        // Four type names each get their own colour and background pair. Any other value, null
        // included, falls back to the same blue style as "音乐", so the chip is always restyled.
        when (item.typeName) {
            "音乐" -> {
                tvMusicType.setTextColor(ContextCompat.getColor(context, R.color.colorBlue))
                tvMusicType.setBackgroundResource(R.drawable.bg_btn_3997ff_10dp_10)
            }

            "交友" -> {
                tvMusicType.setTextColor(ContextCompat.getColor(context, R.color.color_FF7CA5))
                tvMusicType.setBackgroundResource(R.drawable.bg_btn_ff7ca5_10dp_10)
            }

            "娱乐" -> {
                tvMusicType.setTextColor(ContextCompat.getColor(context, R.color.color_FF9378))
                tvMusicType.setBackgroundResource(R.drawable.bg_btn_ff5639_10dp_10)
            }

            "电台" -> {
                tvMusicType.setTextColor(ContextCompat.getColor(context, R.color.color_30DF8F))
                tvMusicType.setBackgroundResource(R.drawable.bg_btn_30df8f_10dp_10)
            }

            else -> {
                tvMusicType.setTextColor(ContextCompat.getColor(context, R.color.colorBlue))
                tvMusicType.setBackgroundResource(R.drawable.bg_btn_3997ff_10dp_10)
            }

        }
    }
}
