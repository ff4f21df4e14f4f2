/*
 * Binds each CommonBean as a picture tile: img goes to
 * GlideLoaderHelper.loadCenterCopRoundedCornersUrl with a corner value of 4f run through
 * PixelUtils.dip2px, and the tvused label shows only for some items.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class LivePicAdapter (layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(context, item.img ?: "", holder.itemView.findViewById<ImageView>(R.id.ivPic),PixelUtils.dip2px(context,4f))
        // The label is gone unless isyy equals "1"; a null isyy also counts as not "1".
        holder.setGone(R.id.tvused, item.isyy != "1")
    }
}
