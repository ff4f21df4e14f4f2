/*
 * Binds each visitor record to a row of the who-viewed-me list, masked or full depending on the
 * current user's nobility level. Masked rows show only a sex-based placeholder avatar and the name
 * mask. Full rows fill in the avatar, an optional WebP frame, the follow label, the sex and age
 * badge and the online status. Both paths end by writing the nickname and visit text, and
 * recycling clears pending Glide loads on both image views.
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
import com.lanrenia.baselib.utils.UserInfoHelper
import com.lanrenia.xiyuApp.R

/**
 * Description:谁看过我列表
 */
class VisitorListAdapter : BaseQuickAdapter<FollowBean.FollowListBean, BaseViewHolder>(R.layout.item_follows_mime_layout2) {

    /**
     * Clearing cancels loads still in flight, so a late avatar or frame cannot land on a view now
     * bound to another visitor; getViewOrNull tolerates layouts that lack either view.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        var imgHeader = holder.getViewOrNull<RoundedImageView>(R.id.userIcon)
        var iv_frameHead = holder.getViewOrNull<AppCompatImageView>(R.id.userWebp)
        if (iv_frameHead != null) Glide.with(BaseLibSDK.context).clear(iv_frameHead)
        if (imgHeader != null) Glide.with(BaseLibSDK.context).clear(imgHeader)

    }

    override fun convert(holder: BaseViewHolder, item: FollowBean.FollowListBean) {
        holder.setIsRecyclable(false);
        val mImgFrameHead = holder.getView<AppCompatImageView>(R.id.userWebp)
        val mImgHeader = holder.getView<RoundedImageView>(R.id.userIcon)
        // Masking applies below nobility level 3: at level 2 every row is masked, while level 3 or
        // more shows real profiles.
        val isManMask = if (UserInfoHelper.INSTANCE.getNobilityLevel() >= 3) false else true
        if (isManMask) {
            // A sex of "1" picks the male placeholder; any other value, including null, picks the
            // female one.
            mImgHeader.setImageResource(if (item?.sex == "1") R.mipmap.iv_head_mask_man else R.mipmap.iv_head_mask_women)
            mImgFrameHead.visibility = View.INVISIBLE
            holder.setVisible(R.id.tvFollow, false)
            holder.setVisible(R.id.layoutStatus, false)
            holder.setVisible(R.id.layoutSex, false)
            holder.setVisible(R.id.iv_name_mask, true)
            // INVISIBLE rather than GONE keeps the name's space in the row; the nickname written
            // at the end of convert stays hidden.
            holder.getView<View>(R.id.tvUserName).visibility = View.INVISIBLE

        } else {
            GlideUtils.loadUrl(BaseLibSDK.context, item?.headImg ?: "", mImgHeader, R.mipmap.ic_head, true)
            val border = item?.border ?: ""
            if (border.isNotBlank()) {
                mImgFrameHead.visibility = View.VISIBLE
                GlideUtils.loadWebPUrl(BaseLibSDK.context, border, mImgFrameHead)
            } else {
                mImgFrameHead.visibility = View.INVISIBLE
            }
            holder.setText(R.id.tvUserName, item?.nickname ?: "")
            holder.setVisible(R.id.tvFollow, true)
            holder.setVisible(R.id.iv_name_mask, false)
            holder.setVisible(R.id.tvUserName, true)
            holder.setText(R.id.tvFollow, if (item?.isMyFollow == "1") "已关注" else "关注")
            //性别
            holder.setVisible(R.id.layoutSex, true)
            holder.setText(R.id.tvAge, item?.age ?: "")
            // Sex "1" picks the blue male icon, text color and badge; any other value gets the
            // pink female set.
            holder.setImageResource(R.id.imgSex, if (item?.sex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select)
            holder.setTextColor(R.id.tvAge, Color.parseColor(if (item?.sex == "1") "#3997FF" else "#FF5180"))
            holder.setBackgroundResource(R.id.layoutSex, if (item?.sex == "1") R.drawable.bg_rect_3997ff_10_10dp else R.drawable.bg_rect_ff5180_10_10dp)

            // Every branch hides userBgIcon. layoutStatus shows for "1", "2" and "3", and
            // lodingLive appears only for "2"; any other value, null included, hides the status
            // area.
            when (item?.online) {
                "1" -> {//主播1-在线、直播中2-、游戏 3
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

        holder.setText(R.id.tvUserName, item?.nickname ?: "")
        // A null visitDate leaves just the suffix.
        holder.setText(R.id.tvUserId, (item?.visitDate ?: "") + "访问了你")
    }
}
