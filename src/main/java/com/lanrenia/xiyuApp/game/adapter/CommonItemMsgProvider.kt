/*
 * Fills item_danmaku_layout from a GlobalBroadcastItemBean for view type 1 of a multi-type
 * adapter. It shows the sender's avatar, a sex badge coloured and iconed from senderSex, the
 * message content, the nickname, the creation time and a link label chosen by houseId.
 */
package com.lanrenia.xiyuApp.game.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.GlobalBroadcastItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R

/**
 * func: 一般动态消息
 **/
class CommonItemMsgProvider : BaseItemProvider<GlobalBroadcastItemBean>() {

    override val layoutId: Int get() = R.layout.item_danmaku_layout

    override fun convert(helper: BaseViewHolder, item: GlobalBroadcastItemBean) {
        GlideUtils.loadUrl(BaseLibSDK.context, item.senderHeadImg, helper.getView(R.id.ivHead))

        val shapeLayoutSex=helper.getView<ShapeConstraintLayout>(R.id.layoutSex)
        // senderSex "1" gives the blue colour and man icon, and any other value gives the pink
        // colour and woman icon. Both are set on every bind so a reused row never keeps an old
        // badge. A null shapeBuilder leaves the badge colour unchanged.
        shapeLayoutSex.shapeBuilder?.setShapeSolidColor(if(item.senderSex=="1")ContextCompat.getColor(context, R.color.colorBlue) else ContextCompat.getColor(context, R.color.color_FF5180))?.into(shapeLayoutSex)
        val imgSex=helper.getView<AppCompatImageView>(R.id.imgSex)
        imgSex.setImageResource(if(item.senderSex=="1") R.mipmap.icon_man_white else R.mipmap.icon_woman_white)

        helper.setText(R.id.tvTitle, item.content)
            .setText(R.id.tvName, item.senderNickname)
            .setText(R.id.tvHouseInfo,if(item.houseId.isEmpty()) "去TA主页" else "跟随TA")
            .setText(R.id.tvTime,item.createTime)
    }
    /**
     * The adapter sends items of type 1 to this provider, so this must match the type it assigns
     * to these items.
     */
    override val itemViewType: Int get() = 1
}
