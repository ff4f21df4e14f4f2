/*
 * Shows each DIYBean's image as a rounded-corner picture and hides the image view when the record
 * has no image URL.
 */
package com.lanrenia.xiyuApp.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.DIYBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class DIYAdapter(layoutResId: Int) : BaseQuickAdapter<DIYBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: DIYBean) {
        holder.getViewOrNull<ImageView>(R.id.ivDiyGift)?.visibility =
            if (item.img.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The load runs only for a non-empty URL, with a 10dp corner radius converted to pixels
        // for the device density.
        if ((item.img?.length ?: 0) > 0) {
            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                context, item.img ?: "", holder.getView<ImageView>(R.id.ivDiyGift),
                PixelUtils.dip2px(context, 10f)
            )
        }
    }
}
