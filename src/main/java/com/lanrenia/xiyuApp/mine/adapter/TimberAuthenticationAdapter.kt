/*
 * Renders voice-timbre options as chips whose colours switch on isSelect: purple fill with white
 * text when true, and light fill with grey text otherwise, including null.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.VoiceLineBean
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

//音色认证
class TimberAuthenticationAdapter :
    BaseQuickAdapter<VoiceLineBean, BaseViewHolder>(R.layout.item_timber_authentication) {
    override fun convert(holder: BaseViewHolder, item: VoiceLineBean) {
        val tvTitle = holder.getView<ShapeTextView>(R.id.tvTitle)
        if (item?.isSelect == true) {
            tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
            // The stroke matches the fill in both branches, so no separate border shows.
            tvTitle?.getShapeBuilder()
                ?.setShapeSolidColor(Color.parseColor("#7D59D0"))
                ?.setShapeStrokeColor(Color.parseColor("#7D59D0"))
                ?.into(tvTitle)
        } else {
            tvTitle.setTextColor(Color.parseColor("#666666"))
            tvTitle?.getShapeBuilder()
                ?.setShapeSolidColor(Color.parseColor("#F2F4FF"))
                ?.setShapeStrokeColor(Color.parseColor("#F2F4FF"))
                ?.into(tvTitle)
        }
        // A null name shows an empty chip rather than leftover text from a recycled holder.
        tvTitle.setText(item?.name ?: "")
    }
}
