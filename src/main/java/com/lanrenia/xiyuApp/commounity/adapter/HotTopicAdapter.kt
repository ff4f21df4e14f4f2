/*
 * Renders each hot topic as one item_topic_layout row, showing an icon from the item's image URL,
 * a "#"-prefixed title and the content text. The adapter adds no click handling of its own.
 */
package com.lanrenia.xiyuApp.commounity.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.HotTopicBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

/**
 * 话题数据适配器
 *
 */
class HotTopicAdapter : BaseQuickAdapter<HotTopicBean, BaseViewHolder>(R.layout.item_topic_layout) {
    override fun convert(holder: BaseViewHolder, item: HotTopicBean) {
        GlideUtils.loadUrl(
            BaseLibSDK.getContext(), item.img ?: "",
            holder.getView(R.id.topicIcon), R.mipmap.icon_topic_head
        )
        // Null title and content fall back to empty strings, so a missing title still shows as a
        // bare "#".
        holder.setText(R.id.tvTopicTitle, "#" + (item.title ?: ""))
            .setText(R.id.tvTopicDesc, item.content ?: "")
    }

}
