/*
 * Binds each bill row by putting the item's beike value and createDate directly into two text
 * views, with no formatting or null fallback.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean

/**
 *
 *    desc   : 贝壳账单
 */
class MemberBillAdapter(layoutResId: Int) :
    BaseQuickAdapter<L_DataListBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: L_DataListBean) {
        holder.setText(R.id.tvMoney, item.beike)
        holder.setText(R.id.tvTitle3, item.createDate)
    }
}
