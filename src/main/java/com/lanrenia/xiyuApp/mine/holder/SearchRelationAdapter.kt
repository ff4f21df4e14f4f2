/*
 * Binds a list of follow entries into rows with avatar, nickname, custNo and a check icon, and
 * moves a single selection from row to row on tap. Selection lives in each bean's isSelect flag
 * plus prePosition, the index of the last tapped row; convert draws each row from its flag, and
 * the row's click handler flips flags, refreshes both affected rows and reports the new choice
 * through the constructor callback.
 */
package com.lanrenia.xiyuApp.mine.holder

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.helper.ShapeGradientAngle
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R

class SearchRelationAdapter(private val onListener: (FollowBean.FollowListBean?) -> Unit) :
    BaseQuickAdapter<FollowBean.FollowListBean?, BaseViewHolder>(R.layout.item_search_relation) {
    //更改的标记
    var prePosition = -1
    @JvmName("setPrePositionFun") fun setPrePosition(prePosition: Int) { this.prePosition = prePosition }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Cancels any pending or shown Glide load on the avatar so a recycled row does not briefly
        // show the previous user's image.
        val userHead = holder.getViewOrNull<RoundedImageView>(R.id.userHead)
        userHead?.run {
            Glide.with(BaseLibSDK.getContext()).clear(this)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FollowBean.FollowListBean?) {
        // A null item renders as blank texts, an empty image URL and a hidden check icon.
        GlideUtils.loadUrl(BaseLibSDK.getContext(), item?.headImg ?: "", holder.getView(R.id.userHead))
        holder.setText(R.id.tvName, item?.nickname ?: "")
            .setText(R.id.tvId, item?.custNo ?: "")
            .setVisible(R.id.ivSelect, item?.isSelect ?: false)
        val itemLayout = holder.getViewOrNull<ShapeConstraintLayout>(R.id.itemLayout)
        // Selected rows get a purple stroke of width 1 and a top-to-bottom gradient from light
        // purple to white; all other rows get a flat color_F7 fill and stroke.
        if (item?.isSelect == true) {
            itemLayout?.shapeBuilder?.setShapeStrokeColor(Color.parseColor("#7D59D0"))
                ?.setShapeStrokeWidth(1)
                    ?.setShapeGradientEndColor(ContextCompat.getColor(BaseLibSDK.getContext(), R.color.white))
                ?.setShapeGradientCenterColor( ContextCompat.getColor(BaseLibSDK.getContext(), R.color.white))
                ?.setShapeGradientAngle(ShapeGradientAngle.TOP_BOTTOM)
                ?.setShapeGradientStartColor(Color.parseColor("#D8C7FF"))
                ?.into(itemLayout)
        } else {
            itemLayout?.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(BaseLibSDK.getContext(), R.color.color_F7))
                ?.setShapeStrokeColor(ContextCompat.getColor(BaseLibSDK.getContext(), R.color.color_F7))
                ?.setShapeStrokeWidth(1)
                ?.setShapeGradientAngle(ShapeGradientAngle.TOP_BOTTOM)
                ?.setShapeGradientEndColor(ContextCompat.getColor(BaseLibSDK.getContext(), R.color.color_F7))
                ?.setShapeGradientCenterColor(ContextCompat.getColor(BaseLibSDK.getContext(), R.color.color_F7))
                ?.setShapeGradientStartColor(ContextCompat.getColor(BaseLibSDK.getContext(), R.color.color_F7))
                ?.into(itemLayout)
        }

        holder.getView<ShapeConstraintLayout>(R.id.itemLayout)?.setOnClickListener {
            // Looks the row up at click time through layoutPosition, so the flag changed belongs
            // to the row now shown there.
            val dataBean = data[holder.layoutPosition]
            if (dataBean != null) {
                // Tapping a row that is already selected does nothing, so a selection cannot be
                // cleared by tapping it again.
                if (dataBean.isSelect == false) {
                    dataBean.isSelect = true
                    notifyItemChanged(holder.layoutPosition)
                    //记录上一位置，最后更改
                    if (prePosition != -1) {
                        // Example: with row 2 selected (prePosition 2), tapping row 5 turns row 5
                        // on and refreshes it, clears row 2 and refreshes it, then stores 5.
                        data[prePosition]?.isSelect = false
                        notifyItemChanged(prePosition)
                    }
                    prePosition = holder.layoutPosition
                    // Reports the item captured when the row was bound, not the dataBean read at
                    // click time.
                    onListener.invoke(item)
                }
            }
        }
    }
}
