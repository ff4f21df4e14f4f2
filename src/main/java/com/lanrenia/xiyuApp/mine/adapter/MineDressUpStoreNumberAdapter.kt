/*
 * Binds each owned pretty-number row: its name, its validity text, and the shared use-state and
 * corner-tag helpers.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.ProductBean
import com.lanrenia.xiyuApp.R

/**
 * 我的靓号：号码、有效期和使用状态
 */
class MineDressUpStoreNumberAdapter :
    BaseQuickAdapter<ProductBean.ProductListBean, BaseViewHolder>(R.layout.item_dress_up_store_number_mine) {

    override fun convert(holder: BaseViewHolder, item: ProductBean.ProductListBean) {
        // A null validity string shows as empty text.
        holder.setText(R.id.tvNumber, item.productName ?: "")
            .setText(R.id.tvTips, item.validDateStr ?: "")
        bindMineDressState(holder, item.status)
        bindProductTag(context, holder, item.productTag)
    }
}
