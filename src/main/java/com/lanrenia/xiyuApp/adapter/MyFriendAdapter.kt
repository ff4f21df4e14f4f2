/*
 * Binds a friend row with a circular avatar, the name and a check icon whose image depends on qp,
 * fromPage and isSelect.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class MyFriendAdapter(layoutResId: Int, var fromPage: String) :
    BaseQuickAdapter<CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonBean) {
        GlideLoaderHelper.loadCircleUrl(
            context,
            item.uimg ?: "",
            holder.itemView.findViewById<ImageView>(R.id.ivUserAvatar)
        )
        holder.setText(R.id.tvUserName, item.uname ?: "")

        // When qp is anything but "0", including null, and the page is not "remove", a fixed check
        // image is shown and isSelect is ignored; otherwise isSelect chooses between pressed and
        // normal.
        if (item.qp != "0" && fromPage != "remove") {
            holder.setImageResource(
                R.id.ivSelect, R.mipmap.ic_press_check1
            )
        } else {
            holder.setImageResource(
                R.id.ivSelect, if (item.isSelect) R.mipmap.ic_press_check else R.mipmap.ic_normal_check
            )
        }
    }
}
