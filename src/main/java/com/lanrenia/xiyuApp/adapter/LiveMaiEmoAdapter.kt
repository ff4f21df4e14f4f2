/*
 * Binds each CommonBean to a list row by passing its img to GlideLoaderHelper.loadUrl for
 * ivLiveTypeIcon and its name to tvLiveTypeName; a null img or name is replaced by an empty string
 * first.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class LiveMaiEmoAdapter (layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        GlideLoaderHelper.loadUrl(context, item.img ?: "", holder.itemView.findViewById<ImageView>(R.id.ivLiveTypeIcon))
        holder.setText(R.id.tvLiveTypeName, item.name ?: "")
    }
}
