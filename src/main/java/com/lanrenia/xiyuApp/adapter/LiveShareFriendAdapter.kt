/*
 * Binds each CommonBean as a friend row, sending uimg to GlideLoaderHelper.loadCircleUrl for
 * ivUserAvatar and uname to nickName; either field is replaced by an empty string when null.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class LiveShareFriendAdapter (layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        GlideLoaderHelper.loadCircleUrl(context, item.uimg ?: "", holder.itemView.findViewById<ImageView>(R.id.ivUserAvatar))
        holder.setText(R.id.nickName, item.uname ?: "")
    }
}
