/*
 * Binds a gift row from a CommonBean with a background picked by the constructor's type, the gift
 * image, the name and the price text shown in tvDesc.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class LiHeAdapter(layoutResId: Int, private val type: String) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // type is fixed for the adapter, so every row shares one background: ic_lihe_item_bg for
        // "1", and ic_lihe_item_bg2 for any other value.
        helper.setBackgroundResource(R.id.ivBg, if (type == "1") R.mipmap.ic_lihe_item_bg else R.mipmap.ic_lihe_item_bg2)

        GlideLoaderHelper.loadUrl(context, item.img ?: "", helper.itemView.findViewById(R.id.ivGiftIcon), isErrorImgNull = false)

        helper.setText(R.id.tvGiftName, item.name ?: "")

        helper.setText(R.id.tvDesc, item.price ?: "")
    }
}
