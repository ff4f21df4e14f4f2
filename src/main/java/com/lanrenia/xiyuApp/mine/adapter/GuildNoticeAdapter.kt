/*
 * Binds each guild notice row: circular avatar, nickname, content and creation date.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.GuildNoticeBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

/**
 * 公会公告：发布人头像、昵称、内容和时间
 */
class GuildNoticeAdapter : BaseQuickAdapter<GuildNoticeBean, BaseViewHolder>(R.layout.item_notice_layout) {

    override fun convert(holder: BaseViewHolder, item: GuildNoticeBean) {
        // Null fields show as empty text, overwriting what a recycled row held.
        GlideUtils.loadCircleUrl(context, item.avatar ?: "", holder.getView(R.id.userIcon))
        holder.setText(R.id.tvName, item.nickname ?: "")
            .setText(R.id.tvTitle, item.content ?: "")
            .setText(R.id.tvTime, item.createDate ?: "")
    }
}
