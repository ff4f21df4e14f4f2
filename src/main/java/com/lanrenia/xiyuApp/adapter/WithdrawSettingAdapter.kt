/*
 * Binds each house cash-out entry to one list row: it loads the avatar, fills in the name, request
 * time and the current and adjusted percentages, then uses the status to choose between showing
 * the action buttons and showing a fixed result label.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.HouseCashoutResponse
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class WithdrawSettingAdapter(layoutResId: Int) :
    BaseQuickAdapter<HouseCashoutResponse.HouseCashoutBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: HouseCashoutResponse.HouseCashoutBean) {
        GlideLoaderHelper.loadUrl(context, item.avatar ?: "", holder.getView(R.id.ivAvatarCover))
        holder.setText(R.id.tvUnionDataTips, item.houseName ?: "")
        holder.setText(R.id.tvUpdateTime, "申请时间:${item.createTime ?: ""}")
        // A null current or ratio still shows the suffix, so the text becomes just "%".
        holder.setText(R.id.tvPresend, "${item.current ?: ""}%")
        holder.setText(R.id.tvAdjust, "${item.ratio ?: ""}%")
        // Status "2" or "3" hides tvAgree and tvTurn and shows tvStatus with the agreed or
        // rejected label. Any other value, null included, shows both buttons and hides the label.
        // Each branch sets all three views, so a recycled row never keeps the previous item's
        // visibility.
        when (item.status) {
            "2" -> {
                holder.setGone(R.id.tvAgree, true)
                holder.setGone(R.id.tvTurn, true)
                holder.setGone(R.id.tvStatus, false)
                holder.setText(R.id.tvStatus, "已同意")
            }

            "3" -> {
                holder.setGone(R.id.tvAgree, true)
                holder.setGone(R.id.tvTurn, true)
                holder.setGone(R.id.tvStatus, false)
                holder.setText(R.id.tvStatus, "已拒绝")
            }

            else -> {
                holder.setGone(R.id.tvAgree, false)
                holder.setGone(R.id.tvTurn, false)
                holder.setGone(R.id.tvStatus, true)
            }

        }
    }
}
