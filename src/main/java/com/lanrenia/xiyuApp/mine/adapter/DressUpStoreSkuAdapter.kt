/*
 * Lists the duration options as a single-choice list. Tapping a row sets isChecked on the data
 * items, rebinds every row and passes the chosen Sku to onSelect.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.ProductDetailBean
import com.lanrenia.xiyuApp.R

/**
 * 装扮购买弹窗里的时长规格：点一项即选中它（单选）并回调
 */
class DressUpStoreSkuAdapter(private val onSelect: (ProductDetailBean.Sku) -> Unit) :
    BaseQuickAdapter<ProductDetailBean.Sku, BaseViewHolder>(R.layout.item_dress_up_store_sku) {

    init {
        setOnItemClickListener { _, _, position ->
            data.forEachIndexed { index, sku -> sku.isChecked = index == position }
            notifyDataSetChanged()
            onSelect(data[position])
        }
    }

    override fun convert(holder: BaseViewHolder, item: ProductDetailBean.Sku) {
        // The label uses skuName, then validDay, then empty text.
        holder.setText(R.id.tvDay, item.skuName ?: item.validDay ?: "")
            .setText(R.id.tvSkuPrice, item.salePrice?.toInt()?.toString() ?: "")
            .setVisible(R.id.ivSelect, item.isChecked)
        // The checked state also sets isSelected, so a selector drawable on layoutContent can show
        // the highlight.
        holder.getView<android.view.View>(R.id.layoutContent).isSelected = item.isChecked
    }
}
