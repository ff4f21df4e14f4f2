/*
 * Binds system message rows, putting each item's title, info and date into three text views, with
 * null fields shown as empty text.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean

class SysMsgAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {


    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        holder.setText(R.id.tvMsgTtile, item.title ?: "")
            .setText(R.id.tvMsgDesc, item.info ?: "")
            .setText(R.id.tvMsgDate, item.date ?: "")
    }
}
