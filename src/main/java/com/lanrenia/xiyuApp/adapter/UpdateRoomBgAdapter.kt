/*
 * Lists room background options, each with a name, an image loaded through Fresco from a parsed
 * URI and a label shown only for the option in use.
 */
package com.lanrenia.xiyuApp.adapter

import android.net.Uri

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean

class UpdateRoomBgAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        holder.itemView.findViewById<SimpleDraweeView>(R.id.userBigIcon)?.setImageURI(Uri.parse(item.img
                ?: ""))
        holder.setText(R.id.tvRoomTitle, item.name ?: "")
        // The label is hidden unless isUsed is exactly "1", so null or any other value counts as
        // not in use.
        holder.setGone(R.id.tvLabelName, item.isUsed != "1")
    }
}
