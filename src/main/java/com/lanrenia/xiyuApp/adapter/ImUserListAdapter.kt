/*
 * Binds a user row in a list of CommonBean items: a circular avatar, a frame image, the name, a
 * sex icon, the age text and a gradient button. Both the sex icon and the button gradient depend
 * on isex, where "1" selects the first option and any other value, null included, selects the
 * second.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

class ImUserListAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {

        GlideLoaderHelper.loadCircleUrl(
            context,
            item.uimg ?: "",
            holder.itemView.findViewById(R.id.userBigIcon)
        )
        holder.setText(R.id.tvUserName, item.uname ?: "")
        holder.setImageResource(
            R.id.ivSex,
            if (item.isex == "1") R.mipmap.ic_man_white_sex else R.mipmap.ic_woman_white_sex
        )

        // headKuang is loaded without circle cropping into a view separate from the avatar.
        GlideLoaderHelper.loadUrl(
            context,
            item.headKuang ?: "",
            holder.itemView.findViewById(R.id.userHeadKIcon)
        )

        holder.setText(R.id.textAgeOrHour, item.nianl ?: "")

        // The start and end gradient colours are set in two separate builder passes on jueSBtn,
        // and each pass is applied back to the same view; a null shapeBuilder turns either chain
        // into a no-op.
        holder.itemView.findViewById<ShapeConstraintLayout>(R.id.jueSBtn).shapeBuilder
            ?.setShapeGradientStartColor(Color.parseColor(if (item.isex == "1") "#3DCFFF" else "#FFB73D"))
            ?.into(holder.itemView.findViewById<ShapeConstraintLayout>(R.id.jueSBtn))
        holder.itemView.findViewById<ShapeConstraintLayout>(R.id.jueSBtn).shapeBuilder
            ?.setShapeGradientEndColor(Color.parseColor(if (item.isex == "1") "#6695FF" else "#FF6D66"))
            ?.into(holder.itemView.findViewById<ShapeConstraintLayout>(R.id.jueSBtn))

    }
}
