/*
 * Shows each prize-pool entry as an image, a name and a price, with null fields shown as empty
 * strings.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class FishJackpotAdapter(layoutResId: Int)
    : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId, null) {

    override fun convert(helper: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // findViewById takes its view type from loadUrl's parameter, so this id must refer to a
        // view of that type.
        GlideLoaderHelper.loadUrl(context, item.img ?: "", helper.itemView.findViewById(R.id.shopIcon))
        helper.setText(R.id.tvShopName, item.name ?: "")
        helper.setText(R.id.tvDiamondCount, item.price ?: "")
    }
}
