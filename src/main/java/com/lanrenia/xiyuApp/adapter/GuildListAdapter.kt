/*
 * Binds one ranked list row for each guild result, loading the rounded icon and filling the name,
 * member count, content, value and level texts. The row's rank is taken from its adapter position
 * rather than from the item. The top three positions show a medal image, and every later position
 * shows a plain rank number instead.
 */
package com.lanrenia.xiyuApp.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.GHListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class GuildListAdapter(layoutResId: Int) :
    BaseQuickAdapter<GHListBean.GHResult, BaseViewHolder>(layoutResId) {
    override fun convert(
        holder: BaseViewHolder,
        item: GHListBean.GHResult
    ) {
        // A null icon URL is passed as an empty string. The corner radius is 10dp, converted to
        // pixels for the current screen.
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
            context,
            item.icon ?: "",
            holder.itemView.findViewById(R.id.userBigIcon),
            PixelUtils.dip2px(context, 10f)
        )

        // The rank text is always position + 1, but it is only visible from position 3 on. For
        // example, position 4 shows "5" and hides ivRank, while position 0 writes "1" but keeps it
        // hidden so that the medal shows instead.
        holder.setText(R.id.tvName, item.name ?: "")
            .setText(R.id.tvPopCount, "${item.peopNum ?: ""}人")
            .setText(R.id.tvLabelName, item.content ?: "")
            .setText(R.id.tvGXValue, item.gxvalue ?: "")
            .setText(R.id.tvLevel, item.level ?: "")
            .setText(R.id.tvRank, "${holder.absoluteAdapterPosition + 1}")
            .setVisible(R.id.tvRank, holder.absoluteAdapterPosition >= 3)
            .setGone(R.id.ivRank, holder.absoluteAdapterPosition >= 3)
        // There is no else branch because ivRank is already gone for positions 3 and above, so a
        // stale medal left on a recycled holder is never seen.
        when (holder.absoluteAdapterPosition) {
            0 -> {
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivRank)?.setImageResource(
                    R.mipmap.ic_guild_first
                )
            }

            1 -> {
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivRank)?.setImageResource(
                    R.mipmap.ic_guild_sec
                )
            }

            2 -> {
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivRank)?.setImageResource(
                    R.mipmap.ic_guild_third
                )
            }
        }
    }
}
