/*
 * Binds each string in the list to the row's tvTitle with a year suffix, so an item "3" shows as
 * 3年.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R

/** 签约年限选项，显示为“N年” */
class ApplySignAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTitle, "${item}年")
    }
}
