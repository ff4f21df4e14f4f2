/*
 * Binds each FAQ title into a row and registers title and description as clickable child views for
 * the page's child-click listener.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R

/**
 * 本地问答列表（点进详情）
 */
class LocalFaqsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_local_faqs) {

    init {
        // Registering both ids sends taps on either view to the child-click listener, even though
        // only the title is bound here.
        addChildClickViewIds(R.id.tvTitle, R.id.tvDesc)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTitle, item)
    }
}
