/*
 * Fills rows of a user list that can be added to or removed from a black list. convert reads one
 * nullable FollowListBean per row and uses empty strings or defaults for missing fields: avatar,
 * optional border image, name, ID, age, sex styling, button label and online status.
 * onViewRecycled cancels Glide work on the two image views, so a recycled row does not keep or
 * receive an image meant for another user.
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

class BlackMemberAdapter :
    BaseQuickAdapter<FollowBean.FollowListBean?, BaseViewHolder>(R.layout.item_follows_mime_layout) {

    /**
     * getViewOrNull tolerates a layout lacking either image view, so clearing never throws on a
     * missing id.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)

        val userIcon = holder.getViewOrNull<RoundedImageView>(R.id.userIcon)
        val userWebpIcon = holder.getViewOrNull<AppCompatImageView>(R.id.userWebp)

        userWebpIcon?.let {
            Glide.with(BaseLibSDK.context).clear(it)
        }
        userIcon?.let {
            Glide.with(BaseLibSDK.context).clear(it)
        }
    }
    override fun convert(holder: BaseViewHolder, item: FollowBean.FollowListBean?) {
        val userWebpIcon: AppCompatImageView = holder.getView(R.id.userWebp)
        val userIcon: RoundedImageView = holder.getView(R.id.userIcon)
        GlideUtils.loadUrl(
            BaseLibSDK.context,
            item?.headImg ?: "",
            userIcon,
            R.mipmap.ic_head,
            true
        )
        val webP = item?.border ?: ""
        // A null or blank border makes the frame INVISIBLE rather than GONE, so it keeps its space
        // and the avatar does not shift.
        if (webP.isNotBlank()) {
            userWebpIcon.visibility = View.VISIBLE
            GlideUtils.loadWebPUrl(BaseLibSDK.context, webP, userWebpIcon)
        } else {
            userWebpIcon.visibility = View.INVISIBLE
        }
        holder.setText(R.id.tvUserName, item?.nickname ?: "")
        // A missing custNo still shows the "ID:" prefix with nothing after it.
        holder.setText(R.id.tvUserId, "ID:${item?.custNo ?: ""}")
        holder.setText(R.id.tvAge, item?.age ?: "")
        // 性别 1:男
        holder.setImageResource(
            R.id.imgSex,
            if (item?.sex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select
        )
        // Sex "1" selects the blue icon, age colour and badge; any other value, null included,
        // selects the pink set, so all three always agree.
        holder.setTextColor(
            R.id.tvAge,
            Color.parseColor(if (item?.sex == "1") "#3997FF" else "#FF5180")
        )
        holder.setBackgroundResource(
            R.id.layoutSex,
            if (item?.sex == "1") R.drawable.bg_rect_3997ff_10_10dp else R.drawable.bg_rect_ff5180_10_10dp
        )
        // Only isBlack "1" shows the remove label; any other value, null included, offers to add
        // the user.
        holder.setText(R.id.tvFollow, if (item?.isBlack == "1") "移除" else "加入黑名单")
        val onlineStatus = item?.online ?: ""
        // 在线状态: 2 直播中, 3 正在玩
        if (onlineStatus == "2") {
            // In these helpers setGone(id, false) shows a view and setVisible(id, false) makes it
            // invisible; status "2" shows lodingLive, "3" hides it, and both show the status label
            // and userBgIcon.
            holder.setVisible(R.id.userBgIcon, true)
            holder.setGone(R.id.layoutStatus, false)
            holder.setGone(R.id.lodingLive, false)
            holder.setText(R.id.tvStatusName,"直播中")
        } else if (onlineStatus == "3") {
            holder.setVisible(R.id.userBgIcon, true)
            holder.setGone(R.id.layoutStatus, false)
            holder.setGone(R.id.lodingLive, true)
            holder.setText(R.id.tvStatusName,"正在玩")
        } else {
            // Every other status, empty included, hides the whole status label and the background
            // icon.
            holder.setVisible(R.id.userBgIcon, false)
            holder.setGone(R.id.layoutStatus, true)
        }
    }
}
