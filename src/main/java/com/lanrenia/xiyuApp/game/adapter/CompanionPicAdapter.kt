/*
 * Shows a list of image URLs, one per row, loading each string straight into the row's image view
 * through GlideUtils with the BaseLibSDK context.
 */
package com.lanrenia.xiyuApp.game.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class CompanionPicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_companion_pic) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtils.loadUrl(BaseLibSDK.context, item, holder.getView<ImageView>(R.id.iv))
    }
}
