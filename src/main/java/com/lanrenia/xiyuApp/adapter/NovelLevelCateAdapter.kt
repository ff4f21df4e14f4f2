/*
 * Binds a level row: the icon URL goes to a Fresco SimpleDraweeView, with a null icon parsed as an
 * empty string, and the name is shown.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.VipConfigListBean.VipConfigBean

class NovelLevelCateAdapter(layoutResId: Int) :
    BaseQuickAdapter<VipConfigBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: VipConfigBean) {
        holder.itemView.findViewById<SimpleDraweeView>(R.id.novelIcon)?.setImageURI(Uri.parse(item.icon ?:""))
        holder.setText(R.id.tvNovelContent,item.name ?: "")
        // The text colour is set to white again on every bind rather than relying on the layout.
        holder.setTextColor(R.id.tvNovelContent,Color.parseColor("#FFFFFF"))
    }
}
