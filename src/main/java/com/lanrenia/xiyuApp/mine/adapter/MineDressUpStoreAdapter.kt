/*
 * Binds owned dress-up items with large images, and defines bindMineDressState, which the other
 * Mine adapters share. The image slot depends on mType, so call setMType before the data is bound:
 * rows bound earlier keep their old slot until they are rebound.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.ProductBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

/**
 * 我的装扮（大图）：状态 0未使用 1已使用 2过期；类型 5 的图放在 ivGift，其余放在 ivBg
 */
class MineDressUpStoreAdapter :
    BaseQuickAdapter<ProductBean.ProductListBean, BaseViewHolder>(R.layout.item_dress_up_store_mine) {

    private var mType = ""

    fun setMType(type: String) {
        mType = type
    }

    override fun convert(holder: BaseViewHolder, item: ProductBean.ProductListBean) {
        // Type "5" uses ivGift; any other value uses ivBg.
        val imageId = if (mType == "5") R.id.ivGift else R.id.ivBg
        // Both visibilities are set on every bind so a recycled row never shows both image views.
        holder.setGone(R.id.ivGift, mType != "5").setGone(R.id.ivBg, mType == "5")
        GlideUtils.loadUrl(context, item.productImg ?: "", holder.getView<ImageView>(imageId))
        holder.setText(R.id.tvTitle, item.productName ?: "")
            .setText(R.id.tvTips, item.validDateStr ?: "")
        bindMineDressState(holder, item.status)
        bindProductTag(context, holder, item.productTag)
    }
}

/** 使用按钮和过期遮罩 */
internal fun bindMineDressState(holder: BaseViewHolder, status: String?) {
    // Status "1" shows the cancel text. Any other status, including null, shows the use text.
    // Status "2" hides the button and shows the expired overlay, and every other status does the
    // reverse.
    holder.setText(R.id.tvUse, if (status == "1") "取消使用" else "使用")
        .setGone(R.id.tvUse, status == "2")
        .setGone(R.id.layoutPast, status != "2")
}
