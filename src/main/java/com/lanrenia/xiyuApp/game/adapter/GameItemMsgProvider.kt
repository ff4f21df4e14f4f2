/*
 * Binds GAME_MSG broadcasts inside DanmakuAdapter using item_danmaku_layout: sender avatar, sex
 * badge, message, nickname and game name. A senderSex of "1" picks the blue badge and the man
 * icon; any other value picks color_FF5180 and the woman icon.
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

class GameItemMsgProvider : BaseItemProvider<GlobalBroadcastItemBean>() {
    override val layoutId: Int get() {
        return R.layout.item_danmaku_layout
    }

    override val itemViewType: Int get() {
        return DanmakuAdapter.GAME_MSG
    }

    override fun convert(helper: BaseViewHolder, item: GlobalBroadcastItemBean) {
        GlideUtils.loadUrl(
            BaseLibSDK.context,
            item.senderHeadImg,
            helper.getView<ImageView>(R.id.ivHead)
        )
        // shapeBuilder is nullable; when it is null the whole color step is skipped, and the new
        // solid color only shows once into applies it to the same layout.
        helper.getView<ShapeConstraintLayout>(R.id.layoutSex).shapeBuilder
            ?.setShapeSolidColor(
                if (item.senderSex == "1") ContextCompat.getColor(
                    context, R.color.colorBlue
                ) else ContextCompat.getColor(context, R.color.color_FF5180)
            )?.into(helper.getView<ShapeConstraintLayout>(R.id.layoutSex))

        helper.getView<AppCompatImageView>(R.id.imgSex)
            .setImageResource(
                if (item.senderSex == "1") {
                    R.mipmap.icon_man_white
                } else {
                    R.mipmap.icon_woman_white
                }
            )

        // The message text, sender nickname and game name go straight into three views, with no
        // fallback when a value is empty.
        helper.setText(R.id.tvTitle, item.content)
            .setText(R.id.tvName, item.senderNickname)
            .setText(R.id.tvHouseInfo, item.gameName)
    }
}
