/*
 * Renders nobility broadcast entries as view type 5 with the item_danmaku_nobility_layout row.
 * convert first loads the sender avatar and the level image, then styles the sex badge the same
 * way as the new-user row and sets the nickname and level name. It then picks a theme by levelId
 * from "1" to "6". Each theme sets a background image and a time-badge image, plus one accent
 * color for the name, level name, house info and time text. The house panel gets the same color at
 * low alpha, and the action label is set from actionType.
 */
package com.lanrenia.xiyuApp.game.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.GlobalBroadcastItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R

class NobilityItemMsgProvider: BaseItemProvider<GlobalBroadcastItemBean>() {
    /**
     * This value must differ from the view types of the other providers on the same adapter;
     * NewItemMsgProvider uses 4.
     */
    override val itemViewType: Int get() {
        return 5
    }

    override val layoutId: Int get() {
        return R.layout.item_danmaku_nobility_layout
    }

    override fun convert(helper: BaseViewHolder, item: GlobalBroadcastItemBean) {
        GlideUtils.loadUrl(BaseLibSDK.getContext(),item.senderHeadImg,helper.getView(R.id.ivSendHead))
        // The level image is loaded into the view whose id is imgGift.
        GlideUtils.loadUrl(BaseLibSDK.getContext(),item.levelImg,helper.getView(R.id.imgGift))
        // A senderSex of "1" makes the badge blue; anything else, null included, makes it pink.
        // Nothing is recolored if shapeBuilder is null.
        helper.getView<ShapeConstraintLayout>(R.id.layoutSendSex).shapeBuilder?.setShapeSolidColor(if (item.senderSex == "1") ContextCompat.getColor(context,R.color.colorBlue)
            else ContextCompat.getColor(context,R.color.color_FF5180))?.into(helper.getView<View>(R.id.layoutSendSex))
        helper.getView<AppCompatImageView>(R.id.imgSendSex).setImageResource(if (item.senderSex == "1") R.mipmap.icon_man_white
            else R.mipmap.icon_woman_white)
        helper.setText(R.id.tvSendName,item.senderNickname)
            .setText(R.id.tvNobilityName,item.levelName)
        // These views are fetched once so that each levelId branch below restyles the same eight
        // views.
        val imgBg = helper.getView<AppCompatImageView>(R.id.imgBg)
        val tvSendName = helper.getView<TextView>(R.id.tvSendName)
        val tvSendTips = helper.getView<TextView>(R.id.tvSendTips)
        val tvNobilityName = helper.getView<TextView>(R.id.tvNobilityName)
        // Only the color of tvHouseInfo is set in this provider; its text is never assigned here.
        val tvHouseInfo = helper.getView<MyTextView>(R.id.tvHouseInfo)
        val layoutHouse = helper.getView<ShapeConstraintLayout>(R.id.layoutHouse)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val imgTimeBg = helper.getView<AppCompatImageView>(R.id.imgTimeBg)
        // Only levelId "1" through "6" match. Any other value, null included, runs no branch, so
        // these eight views keep whatever images, colors and tip text they already had.
        when (item.levelId) {
            "1" -> {
                imgBg.setBackgroundResource(R.mipmap.icon_danmaku_noblity_bg_1)
                imgTimeBg.setImageResource(R.mipmap.icon_danmaku_time_bg_1)
                // tvSendTips is the one text view that never gets the accent color; only its text
                // changes.
                tvSendName.setTextColor(Color.parseColor("#0072FF"))
                // An actionType of "1" gives 开通贵族 (open nobility) and "2" gives 续费贵族 (renew).
                // Anything else, null included, gives 升级贵族 (upgrade). Every branch repeats this
                // rule.
                tvSendTips.text = if (item.actionType == "1") "开通贵族" else if (item.actionType == "2") "续费贵族" else "升级贵族"
                tvNobilityName.setTextColor(Color.parseColor("#0072FF"))
                tvHouseInfo.setTextColor(Color.parseColor("#0072FF"))
                // The panel fill is the accent color with alpha 0x1A in front, which is 26 of 255
                // or about 10% opacity, so #0072FF becomes #1A0072FF.
                layoutHouse.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1A0072FF"))?.into(helper.getView<View>(R.id.layoutHouse))
                tvTime.setTextColor(Color.parseColor("#0072FF"))
            }
            "2" -> {
                // Level 2 repeats level 1's steps with the _2 images and the accent color #00D693.
                imgBg.setBackgroundResource(R.mipmap.icon_danmaku_noblity_bg_2)
                imgTimeBg.setImageResource(R.mipmap.icon_danmaku_time_bg_2)
                tvSendName.setTextColor(Color.parseColor("#00D693"))
                tvSendTips.text = if (item.actionType == "1") "开通贵族" else if (item.actionType == "2") "续费贵族" else "升级贵族"
                tvNobilityName.setTextColor(Color.parseColor("#00D693"))
                tvHouseInfo.setTextColor(Color.parseColor("#00D693"))
                layoutHouse.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1A00D693"))?.into(helper.getView<View>(R.id.layoutHouse))
                tvTime.setTextColor(Color.parseColor("#00D693"))
            }
            "3" -> {
                // Level 3 uses the _3 images and the accent color #7D59D0, with the panel at
                // #1A7D59D0.
                imgBg.setBackgroundResource(R.mipmap.icon_danmaku_noblity_bg_3)
                imgTimeBg.setImageResource(R.mipmap.icon_danmaku_time_bg_3)
                tvSendName.setTextColor(Color.parseColor("#7D59D0"))
                tvSendTips.text = if (item.actionType == "1") "开通贵族" else if (item.actionType == "2") "续费贵族" else "升级贵族"
                tvNobilityName.setTextColor(Color.parseColor("#7D59D0"))
                tvHouseInfo.setTextColor(Color.parseColor("#7D59D0"))
                layoutHouse.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1A7D59D0"))?.into(helper.getView<View>(R.id.layoutHouse))
                tvTime.setTextColor(Color.parseColor("#7D59D0"))
            }
            "4" -> {
                // Level 4 uses the _4 images and the accent color #F29400, with the panel at
                // #1AF29400.
                imgBg.setBackgroundResource(R.mipmap.icon_danmaku_noblity_bg_4)
                imgTimeBg.setImageResource(R.mipmap.icon_danmaku_time_bg_4)
                tvSendName.setTextColor(Color.parseColor("#F29400"))
                tvSendTips.text = if (item.actionType == "1") "开通贵族" else if (item.actionType == "2") "续费贵族" else "升级贵族"
                tvNobilityName.setTextColor(Color.parseColor("#F29400"))
                tvHouseInfo.setTextColor(Color.parseColor("#F29400"))
                layoutHouse.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1AF29400"))?.into(helper.getView<View>(R.id.layoutHouse))
                tvTime.setTextColor(Color.parseColor("#F29400"))
            }
            "5" -> {
                // Level 5 uses the _5 images and the accent color #FF0E19, with the panel at
                // #1AFF0E19.
                imgBg.setBackgroundResource(R.mipmap.icon_danmaku_noblity_bg_5)
                imgTimeBg.setImageResource(R.mipmap.icon_danmaku_time_bg_5)
                tvSendName.setTextColor(Color.parseColor("#FF0E19"))
                tvSendTips.text = if (item.actionType == "1") "开通贵族" else if (item.actionType == "2") "续费贵族" else "升级贵族"
                tvNobilityName.setTextColor(Color.parseColor("#FF0E19"))
                tvHouseInfo.setTextColor(Color.parseColor("#FF0E19"))
                layoutHouse.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1AFF0E19"))?.into(helper.getView<View>(R.id.layoutHouse))
                tvTime.setTextColor(Color.parseColor("#FF0E19"))
            }
            "6" -> {
                // Level 6, the last matched value, uses the _6 images and the accent color
                // #A14C00, with the panel at #1AA14C00.
                imgBg.setBackgroundResource(R.mipmap.icon_danmaku_noblity_bg_6)
                imgTimeBg.setImageResource(R.mipmap.icon_danmaku_time_bg_6)
                tvSendName.setTextColor(Color.parseColor("#A14C00"))
                tvSendTips.text = if (item.actionType == "1") "开通贵族" else if (item.actionType == "2") "续费贵族" else "升级贵族"
                tvNobilityName.setTextColor(Color.parseColor("#A14C00"))
                tvHouseInfo.setTextColor(Color.parseColor("#A14C00"))
                layoutHouse.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1AA14C00"))?.into(helper.getView<View>(R.id.layoutHouse))
                tvTime.setTextColor(Color.parseColor("#A14C00"))
            }
        }
    }
}
