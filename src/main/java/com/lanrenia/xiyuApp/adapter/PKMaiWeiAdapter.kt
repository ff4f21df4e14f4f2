/*
 * Binds each seat cell in one of two ways, an avatar with heat or a numbered empty background,
 * depending on whether the seat has a user.
 */
package com.lanrenia.xiyuApp.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean

/**
 * PK 模式示意的麦位：有人的麦位显示头像（resId）和热度，空麦位显示麦位背景和号码
 */
class PKMaiWeiAdapter(layoutResId: Int) : BaseQuickAdapter<MaiWeiBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MaiWeiBean) {
        // A seat counts as taken only when userId is neither null nor empty, so null and "" both
        // give an empty seat.
        val taken = !item.userId.isNullOrEmpty()
        holder.getView<ImageView>(R.id.userIcon).apply {
            visibility = if (taken) View.VISIBLE else View.INVISIBLE
            if (taken) setImageResource(item.resId)
        }
        holder.setVisible(R.id.maiWeiBg, !taken)
            .setVisible(R.id.tvMaiNum, !taken)
            .setText(R.id.tvMaiNum, "${holder.absoluteAdapterPosition + 1}")
            .setGone(R.id.hearLayout, !taken)
            .setText(R.id.tvHotCount, item.hotCount ?: "0")
    }
}
