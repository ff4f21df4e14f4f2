/*
 * Binds each manual entry as a numbered title line.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.QuestionListBean.QuestionBean

class OperationManualAdapter(layoutResId: Int) : BaseQuickAdapter<QuestionBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: QuestionBean) {
        // absoluteAdapterPosition starts at 0, so adding 1 makes the first row read "1、" followed
        // by its title.
        holder.setText(R.id.tvOperationTitle,"${holder.absoluteAdapterPosition+1}、${item.title}")
    }

}
