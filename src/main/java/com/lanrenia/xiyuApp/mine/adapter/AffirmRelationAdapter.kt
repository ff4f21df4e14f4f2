/*
 * Shows relation options as a single-choice list, each with an icon, a name and a price in 金币.
 * prePosition holds the index of the last selected row. A tap on an unselected row selects it,
 * clears the row at prePosition, rebinds both rows and calls onListener. A tap on the row that is
 * already selected does nothing. Selected rows get a pink gradient with a pink stroke, and other
 * rows are drawn all white.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.RelationBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.helper.ShapeGradientAngle
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R

class AffirmRelationAdapter(private val onListener: ((it: RelationBean) -> Unit)) :
    BaseQuickAdapter<RelationBean, BaseViewHolder>(R.layout.item_affirm_relation) {

    /**
     * -1 means no selection is recorded. If the data arrives with a row already selected, the
     * caller must set this, or that row will stay selected after another tap.
     */
    var prePosition = -1
    /**
     * The JvmName keeps this function from clashing on the JVM with the setter generated for the
     * prePosition property.
     */
    @JvmName("setPrePositionFun") fun setPrePosition(prePosition: Int) { this.prePosition = prePosition }
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Clears this view's pending Glide request, so a late image cannot land on a view that is
        // reused for another row.
        holder.getViewOrNull<RoundedImageView>(R.id.userHead)?.let {
            Glide.with(BaseLibSDK.context).clear(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RelationBean) {

        // A null icon URL is passed as an empty string.
        GlideUtils.loadUrl(
            BaseLibSDK.context,
            item.relationIconLarge ?: "", holder.getView<ImageView>(R.id.userHead)
        )
        holder.setText(R.id.tvName, item.relationName ?: "")
            .setText(R.id.tvPrice, "${item.price}金币")

        val itemLayout =
            holder.getViewOrNull<ShapeConstraintLayout>(R.id.itemLayout)
        // The unselected branch sets the solid fill, the stroke and both gradient colours to
        // white.
        if (item.isSelect) {
            itemLayout?.apply {
                shapeBuilder
                    ?.setShapeStrokeColor(Color.parseColor("#F48FD8"))
                    ?.setShapeStrokeWidth(1)
                    ?.setShapeGradientEndColor(ContextCompat.getColor(BaseLibSDK.context,R.color.white))

                    ?.setShapeGradientAngle(ShapeGradientAngle.TOP_BOTTOM)
                    ?.setShapeGradientStartColor(Color.parseColor("#FEC9EF"))
                    ?.into(this)
            }
        } else {
            itemLayout?.apply {
                shapeBuilder
                    ?.setShapeSolidColor(ContextCompat.getColor(BaseLibSDK.context,R.color.white))
                    ?.setShapeStrokeColor(ContextCompat.getColor(BaseLibSDK.context,R.color.white))
                    ?.setShapeStrokeWidth(1)
                    ?.setShapeGradientAngle(ShapeGradientAngle.TOP_BOTTOM)
                    ?.setShapeGradientEndColor(ContextCompat.getColor(BaseLibSDK.context,R.color.white))
                    ?.setShapeGradientStartColor(ContextCompat.getColor(BaseLibSDK.context,R.color.white))
                    ?.into(this)
            }
        }
        holder.getView<ShapeConstraintLayout>(R.id.itemLayout)?.setOnClickListener {
            // The bean is read from data by the row's current layout position when it is tapped.
            val bean = data[holder.layoutPosition]
            if (!bean.isSelect) {
                bean.isSelect = true
                notifyItemChanged(holder.layoutPosition)

                // Example: with prePosition 2, a tap on row 5 selects row 5, clears row 2, rebinds
                // both rows and then sets prePosition to 5.
                if (prePosition != -1) {
                    data[prePosition].isSelect = false
                    notifyItemChanged(prePosition)
                }
                prePosition = holder.layoutPosition
                // The listener fires only when the selection changes.
                onListener.invoke(item)
            }
        }
    }
}
