/*
 * Lists conversation entries for sharing a live stream: each ConversationInfo gives its title to
 * nickName and, when present, the first entry of iconUrlList to GlideLoaderHelper.loadCircleUrl
 * for ivUserAvatar.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView

import app.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

/**
 * 直播分享腾讯云会话列表适配器
 */
class LiveShareAdapter(layoutResId: Int) : BaseQuickAdapter<ConversationInfo, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ConversationInfo) {
        // 加载头像
        item.iconUrlList?.takeIf { it.isNotEmpty() }?.let {
            GlideLoaderHelper.loadCircleUrl(context, item.iconUrlList[0].toString(), holder.itemView.findViewById<ImageView>(R.id.ivUserAvatar))
        }

        // 设置标题
        holder.setText(R.id.nickName, item.title ?: "")
    }
}
