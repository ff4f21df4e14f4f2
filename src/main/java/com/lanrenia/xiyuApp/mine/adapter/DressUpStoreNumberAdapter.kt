/*
 * Binds each pretty-number product row: its name, its price as a whole number, and the shared
 * corner tag.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.ProductBean
import com.lanrenia.xiyuApp.R

/**
 * 装扮商城靓号：号码和价格
 */
class DressUpStoreNumberAdapter :
    BaseQuickAdapter<ProductBean.ProductListBean, BaseViewHolder>(R.layout.item_dress_up_store_number) {

    override fun convert(holder: BaseViewHolder, item: ProductBean.ProductListBean) {
        // A null name or price shows as empty text, replacing whatever a recycled row showed
        // before.
        holder.setText(R.id.tvNumber, item.productName ?: "")
            .setText(R.id.tvPrice, item.productPrice?.toInt()?.toString() ?: "")
        bindProductTag(context, holder, item.productTag)
    }
}
