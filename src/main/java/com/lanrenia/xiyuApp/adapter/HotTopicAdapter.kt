/*
 * Binds a hot-topic row from a HotTopicBean: a cover image with 10dp rounded corners, the title
 * shown with a leading "#", and the content text.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.HotTopicListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class HotTopicAdapter(layoutResId: Int) :
    BaseQuickAdapter<HotTopicListBean.HotTopicBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: HotTopicListBean.HotTopicBean) {

        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
            context,
            item.img ?: "",
            holder.itemView.findViewById(R.id.roundImg),
            PixelUtils.dip2px(context, 10f)
        )
        // The safe calls skip setting text when the layout has no such view; null content is shown
        // as an empty string.
        holder.itemView.findViewById<TextView>(R.id.tvTopicTitle)?.text = "#" + (item.title)
        holder.itemView.findViewById<TextView>(R.id.tvTopicContent)?.text = (item.content) ?: ""
    }
}
