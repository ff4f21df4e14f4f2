/*
 * Binds a member list row with the contribution value, a bordered circular avatar, an optional
 * label, a sex icon and role markers. A constructor flag, fixed for the adapter's whole life,
 * controls the "more" area on every row.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

/**
 * showMore applies to all rows alike; to change it, a new adapter must be built.
 */
class GuildMemberListAdapter(layoutResId: Int, private val showMore: Boolean) :
    BaseQuickAdapter<AttentionFansListBean.AttentionFansBean, BaseViewHolder>(layoutResId) {
    override fun convert(
        holder: BaseViewHolder,
        item: AttentionFansListBean.AttentionFansBean
    ) {
        holder.setText(R.id.tvUserId, "贡献值：${item.gxNum ?: ""}")
        GlideLoaderHelper.loadCircleWithBorderUrl(
            context,
            item.uimg ?: "",
            holder.itemView.findViewById(R.id.userBigIcon),
            PixelUtils.dip2px(context, 1f),
            Color.parseColor("#ffffff")
        )
        // The label is gone when jueName is null or empty. The sex icon is only the man icon for
        // isex == "1". moreLayout is hidden when showMore is false, and irole "1" or "2" reveals
        // ivLeader or ivPower respectively.
        holder.setText(R.id.tvName, item.uname ?: "")
            .setGone(R.id.tvLabelName, item.jueName.isNullOrEmpty())
            .setText(R.id.tvLabelName, item.jueName ?: "")
            .setImageResource(
                R.id.ivSex,
                if (item.isex == "1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex
            )
            .setGone(R.id.moreLayout, !showMore)
            .setGone(R.id.ivLeader, item.irole != "1")
            .setGone(R.id.ivPower, item.irole != "2")
    }
}
