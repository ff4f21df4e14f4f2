/*
 * Binds forum topic categories to item_forum_type rows. Each row shows the title with a "#" in
 * front, a description line and a head icon loaded through GlideUtils.
 */
package com.lanrenia.xiyuApp.commounity.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.ForumTypeBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LiveHotUtils
import com.lanrenia.xiyuApp.R

/**
 * 论坛帖子分类适配器
 *
 */
class ForumTypeAdapter : BaseQuickAdapter<ForumTypeBean.ForumTypeListBean, BaseViewHolder>(R.layout.item_forum_type) {

    override fun convert(holder: BaseViewHolder, item: ForumTypeBean.ForumTypeListBean) {
        // Rows flagged isNew show the fixed new-topic label. Other rows show a formatted heat
        // count, with a null hot value treated as "0".
        holder.setText(R.id.tvTitle, "#" + (item.title ?: ""))
            .setText(R.id.tvDesc, if (item.isNew) "新话题" else ("讨论" + LiveHotUtils.formatLiveHotString(item.hot ?: "0")))
        // A null img becomes an empty URL, and R.mipmap.icon_topic_head is passed as the default
        // image.
        GlideUtils.loadUrl(
            BaseLibSDK.getContext(), item.img ?: "",
            holder.getView(R.id.iconHead), R.mipmap.icon_topic_head
        )
    }
}
