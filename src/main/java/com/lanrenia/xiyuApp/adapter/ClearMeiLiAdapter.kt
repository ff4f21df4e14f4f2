/*
 * Binds rows of the clear-charm dialog from MaiWeiBean items, showing a round avatar, the user
 * name, the charm value and a checkbox that follows isSelect.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

/**
 * 清除魅力弹框
 */
class ClearMeiLiAdapter(layoutResId: Int) : BaseQuickAdapter<MaiWeiBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MaiWeiBean) {
        val view = holder.getView<ImageView>(R.id.userBigIcon)
        val userAvatarIcon = item.userAvatarIcon ?: ""
        GlideLoaderHelper.loadCircleUrl(context,userAvatarIcon,view)
        holder.setText(R.id.tvUserName,item.userName)
        holder.setText(R.id.tvMeiLiNum,item.clearMeiMai)
        // Both checkbox images are assigned explicitly, so a reused row always matches its current
        // item's isSelect.
        holder.setImageResource(R.id.ivSelect,if (item.isSelect) R.mipmap.btn_checkbox_press else R.mipmap.btn_checkbox_normal)
    }
}
