/*
 * Binds message rows from DIYBean items, showing the name and a checkbox that follows isSelect.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.DIYBean

class ClearMsgdapter(layoutResId: Int) : BaseQuickAdapter<DIYBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: DIYBean) {
        // A null name shows as empty text.
        holder.setText(R.id.tvMsgName,item.name ?: "")
        holder.setImageResource(R.id.ivSelect,if (item.isSelect) R.mipmap.btn_checkbox_press else R.mipmap.btn_checkbox_normal)
    }
}
