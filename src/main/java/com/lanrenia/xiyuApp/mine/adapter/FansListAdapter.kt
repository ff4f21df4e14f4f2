/*
 * Binds each follower entry into a list row: avatar, optional animated border, name, follow date,
 * age with sex-based styling, follow-button label and an online-status badge. convert fills every
 * view from the item and maps the string codes in sex, isMyFollow and online to icons, colours and
 * labels. onViewRecycled clears any Glide request on the avatar and border views when a holder is
 * recycled.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class FansListAdapter : BaseQuickAdapter<FollowBean.FollowListBean, BaseViewHolder>(
    R.layout.item_follows_mime_layout
) {
    /**
     * getViewOrNull returns null instead of throwing when a layout lacks either id, so the clear
     * calls below are simply skipped in that case.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // 重置头像
        val avatar = holder.getViewOrNull<RoundedImageView>(R.id.userIcon)
        // 重置webp
        val webView = holder.getViewOrNull<AppCompatImageView>(R.id.userWebp)
        webView?.let {
            Glide.with(BaseLibSDK.context)
                .clear(it)
        }
        avatar?.let {
            Glide.with(BaseLibSDK.context)
                .clear(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FollowBean.FollowListBean) {
        // Keeps RecyclerView from putting this holder into its recycle pool while it holds this
        // binding.
        holder.setIsRecyclable(false)
        //边框动画
        val webView = holder.getView<AppCompatImageView>(R.id.userWebp)
        val icon = holder.getView<RoundedImageView>(R.id.userIcon)
        // A null headImg becomes an empty string before it reaches GlideUtils, and ic_head is
        // passed along with it.
        GlideUtils.loadUrl(BaseLibSDK.context, item?.headImg ?: "", icon, R.mipmap.ic_head, true)
        val border = item?.border ?: ""
        // The border loads only for a non-blank string. INVISIBLE, unlike GONE, keeps the border
        // view's space in the layout.
        if (border.isNotBlank()) {
            webView.visibility = View.VISIBLE
            GlideUtils.loadWebPUrl(BaseLibSDK.context, border, webView)
        } else {
            webView.visibility = View.INVISIBLE
        }

        holder.setText(R.id.tvUserName, item?.nickname ?: "")
        holder.setText(R.id.tvUserId, "${item?.followDate ?: ""}关注了你")
        holder.setText(R.id.tvAge, item?.age ?: "")
        // Sex "1" picks the blue set: man icon, #3997FF age colour and the matching badge
        // background. Any other value, null included, picks the pink set. The same test is
        // repeated for all three views.
        holder.setImageResource(
            R.id.imgSex,
            if (item?.sex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select
        )
        holder.setTextColor(
            R.id.tvAge,
            if (item?.sex == "1") Color.parseColor("#3997FF") else Color.parseColor("#FF5180")
        )
        holder.setBackgroundResource(
            R.id.layoutSex,
            if (item?.sex == "1") R.drawable.bg_rect_3997ff_10_10dp else R.drawable.bg_rect_ff5180_10_10dp
        )
        // Only isMyFollow "1" shows the already-followed label. Any other value shows the follow
        // label.
        holder.setText(R.id.tvFollow, if (item?.isMyFollow == "1") "已关注" else "关注")

        // Codes "1", "2" and "3" show the status layout with their own label. Only "2" also shows
        // the lodingLive view. Any other value, null included, hides the whole status layout.
        // userBgIcon is hidden in every branch.
        when (item?.online) {
            "1" -> {
                holder.setVisible(R.id.userBgIcon, false)
                holder.setGone(R.id.layoutStatus, false)
                holder.setGone(R.id.lodingLive, true)
                holder.setText(R.id.tvStatusName, "在线")
            }

            "2" -> {
                holder.setVisible(R.id.userBgIcon, false)
                holder.setGone(R.id.layoutStatus, false)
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
                holder.setGone(R.id.layoutStatus, true)
            }
        }
    }
}
