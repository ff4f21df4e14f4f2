/*
 * Binds one gift entry's image, name and count. The count shows as "x" plus num and falls back to
 * "x0" when num is null.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.GiftGuildBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class GiftGuildAdapter : BaseQuickAdapter<GiftGuildBean.Page.GiftGuildListBean,BaseViewHolder>(R.layout.item_gift_guild_layout) {
    override fun convert(holder: BaseViewHolder, item: GiftGuildBean.Page.GiftGuildListBean) {
        // context is the adapter's own context from BaseQuickAdapter.
        GlideUtils.loadUrl(context,item?.img ?: "",holder.getView<ImageView>(R.id.shopIcon))
        holder.setText(R.id.tvShopName,item?.name ?: "")
            .setText(R.id.tvDiamondCount,"x${item?.num ?: "0"}")
    }
}
