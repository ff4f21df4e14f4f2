/*
 * Binds a guild member row from a fans-list bean, showing the ID, a circular avatar with a white
 * border, the name, an optional label and a sex icon.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class GuildMemberAdapter(layoutResId: Int) :
    BaseQuickAdapter<AttentionFansListBean.AttentionFansBean, BaseViewHolder>(layoutResId) {
    override fun convert(
        holder: BaseViewHolder,
        item: AttentionFansListBean.AttentionFansBean
    ) {
        holder.setText(R.id.tvUserId, "ID：${item.custNo ?: ""}")
        // The border width is 1dp converted to pixels, and a null avatar URL becomes an empty
        // string.
        GlideLoaderHelper.loadCircleWithBorderUrl(
            context,
            item.uimg ?: "",
            holder.itemView.findViewById(R.id.userBigIcon),
            PixelUtils.dip2px(context, 1f),
            Color.parseColor("#ffffff")
        )
        // The label view is gone when jueName is null or empty. Only isex == "1" picks the man
        // icon; any other value, including null, picks the woman icon.
        holder.setText(R.id.tvName, item.uname ?: "")
            .setGone(R.id.tvLabelName, item.jueName.isNullOrEmpty())
            .setText(R.id.tvLabelName, item.jueName ?: "")
            .setImageResource(
                R.id.ivSex,
                if (item.isex == "1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex
            )
    }
}
