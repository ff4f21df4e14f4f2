/*
 * Binds a gift record row from a CommonBean with time, count, price, gift name, and the sender's
 * and receiver's names and images.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

/**
 * 直播间送礼
 */
class LiveLoveAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        helper.setText(R.id.tvTime, item.createDate ?: "")

        // The count is prefixed with "x", so num "5" shows "x5" and a null num shows a bare "x".
        helper.setText(R.id.tvNUm, "x" + (item.num ?: ""))

        helper.setText(R.id.tvLaBa, item.price ?: "")

        helper.setText(R.id.tvGiftName, item.giftName ?: "")
        helper.setText(R.id.tvFirstName, item.fromName ?: "")
        helper.setText(R.id.tvSecName, item.toName ?: "")

        // The gift image uses loadUrl with isErrorImgNull = false. The fromIcon and toIcon images
        // use loadCircleUrl, and a null URL is passed as an empty string.
        GlideLoaderHelper.loadUrl(context, item.giftIcon ?: "", helper.itemView.findViewById(R.id.ivGiftIcon), isErrorImgNull = false)

        GlideLoaderHelper.loadCircleUrl(context, item.fromIcon ?: "", helper.itemView.findViewById(R.id.ivFirstIcon))
        GlideLoaderHelper.loadCircleUrl(context, item.toIcon ?: "", helper.itemView.findViewById(R.id.ivSecIcon))
    }
}
