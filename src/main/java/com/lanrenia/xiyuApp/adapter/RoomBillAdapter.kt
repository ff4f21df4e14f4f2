/*
 * Fills each row from an L_DataListBean with the member's avatar, nickname, group name followed by
 * "成员", and a labelled total gift value.
 */
package com.lanrenia.xiyuApp.adapter

import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean

class RoomBillAdapter(layoutResId: Int) :
    BaseQuickAdapter<L_DataListBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: L_DataListBean) {
        helper.itemView.findViewById<SimpleDraweeView>(R.id.userBigIcon)?.apply {
            // A null headimg passes null to setImageURI without calling Uri.parse, and the ?. on
            // findViewById skips the avatar when no such view is found.
            setImageURI(item.headimg?.let { Uri.parse(it) })
        }
        helper.setText(R.id.tvXy,item.nickname)
        helper.setText(2131364461,item.ghname+"成员")
        helper.setText(R.id.tvNumber,"总礼物值流水："+item.jiazhi)
    }

}
