/*
 * Lists topic types for selection. The selected one gets a white background and a visible tvLine,
 * and the others get grey with tvLine gone.
 */
package com.lanrenia.xiyuApp.commounity.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.TopicTypeBean
import com.lanrenia.xiyuApp.R

/**
 * 话题类型选择适配器
 *
 */
class TopicTypeAdapter : BaseQuickAdapter<TopicTypeBean, BaseViewHolder>(R.layout.item_topic_type) {
    override fun convert(holder: BaseViewHolder, item: TopicTypeBean) {
        holder.setText(R.id.tvTitle, item.name)
            .setGone(R.id.tvLine, !item.isSelected)
            .setBackgroundColor(R.id.layoutRoot, Color.parseColor(if (item.isSelected) "#FFFFFF" else "#EEEEEE"))
    }

    /**
     * Marks only beans whose id matches as selected, so an unknown id clears all selections. The
     * whole list is then rebound.
     */
    fun selectItem(id: String) {
        data.forEachIndexed { _, bean ->
            bean?.isSelected = id == bean?.id
        }
        notifyDataSetChanged()
    }
}
