/*
 * Binds a guild notice row, filling content, time and poster name, then sets the poster's avatar
 * on a Fresco SimpleDraweeView.
 */
package com.lanrenia.xiyuApp.adapter

import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.GHNoticeListBean

class GuildNoticeAdapter(layoutResId: Int) :
    BaseQuickAdapter<GHNoticeListBean.GHNoticeResult, BaseViewHolder>(layoutResId) {
    override fun convert(
        holder: BaseViewHolder,
        item: GHNoticeListBean.GHNoticeResult
    ) {
        holder.setText(R.id.tvContent, item.content ?: "")
            .setText(R.id.notice_time, item.date ?: "")
            .setText(R.id.tvTitle, item.uname ?: "")
        // Unlike the other adapters, the image goes through the view's own setImageURI rather than
        // Glide. The safe call skips this step if the layout has no userIcon.
        holder.itemView.findViewById<SimpleDraweeView>(R.id.userIcon)?.setImageURI(Uri.parse(item.uimg ?: ""))
    }

}
