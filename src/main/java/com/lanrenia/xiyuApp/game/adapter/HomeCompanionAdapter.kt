/*
 * Binds each GameUserBean.GameUserListBean into one item_home_companion row. It loads the avatar
 * through GlideUtils and fills the name, age, status, price, order count, intro and rating text. A
 * sex of "1" picks the blue background, age color and man icon; every other value, null included,
 * picks the pink set. The two private helpers turn the online code into a status label and a
 * status color.
 */
package com.lanrenia.xiyuApp.game.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.GameUserBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class HomeCompanionAdapter :  BaseQuickAdapter<GameUserBean.GameUserListBean, BaseViewHolder>(R.layout.item_home_companion){

    override fun convert(holder: BaseViewHolder, item: GameUserBean.GameUserListBean) {
        GlideUtils.loadUrl(BaseLibSDK.getContext(), item.headImg ?: "", holder.getView(R.id.userIcon))
        // Null text fields fall back to empty strings, and a null order count shows as "0". The
        // price is cut toward zero before display, so 30.8 becomes "30".
        holder.setText(R.id.tvUserName,item.nickname?:"")
            .setText(R.id.tvAge,item.age?:"")
            .setText(R.id.tvState,getOnLine(item.online?:""))
            .setText(R.id.tvPrice,(item.price?.toDouble()?.toInt())?.toString() ?: "")
            .setImageResource(R.id.ivStatus,getOnLineColor(item.online?:""))
            .setBackgroundResource(R.id.layoutSex,
                if (item.sex == "1")R.drawable.bg_rect_3997ff_10_10dp else R.drawable.bg_rect_ff5180_10_10dp)
            .setTextColor(R.id.tvAge,Color.parseColor(if (item.sex == "1")"#3997FF" else "#FF5180"))
            .setImageResource(R.id.imgSex,if (item.sex == "1")R.mipmap.icon_man_select else R.mipmap.icon_woman_select)
            .setText(R.id.tvTake,"已服务${item.orderNum?:"0"}单")
            .setText(R.id.tvSign,item.intro?:"")
            .setText(R.id.tvRating,"${item.rating}分")
    }

    // "0" offline, "1" online, anything else busy
    private fun getOnLine(status:String):String{
        return when (status) {
            "0" -> "离线"
            "1" -> "在线"
            else -> "忙碌"
        }
    }

    /**
     * This uses the same codes as getOnLine: "0" is grey, "1" is green, and anything else is red,
     * including the empty string that a null online value becomes; the color resource id is set as
     * the ivStatus image.
     */
    private fun getOnLineColor(status:String):Int{
        return when (status) {
            "0" -> R.color.color_999
            "1" -> R.color.color_38E02C
            else -> R.color.color_FF3F64
        }
    }
}
