/*
 * Shows wealth upgrade entries built inside the app, each with a title, a description and a
 * drawable resource id set directly on a Fresco view, so no URL is loaded.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.WealthUpdateBean

class WealthUpdateAdapter(layoutResId: Int) : BaseQuickAdapter<WealthUpdateBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: WealthUpdateBean) {
        holder.itemView.findViewById<SimpleDraweeView>(R.id.novelIcon)?.setImageResource(item.resId)
        holder.setText(R.id.tvUpdateTitle, item.updateTitle)
        holder.setText(R.id.tvUpdateDesc, item.updateDesc)

    }
}
