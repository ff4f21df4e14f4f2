/*
 * Binds each won prize to a row: its image, name and price, plus the quantity after an "x" prefix.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class FishWinAdapter(layoutResId: Int)
    : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId, null) {

    override fun convert(helper: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        GlideLoaderHelper.loadUrl(context, item.gimg ?: "", helper.itemView.findViewById(R.id.shopIcon))
        helper.setText(R.id.tvShopName, item.gname ?: "")
        helper.setText(R.id.tvDiamondCount, item.price ?: "")
        // A null num still shows the bare "x" prefix, whereas the history list defaults a missing
        // count to 1.
        helper.setText(R.id.tvNum, "x" + (item.num ?: ""))
    }
}
