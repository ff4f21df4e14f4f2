/*
 * Shows one image per CommonBean item by loading its img into ivZJPIc. No text is bound.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class BeibaoContentWAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // A null img becomes an empty string, so loadUrl always receives a non-null value. The
        // image is loaded with isCenterCrop = false.
        val img = item.img ?: ""
        val view = holder.getView<ImageView>(R.id.ivZJPIc)
        GlideLoaderHelper.loadUrl(context, img, view, isCenterCrop = false)
    }
}
