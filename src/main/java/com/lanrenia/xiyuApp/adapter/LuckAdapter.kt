/*
 * Binds a list of CommonBean items, where each row shows only one image loaded through
 * GlideLoaderHelper.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class LuckAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // A null img is passed on as an empty string, and isCircle false keeps the image from
        // being loaded as a circle.
        GlideLoaderHelper.loadUrl(
            context,
            item.img?:"",
            holder.itemView.findViewById(R.id.ivGiftIcon),
            isCircle = false
        )
    }
}
