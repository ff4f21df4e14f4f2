/*
 * Binds weekly rank rows, showing the rank, relation name and weekly intimacy as text and two
 * avatars side by side.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.RelationRankWeekItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class RelationRankAdapter : BaseQuickAdapter<RelationRankWeekItemBean, BaseViewHolder>(R.layout.item_relation_rank) {
    override fun convert(holder: BaseViewHolder, item: RelationRankWeekItemBean) {
        // Kotlin's toString on a null value gives the text "null", so these labels are never left
        // blank.
        holder.setText(R.id.tvRank, item.weekRank.toString())
            .setText(R.id.tvLabel, item.relationName.toString())
            .setText(R.id.tvNumber, item.weekIntimacy.toString())
        // The left avatar comes from headImg and the right one from toHeadImg, one image for each
        // side of the pair.
        GlideUtils.loadUrl(BaseLibSDK.getContext(), item.headImg, holder.getView(R.id.ivLeft))
        GlideUtils.loadUrl(BaseLibSDK.getContext(), item.toHeadImg, holder.getView(R.id.ivRight))
    }
}
