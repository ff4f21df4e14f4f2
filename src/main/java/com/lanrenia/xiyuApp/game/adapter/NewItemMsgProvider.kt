/*
 * Renders a new-user broadcast entry as view type 4 with the item_danmaku_new_user_layout row.
 * convert loads the sender's avatar and tints the sex badge. A senderSex of "1" gets blue with the
 * white man icon; every other value gets pink with the white woman icon. It then fills the
 * "ID:"-prefixed sender number, nickname and time text.
 */
package com.lanrenia.xiyuApp.game.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.GlobalBroadcastItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R

class NewItemMsgProvider: BaseItemProvider<GlobalBroadcastItemBean>() {
    /**
     * The multi-type adapter hosting this provider sends an item here only when the item's type
     * equals this value. It must stay distinct from the other providers' types, such as
     * NobilityItemMsgProvider's 5.
     */
    override val itemViewType: Int get() {
        return 4
    }

    override val layoutId: Int get() {
        return R.layout.item_danmaku_new_user_layout
    }

    override fun convert(helper: BaseViewHolder, item: GlobalBroadcastItemBean) {
        GlideUtils.loadUrl(BaseLibSDK.getContext(),item.senderHeadImg,helper.getView(R.id.ivSendHead))
        // Both safe calls mean the badge is left uncolored when shapeBuilder is null.
        helper.getView<ShapeConstraintLayout>(R.id.layoutSendSex).shapeBuilder?.setShapeSolidColor(if (item.senderSex == "1") ContextCompat.getColor(context,R.color.colorBlue)
        else ContextCompat.getColor(context,R.color.color_FF5180))?.into(helper.getView<View>(R.id.layoutSendSex))
        helper.getView<AppCompatImageView>(R.id.imgSendSex).setImageResource(if (item.senderSex == "1") R.mipmap.icon_man_white
        else R.mipmap.icon_woman_white)
        helper.setText(R.id.tvUserId, "ID:${item.senderNo}")
            .setText(R.id.tvSendName,item.senderNickname)
            .setText(R.id.tvTime,item.createTime)
    }
}
