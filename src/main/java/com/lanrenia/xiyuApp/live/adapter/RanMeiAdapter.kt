/*
 * Binds one ranking row: the same circular, white-bordered avatar is loaded into four image views,
 * the name and a 1-based rank are set, and the adapter position then decides which of the four
 * avatar views is visible and what tvHotNum shows. Position 0 gets a fixed label and the
 * userFirBigIcon frame, positions 1 and 2 get the second and third frames, and every later row
 * uses plain userBigIcon. Loading all four views on every bind means whichever one becomes visible
 * already holds the image.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class RanMeiAdapter : BaseQuickAdapter<GlobalBean.GlobalListBean, BaseViewHolder>(R.layout.item_meili_rank_layout) {

    override fun convert(holder: BaseViewHolder, item: GlobalBean.GlobalListBean) {
        // Every avatar load uses a 1dp white border, and a null headImg is passed on to GlideUtils
        // as an empty string.
        GlideUtils.loadCircleWithBorderUrl(context, item?.headImg ?: "", holder.getView<ImageView>(R.id.userBigIcon), AppUtil.dp2px(context, 1), Color.parseColor("#ffffff"))
        GlideUtils.loadCircleWithBorderUrl(context, item?.headImg ?: "", holder.getView<ImageView>(R.id.userFirBigIcon), AppUtil.dp2px(context, 1), Color.parseColor("#ffffff"))
        GlideUtils.loadCircleWithBorderUrl(context, item?.headImg ?: "", holder.getView<ImageView>(R.id.userSecBigIcon), AppUtil.dp2px(context, 1), Color.parseColor("#ffffff"))
        GlideUtils.loadCircleWithBorderUrl(context, item?.headImg ?: "", holder.getView<ImageView>(R.id.userThirBigIcon), AppUtil.dp2px(context, 1), Color.parseColor("#ffffff"))

        holder.setText(R.id.tvUserName, item?.title ?: "")
            .setText(R.id.tvRankNum, (holder.absoluteAdapterPosition + 1).toString())

        // Every branch sets all four visibilities because holders are recycled: a holder first
        // bound at position 0 must have userFirBigIcon hidden again when it is rebound at position
        // 7.
        when (holder.absoluteAdapterPosition) {
            0 -> {
                holder.setText(R.id.tvHotNum, "当前第一名")
                holder.setVisible(R.id.userFirBigIcon, true)
                holder.setVisible(R.id.userBigIcon, false)
                holder.setVisible(R.id.userSecBigIcon, false)
                holder.setVisible(R.id.userThirBigIcon, false)
            }
            1 -> {
                // Rows after the first embed showVal in the gap label and fall back to "0" when it
                // is null.
                holder.setText(R.id.tvHotNum, "和上一名相差" + (item?.showVal ?: "0") + "金币")
                holder.setVisible(R.id.userFirBigIcon, false)
                holder.setVisible(R.id.userBigIcon, false)
                holder.setVisible(R.id.userSecBigIcon, true)
                holder.setVisible(R.id.userThirBigIcon, false)
            }
            2 -> {
                holder.setText(R.id.tvHotNum, "和上一名相差" + (item?.showVal ?: "0") + "金币")
                holder.setVisible(R.id.userFirBigIcon, false)
                holder.setVisible(R.id.userBigIcon, false)
                holder.setVisible(R.id.userSecBigIcon, false)
                holder.setVisible(R.id.userThirBigIcon, true)
            }
            else -> {
                holder.setText(R.id.tvHotNum, "和上一名相差" + (item?.showVal ?: "0") + "金币")
                holder.setVisible(R.id.userFirBigIcon, false)
                holder.setVisible(R.id.userBigIcon, true)
                holder.setVisible(R.id.userSecBigIcon, false)
                holder.setVisible(R.id.userThirBigIcon, false)
            }
        }

    }
}
