/*
 * Renders group member tiles. Entries whose imageType is "add" or "remove" show a fixed action
 * icon instead of an avatar, and all other entries load uimg with rounded corners.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class GroupMemberAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        if (item.imageType == "add"){
            holder.setImageResource(R.id.ivUserAvatar, R.mipmap.ic_add_group_member)
        }else if (item.imageType == "remove"){
            holder.setImageResource(R.id.ivUserAvatar, R.mipmap.ic_remove_group_member)
        }else{
            val modifyIcon = holder.itemView.findViewById<ImageView>(R.id.ivUserAvatar)
            // The 10dp corner radius is converted to pixels for the current screen density before
            // the image is loaded.
            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(context, item.uimg ?: "",modifyIcon, PixelUtils.dip2px(context, 10f))
        }
        // The name is set for every entry, so action tiles show their uname or an empty string.
        holder.setText(R.id.tvUserName, item.uname?:"")
    }


}
