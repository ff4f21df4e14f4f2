/*
 * Fills a history row from a CommonBean with time, gname and a price line; missing fields show as
 * empty text.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean

class JDHistoryAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        helper.setText(R.id.tvTime, item.time ?: "")

        helper.setText(R.id.tvName, item.gname ?: "")

        // "钻石" is appended only when buytype is "1"; any other value, null included, appends "金币".
        // For example, price "50" with buytype "2" shows "50金币".
        helper.setText(R.id.tvZuan, (item.price ?: "") + if (item.buytype == "1") "钻石" else "金币")
    }
}
