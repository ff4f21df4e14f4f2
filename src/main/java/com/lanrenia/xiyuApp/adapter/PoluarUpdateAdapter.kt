/*
 * Binds a WealthUpdateBean to a row whose icon comes from a local drawable resource id and whose
 * two text views show the update title and description.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.WealthUpdateBean

class PoluarUpdateAdapter(layoutResId: Int) : BaseQuickAdapter<WealthUpdateBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: WealthUpdateBean) {
        // The ?. skips the icon when the layout has no novelIcon view.
        holder.itemView.findViewById<SimpleDraweeView>(R.id.novelIcon)?.apply {
            setImageResource(item.resId)
        }
        holder.setText(R.id.tvUpdateTitle,item.updateTitle)
        holder.setText(R.id.tvUpdateDesc,item.updateDesc)

    }
}
