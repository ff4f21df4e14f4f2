/*
 * Binds each owned small-image item: icon, name, validity text, use state and corner tag, through
 * the shared helpers.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.ProductBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

/**
 * 我的装扮（小图）：图标、名称、有效期和使用状态
 */
class MineDressUpStoreSmallAdapter :
    BaseQuickAdapter<ProductBean.ProductListBean, BaseViewHolder>(R.layout.item_dress_up_store_small_mine) {

    private var mType = ""

    fun setMType(type: String) {
        mType = type
    }

    override fun convert(holder: BaseViewHolder, item: ProductBean.ProductListBean) {
        // The icon always goes to ivIcon, whatever mType holds.
        GlideUtils.loadUrl(context, item.productImg ?: "", holder.getView<ImageView>(R.id.ivIcon))
        holder.setText(R.id.tvTitle, item.productName ?: "")
            .setText(R.id.tvTips, item.validDateStr ?: "")
        bindMineDressState(holder, item.status)
        bindProductTag(context, holder, item.productTag)
    }
}
