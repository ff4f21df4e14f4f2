/*
 * Shows each integer item as a year label by appending 年, so an item of 3 reads 3年.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R

class ApplySignAdapter : BaseQuickAdapter<Int,BaseViewHolder>(R.layout.item_apply_sign) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setText(R.id.tvTitle,"${item}年")
    }
}
