/*
 * Binds nullable ranking rows: avatar, nickname, rank and hot value, with a null item giving an
 * empty name and a hot value of 0.
 */
package com.lanrenia.xiyuApp.game.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class CompanionLivingAdapter :
    BaseQuickAdapter<GlobalBean.GlobalListBean?, BaseViewHolder>(R.layout.item_game_rank_layout) {
    override fun convert(holder: BaseViewHolder, item: GlobalBean.GlobalListBean?) {
        GlideUtils.loadUrl(
            context,
            item?.headImg ?: "",
            holder.getView<ImageView>(R.id.userBigIcon),
            R.mipmap.ic_head
        )
        holder.setText(R.id.tvUserName, item?.nickName ?: "")
            .setText(R.id.tvRankNum, "${holder.absoluteAdapterPosition + 1}")
            .setText(R.id.tvHotNum, "${item?.showVal ?: "0"}")
    }
}
