/*
 * Binds one companion entry per row from GameUserBean.GameUserListBean: avatar, sex badge, name,
 * age, online state, price, order count and intro. A sex of "1" selects the man icon, the blue
 * badge and blue age text. Any other value, null included, selects the woman variants. The two
 * private helpers turn the online code into the status label and the status image.
 */
package com.lanrenia.xiyuApp.game.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.GameUserBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class CompanionAdapter : BaseQuickAdapter<GameUserBean.GameUserListBean, BaseViewHolder>(R.layout.item_companion) {
    override fun convert(holder: BaseViewHolder, item: GameUserBean.GameUserListBean) {
        GlideUtils.loadUrl(BaseLibSDK.context, item.headImg ?: "", holder.getView<ImageView>(R.id.userIcon))
        GlideUtils.loadRes(
            BaseLibSDK.context, if (item.sex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select,
            holder.getView<ImageView>(R.id.imgSex)
        )
        holder.setText(R.id.tvUserName, item.nickname ?: "")
            .setText(R.id.tvAge, item.age ?: "")
            .setText(R.id.tvState, getOnLine(item.online ?: ""))
            .setText(R.id.tvPrice, (item.price?.toDouble()?.toInt() ?: 0).toString())
            .setImageResource(R.id.ivStatus, getOnLineColor(item.online ?: ""))
            .setBackgroundResource(
                R.id.layoutSex,
                if (item.sex == "1") R.drawable.bg_rect_3997ff_10_10dp else R.drawable.bg_rect_ff5180_10_10dp
            )
            .setTextColor(R.id.tvAge, Color.parseColor(if (item.sex == "1") "#3997FF" else "#FF5180"))
            .setText(R.id.tvTake, "已服务${item.orderNum ?: "0"}单")
            .setText(R.id.tvSign, item.intro ?: "")
    }

    /**
     * A null online value arrives here as "" and takes the else branch, as does any code other
     * than "0" and "1".
     */
    private fun getOnLineColor(level: String): Int {
        return when {
            level == "0" -> R.color.color_999
            level == "1" -> R.color.color_38E02C
            else -> R.color.color_FF3F64
        }
    }

    private fun getOnLine(level: String): String {
        return when {
            level == "0" -> "离线"
            level == "1" -> "在线"
            else -> "忙碌"
        }
    }

}
