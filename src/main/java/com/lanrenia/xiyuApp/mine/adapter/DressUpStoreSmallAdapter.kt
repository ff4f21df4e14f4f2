/*
 * Binds small-image product cells and defines bindProductTag, the corner-tag helper. The number
 * adapter and the Mine adapters also call this helper.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.ProductBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

/**
 * 装扮商城小图格子（座驾、头像框、气泡、铭牌等分类）：图标、标签、名称和价格
 */
class DressUpStoreSmallAdapter :
    BaseQuickAdapter<ProductBean.ProductListBean, BaseViewHolder>(R.layout.item_dress_up_store_small) {

    /** 商品分类 id */
    var mType = ""

    override fun convert(holder: BaseViewHolder, item: ProductBean.ProductListBean) {
        // A null image URL is passed on as an empty string.
        GlideUtils.loadUrl(context, item.productImg ?: "", holder.getView<ImageView>(R.id.ivIcon))
        holder.setText(R.id.tvTitle, item.productName ?: "")
            .setText(R.id.tvPrice, item.productPrice?.toInt()?.toString() ?: "")
        bindProductTag(context, holder, item.productTag)
    }
}

/** 商品角标：有标签时显示标签图 */
internal fun bindProductTag(context: android.content.Context, holder: BaseViewHolder, tag: ProductBean.ProductListBean.ProductTag?) {
    // A row with no tag hides ivType. This is needed because recycled rows would otherwise keep
    // the previous item's badge. When a tag exists, its background URL is loaded, or an empty
    // string if it is null.
    holder.setGone(R.id.ivType, tag == null)
    if (tag != null) GlideUtils.loadUrl(context, tag.tagBackgroundUrl ?: "", holder.getView<ImageView>(R.id.ivType))
}
