/*
 * Binds CommonBean rows to a friend list item. The avatar is loaded from uimg and cropped to a
 * circle, and the name comes from uname. Each falls back to an empty string when null.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class FriendManagerAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        val modifyIcon = holder.itemView.findViewById<ImageView>(R.id.ivUserAvatar)
        GlideLoaderHelper.loadCircleUrl(context, item.uimg ?:"",modifyIcon)
        holder.setText(R.id.tvUserName, item.uname ?:"")
    }


}
