/*
 * Binds GIFT_BOX_MSG broadcasts with item_danmaku_gift_box_layout, showing sender and receiver
 * avatars, the gift image, both names, a gift line and a fixed follow caption. Sender and receiver
 * each get a sex badge color and icon, chosen independently from senderSex and receiverSex. A
 * value of "1" gives blue and the man icon; anything else gives color_FF5180 and the woman icon.
 * Unlike GiftItemMsgProvider, no background image is loaded, and the gift line uses content rather
 * than giftName.
 */
package com.lanrenia.xiyuApp.game.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.GlobalBroadcastItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R

class GiftBoxItemMsgProvider : BaseItemProvider<GlobalBroadcastItemBean>() {
    override val layoutId: Int get() {
        return R.layout.item_danmaku_gift_box_layout
    }

    override val itemViewType: Int get() {
        return DanmakuAdapter.GIFT_BOX_MSG
    }

    override fun convert(helper: BaseViewHolder, item: GlobalBroadcastItemBean) {
        GlideUtils.loadUrl(
            BaseLibSDK.context,
            item.senderHeadImg,
            helper.getView<ImageView>(R.id.ivSendHead)
        )
        GlideUtils.loadUrl(
            BaseLibSDK.context,
            item.receiverHeadImg,
            helper.getView<ImageView>(R.id.ivReceiverHead)
        )

        GlideUtils.loadUrl(
            BaseLibSDK.context,
            item.giftImg,
            helper.getView<ImageView>(R.id.imgGift)
        )
        helper.setText(R.id.tvSendName, item.senderNickname)
            .setText(R.id.tvReceiverName, item.receiverNickname)
            .setText(R.id.tvGiftInfo, "${item.content} X${item.giftCount}")
            .setText(R.id.tvHouseInfo, "跟随TA")
        // Each shapeBuilder call is skipped when the builder is null; into must run for the color
        // to take effect on that layout.
        helper.getView<ShapeConstraintLayout>(R.id.layoutSendSex).shapeBuilder
            ?.setShapeSolidColor(
                if (item.senderSex == "1") ContextCompat.getColor(
                    context, R.color.colorBlue
                ) else ContextCompat.getColor(context, R.color.color_FF5180)
            )?.into(helper.getView<ShapeConstraintLayout>(R.id.layoutSendSex))

        helper.getView<AppCompatImageView>(R.id.imgSendSex)
            .setImageResource(
                if (item.senderSex == "1") {
                    R.mipmap.icon_man_white
                } else {
                    R.mipmap.icon_woman_white
                }
            )

        // The receiver badge uses receiverSex, so sender and receiver can differ.
        helper.getView<ShapeConstraintLayout>(R.id.layoutReceiverSex).shapeBuilder
            ?.setShapeSolidColor(
                if (item.receiverSex == "1") ContextCompat.getColor(
                    context, R.color.colorBlue
                ) else ContextCompat.getColor(context, R.color.color_FF5180)
            )?.into(helper.getView<ShapeConstraintLayout>(R.id.layoutReceiverSex))

        helper.getView<AppCompatImageView>(R.id.imgReceiverSex)
            .setImageResource(
                if (item.receiverSex == "1") {
                    R.mipmap.icon_man_white
                } else {
                    R.mipmap.icon_woman_white
                }
            )
    }
}
