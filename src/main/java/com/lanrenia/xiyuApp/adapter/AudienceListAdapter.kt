/*
 * Binds one selectable audience row: avatar, name, gender, optional title and a checkbox image.
 * The image reflects the item's isSelect flag.
 */
package com.lanrenia.xiyuApp.adapter

import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean

class AudienceListAdapter(layoutResId:Int):BaseQuickAdapter<CommonBean,BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonBean) {
        // Loaded through Fresco by URI; a null uimg becomes an empty URI.
        holder.itemView.findViewById<SimpleDraweeView>(R.id.userBigIcon)?.setImageURI(Uri.parse(item.uimg ?: ""))
        holder.setText(R.id.tvUserName, item.uname ?: "")
        holder.setImageResource(R.id.ivSexAge, if (item.isex=="1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex)
        holder.setGone(R.id.tvJueSName, item.jueName.isNullOrEmpty())
        holder.setText(R.id.tvJueSName, item.jueName ?: "")
        // Only mirrors isSelect, so a caller that toggles selection must change the item and
        // refresh the row to update this image.
        holder.setImageResource(R.id.ivSelect,if (item.isSelect) R.mipmap.btn_checkbox_press else R.mipmap.btn_checkbox_normal)
    }
}
