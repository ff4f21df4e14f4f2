/*
 * Binds a message row with the sender's head image, name, content and time, showing missing values
 * as empty text.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.DynamicMsgListBean
import com.lanrenia.xiyuApp.utils.ImageLoaderHelper

class DyanimicMsgAdapter(layoutResId: Int) :
    BaseQuickAdapter<DynamicMsgListBean.DynamicMsgBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: DynamicMsgListBean.DynamicMsgBean) {

        // The head is loaded through ImageLoaderHelper into a SimpleDraweeView rather than through
        // Glide as in the other adapters.
        ImageLoaderHelper.loadUrl(holder.itemView.findViewById<SimpleDraweeView>(R.id.sdvHead),item.uimg ?: "")
        holder.setText(R.id.tvName,item.uname ?: "")
        holder.setText(R.id.tvContent,item.content ?: "")
        holder.setText(R.id.tvTime,item.date ?: "")

    }

}
