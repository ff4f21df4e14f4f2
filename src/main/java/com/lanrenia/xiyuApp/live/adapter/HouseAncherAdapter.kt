/*
 * Binds each HouseUserAnchorInfoBean into one item_house_ancher row: avatar, nickname, an
 * "ID:"-prefixed custNo, and age with a sex badge whose icon, age text color and badge background
 * all switch on sex == "1". It also sets a status strip chosen by the online code. onViewRecycled
 * cancels the Glide requests on the row's two image views when RecyclerView recycles a holder.
 * That keeps a load started for one item from landing in a row that has since been rebound to
 * another.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.HouseUserAnchorInfoBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class HouseAncherAdapter :
    BaseQuickAdapter<HouseUserAnchorInfoBean, BaseViewHolder>(R.layout.item_house_ancher) {


    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // getViewOrNull lets a layout that lacks either id skip the clear instead of throwing.
        val userImageView = holder.getViewOrNull<RoundedImageView>(R.id.userIcon)
        val userWebpView = holder.getViewOrNull<AppCompatImageView>(R.id.userWebp)
        userWebpView?.let { Glide.with(BaseLibSDK.context).clear(it) }
        // 清理静态图片资源
        userImageView?.let { Glide.with(BaseLibSDK.context).clear(it) }
    }

    override fun convert(holder: BaseViewHolder, item: HouseUserAnchorInfoBean) {
        // getView throws if the layout lacks the id, unlike the null-tolerant lookup used during
        // recycling.
        val userWebpView = holder.getView<AppCompatImageView>(R.id.userWebp)
        val userIconView = holder.getView<RoundedImageView>(R.id.userIcon)

        // A null headImg is passed as "" to satisfy the non-null URL parameter, with
        // R.mipmap.ic_head as the last argument.
        GlideUtils.loadUrl(BaseLibSDK.context, item.headImg ?: "", userIconView, R.mipmap.ic_head)

        //名称
        holder.setText(R.id.tvUserName, item.nickname)
        //ID
        holder.setText(R.id.tvUserId, "ID:${item.custNo}")
        //年龄
        holder.setText(R.id.tvAge, item.age.toString())

        //性别icon
        holder.setImageResource(
            R.id.imgSex,
            if (item.sex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select
        )

        //年龄字体颜色
        holder.setTextColor(
            R.id.tvAge,
            Color.parseColor(if (item.sex == "1") "#3997FF" else "#FF5180")
        )

        //年龄背景
        holder.setBackgroundResource(
            R.id.layoutSex,
            if (item.sex == "1") R.drawable.bg_rect_3997ff_10_10dp else R.drawable.bg_rect_ff5180_10_10dp
        )

        //状态
        when (item.online) {
            "1" -> {
                // Every branch hides userBgIcon with setVisible(false), which in this library
                // makes the view INVISIBLE, so it keeps its space in the layout.
                holder.setVisible(R.id.userBgIcon, false)
                holder.setGone(R.id.layoutStatus, false)
                holder.setGone(R.id.lodingLive, true)
                holder.setText(R.id.tvStatusName, "在线")
            }
            "2" -> {
                holder.setVisible(R.id.userBgIcon, false)
                holder.setGone(R.id.layoutStatus, false)
                // Only code "2" (直播中) leaves lodingLive shown; codes "1" and "3" show the strip
                // with lodingLive set to GONE.
                holder.setGone(R.id.lodingLive, false)
                holder.setText(R.id.tvStatusName, "直播中")
            }
            "3" -> {
                holder.setVisible(R.id.userBgIcon, false)
                holder.setGone(R.id.layoutStatus, false)
                holder.setGone(R.id.lodingLive, true)
                holder.setText(R.id.tvStatusName, "正在玩")
            }
            else -> {
                holder.setVisible(R.id.userBgIcon, false)
                // Any other online value, including null, hides the whole layoutStatus strip with
                // GONE.
                holder.setGone(R.id.layoutStatus, true)
            }
        }
    }
}
