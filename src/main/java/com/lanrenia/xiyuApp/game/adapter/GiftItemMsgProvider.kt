/*
 * Binds GIFT_MSG broadcasts with item_danmaku_gift_layout: a background image, sender and receiver
 * avatars, the gift image, both names, a gift line and a fixed follow caption. Each side's sex
 * badge and icon follow its own sex field. A value of "1" gives blue and the man icon, and any
 * other value gives color_FF5180 and the woman icon. The four image loads run before the texts and
 * badges, but each targets its own view, so the order carries no dependency.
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

class GiftItemMsgProvider : BaseItemProvider<GlobalBroadcastItemBean>() {
    override val layoutId: Int get() {
        return R.layout.item_danmaku_gift_layout
    }

    override val itemViewType: Int get() {
        return DanmakuAdapter.GIFT_MSG
    }

    override fun convert(helper: BaseViewHolder, item: GlobalBroadcastItemBean) {
        // The background comes from backgroundImg, so each gift broadcast can show its own artwork
        // behind the row.
        GlideUtils.loadUrl(
            BaseLibSDK.context,
            item.backgroundImg,
            helper.getView<ImageView>(R.id.ivBg)
        )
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
            .setText(R.id.tvGiftInfo, "${item.giftName} X${item.giftCount}")
            .setText(R.id.tvHouseInfo, "跟随TA")
        // When shapeBuilder is null the color change is skipped; otherwise into applies the chosen
        // color to the badge layout.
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

        // The receiver badge reads receiverSex independently of the sender.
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
