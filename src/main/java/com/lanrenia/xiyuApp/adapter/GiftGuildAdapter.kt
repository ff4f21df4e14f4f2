/*
 * Renders GiftTuJianItemBean entries as a gift cell plus an optional sender row with an avatar and
 * a name.
 */
package com.lanrenia.xiyuApp.adapter

import android.net.Uri
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.GiftTuJianBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class GiftGuildAdapter(layoutResId: Int) : BaseQuickAdapter<GiftTuJianBean.GiftTuJianItemBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: GiftTuJianBean.GiftTuJianItemBean) {
        val modifyIcon = holder.itemView.findViewById<ImageView>(R.id.shopIcon)
        // When isDl is "1" the image comes from img; any other value, including null, uses img1.
        GlideLoaderHelper.loadUrl(context, if (item.isDl == "1") item.img?:"" else item.img1 ?:"" ,modifyIcon)
        holder.setText(R.id.tvShopName, item.name?:"")
        holder.setText(R.id.tvDiamondCount, "x"+"${item.num?:"0"}")
        val userSendIcon = holder.itemView.findViewById<SimpleDraweeView>(R.id.userSendIcon)
        // The safe call skips the avatar when the layout has no userSendIcon view, and a null uimg
        // is parsed as an empty string.
        userSendIcon?.setImageURI(Uri.parse(item.uimg?:""))
        holder.setText(R.id.tvSendUserName, item.uname?:"")
        // The whole sender row is GONE when uname is null or empty, and shown otherwise.
        holder.setGone(R.id.sendUserLayout, item.uname?.isEmpty()?:true)
    }


}
