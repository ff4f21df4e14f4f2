/*
 * Shows member rows, each with a rounded avatar, an ID line and a nickname. The views are looked
 * up on the item view on every bind instead of being cached in the holder. Each field that is null
 * falls back to empty text.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.GuildHouseLeaderBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class SignMemberTingAdapter :
    BaseQuickAdapter<GuildHouseLeaderBean.GuildHouseLeaderListBean, BaseViewHolder>(R.layout.item_sign_member_ting) {

    override fun convert(
        holder: BaseViewHolder,
        item: GuildHouseLeaderBean.GuildHouseLeaderListBean
    ) {
        val imgUserHead = holder.itemView.findViewById<AppCompatImageView>(R.id.imgUserHead)
        val tvUserName = holder.itemView.findViewById<TextView>(R.id.tvUserName)
        val tvUserId = holder.itemView.findViewById<TextView>(R.id.tvUserId)

        // The corner radius is 16dp converted to pixels for the screen density, so at density 2 it
        // is 32px.
        GlideUtils.loadCenterCopRoundedCornersUrl(
            context,
            item.avatar ?: "",
            imgUserHead,
            AppUtil.dip2px(context, 16f)
        )

        // A null custNo leaves only the "ID:" prefix.
        tvUserId?.text = "ID:${item.custNo ?: ""}"
        // Through the string template, a null nickname shows as blank text instead of "null".
        tvUserName?.text = "${item.nickname ?: ""}"
    }
}
