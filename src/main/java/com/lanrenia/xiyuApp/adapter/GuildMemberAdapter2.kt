/*
 * Binds a guild member row that shows the contribution value in place of an ID, a bordered
 * circular avatar, and a sex badge whose icon and background both follow isex. It also shows role
 * markers that depend on irole.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class GuildMemberAdapter2(layoutResId: Int) :
    BaseQuickAdapter<AttentionFansListBean.AttentionFansBean, BaseViewHolder>(layoutResId) {
    override fun convert(
        holder: BaseViewHolder,
        item: AttentionFansListBean.AttentionFansBean
    ) {
        // A null gxNum leaves only the prefix text.
        holder.setText(R.id.tvUserId, "贡献值：${item.gxNum ?: ""}")
        GlideLoaderHelper.loadCircleWithBorderUrl(
            context,
            item.uimg ?: "",
            holder.itemView.findViewById(R.id.userBigIcon),
            PixelUtils.dip2px(context, 1f),
            Color.parseColor("#ffffff")
        )
        // Both the icon and the background use the same isex == "1" test, so any other value gets
        // the woman pair. irole "1" shows only ivLeader, "2" shows only ivPower, and anything else
        // hides both.
        holder.setText(R.id.tvName, item.uname ?: "")
            .setImageResource(
                R.id.ivSex,
                if (item.isex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select
            )
            .setBackgroundResource(
                R.id.llSex,
                if (item.isex == "1") R.drawable.bg_rect_3997ff_10_10dp else R.drawable.bg_rect_ff5180_10_10dp
            )
            .setGone(R.id.ivLeader, item.irole != "1")
            .setGone(R.id.ivPower, item.irole != "2")
    }
}
