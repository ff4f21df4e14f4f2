/*
 * Binds each background image item by loading its img URL into ivPic and showing a pressed or
 * normal checkbox from isSelect.
 */
package com.lanrenia.xiyuApp.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.HouseBgListBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class LivePicAdapter : BaseQuickAdapter<HouseBgListBean, BaseViewHolder>(
    R.layout.im_live_pic_layout
) {
    override fun convert(holder: BaseViewHolder, item: HouseBgListBean) {
        // A null img is passed as an empty string.
        GlideUtils.loadUrl(
            BaseLibSDK.getContext(),
            item.img ?: "",
            holder.getView(R.id.ivPic)
        )

        // The checkbox changes only when isSelect changes and the row is rebound.
        holder.setImageResource(R.id.agree, if (item.isSelect) {
            R.mipmap.btn_checkbox_press
        } else {
            R.mipmap.btn_checkbox_normal
        })

    }
}
