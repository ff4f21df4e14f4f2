/*
 * Binds a recommended party card from a DataListBean: a rounded cover, an optional new-room badge,
 * the title, a formatted hotness count and a type chip styled by typeName. It uses the same view
 * ids and colour mapping as the hours-party card, but the badge is decided by newPeople rather
 * than by position. Every bind rewrites the badge visibility and the chip style, so recycled
 * holders start clean.
 */
package com.lanrenia.xiyuApp.adapter

import android.view.View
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

class HomeRecommendPartyAdapter(layoutResId: Int) :
    BaseQuickAdapter<DataListBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        val ivCover = holder.itemView.findViewById<ImageView>(R.id.ivRoomBg)
        val imgTop = holder.itemView.findViewById<ImageView>(R.id.imgHoursTop)
        // tvRoom is the view with id tvMusicType; it shows the room's type name.
        val tvRoom = holder.itemView.findViewById<TextView>(R.id.tvMusicType)
        val tvLiveCount = holder.itemView.findViewById<TextView>(R.id.tvLiveCount)
        // 封面图
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
            context,
            item.houseImg ?: "",
            ivCover,
            PixelUtils.dip2px(context, 16f)
        )
        // The badge is shown only when newPeople is exactly "1"; null or any other value hides it
        // with GONE, which also removes its space.
        if (item.newPeople == "1") {
            imgTop.visibility = View.VISIBLE
        } else {
            imgTop.visibility = View.GONE
        }
        holder.setText(R.id.tvRoomTitle, item.title ?: "")
        tvLiveCount.text = LiveHotUtils.formatLiveHot(item.hotNum ?: "0")
        tvRoom.text = item.typeName ?: ""

        // Null or unknown type names land in else and get the blue "音乐" style; for example, "电台"
        // sets color_30DF8F text on the 30df8f background.
        when (item.typeName) {
            "音乐" -> {
                tvRoom.setTextColor(ContextCompat.getColor(context, R.color.colorBlue))
                tvRoom.setBackgroundResource(R.drawable.bg_btn_3997ff_10dp_10)
            }

            "交友" -> {
                tvRoom.setTextColor(ContextCompat.getColor(context, R.color.color_FF7CA5))
                tvRoom.setBackgroundResource(R.drawable.bg_btn_ff7ca5_10dp_10)
            }

            "娱乐" -> {
                tvRoom.setTextColor(ContextCompat.getColor(context, R.color.color_FF9378))
                tvRoom.setBackgroundResource(R.drawable.bg_btn_ff5639_10dp_10)
            }

            "电台" -> {
                tvRoom.setTextColor(ContextCompat.getColor(context, R.color.color_30DF8F))
                tvRoom.setBackgroundResource(R.drawable.bg_btn_30df8f_10dp_10)
            }

            else -> {
                tvRoom.setTextColor(ContextCompat.getColor(context, R.color.colorBlue))
                tvRoom.setBackgroundResource(R.drawable.bg_btn_3997ff_10dp_10)
            }

        }

    }
}
