/*
 * Lists question items with a status icon chosen by isClear, a go arrow shown only for items not
 * yet cleared, and the content and title texts.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.QuestionListBean

class DestoryAdapter(layoutResId: Int) :
    BaseQuickAdapter<QuestionListBean.QuestionBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: QuestionListBean.QuestionBean) {

        holder.setImageResource(
            R.id.ivSelectIcon,
            if (item.isClear) R.mipmap.ic_yijieqing else R.mipmap.ic_gantanhao
        )

        // Hiding through setVisible keeps the arrow's space, so cleared and uncleared rows keep
        // the same layout.
        holder.setVisible(
            R.id.ivGo,
            !item.isClear
        )

        holder.setText(
            R.id.tvDesc,
            item.content ?: ""
        )

        holder.setText(
            R.id.tvTips,
            item.title ?: ""
        )

    }

}
