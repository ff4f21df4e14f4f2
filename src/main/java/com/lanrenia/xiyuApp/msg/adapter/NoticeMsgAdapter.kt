/*
 * Binds each notice item to a row of item_notice_msg_layout: the title as plain text, the content
 * rendered from HTML, and the creation timestamp as a full date and time.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.text.Html

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.NoticeMsgBean
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R

class NoticeMsgAdapter : BaseQuickAdapter<NoticeMsgBean.NoticeMsgItemBean, BaseViewHolder>(R.layout.item_notice_msg_layout){
    override fun convert(holder: BaseViewHolder, item: NoticeMsgBean.NoticeMsgItemBean) {
        // Null title, content or date falls back to empty text or 0 rather than leaving the row's
        // old value.
        holder.setText(R.id.tvMsgTtile,item.title?:"")
        holder.setText(R.id.tvMsgDesc,Html.fromHtml(item.content?:""))
        holder.setText(R.id.tvMsgDate,TimeUtil.stampToDate(item.createDate?:0L, "yyyy-MM-dd HH:mm:ss"))
    }
}
