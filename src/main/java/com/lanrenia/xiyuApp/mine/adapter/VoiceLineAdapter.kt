/*
 * Renders each voice-line option as a tag whose colors show whether it is selected, then sets its
 * name, or empty text when the name is null.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.VoiceLineBean
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

class VoiceLineAdapter : BaseQuickAdapter<VoiceLineBean, BaseViewHolder>(R.layout.item_voiceline) {

    override fun convert(holder: BaseViewHolder, item: VoiceLineBean) {
        val tvTag = holder.getView<ShapeTextView>(R.id.tvTitle)
        // Selected tags get a white fill with purple text and stroke. Unselected ones use the same
        // grey for fill and stroke, so no border shows. If shapeBuilder is null, only the text
        // color changes.
        if (item?.isSelect == true) {
            tvTag.setTextColor(Color.parseColor("#7D59D0"))
            tvTag.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FFFFFF"))
                ?.setShapeStrokeColor(Color.parseColor("#7D59D0"))
                ?.into(tvTag)

        } else {
            tvTag.setTextColor(Color.parseColor("#999999"))
            tvTag.shapeBuilder?.setShapeSolidColor(Color.parseColor("#F0F0F0"))
                ?.setShapeStrokeColor(Color.parseColor("#F0F0F0"))
                ?.into(tvTag)
        }

        (item?.name ?: "").also { tvTag.text = it }
    }
}
