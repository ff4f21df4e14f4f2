/*
 * Shows skill levels as a single-choice list. Each row's colours follow its isChecked flag.
 * Tapping an unchecked row checks it, unchecks the row at prePosition and passes the row's id and
 * title to onListener. setSelectItem sets the choice by id without calling the listener.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.SkillLevelBean
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R

class SkillLevelAdapter(private val onListener: (memberId: String, memberName: String) -> Unit) :
    BaseQuickAdapter<SkillLevelBean, BaseViewHolder>(R.layout.item_skill_level) {

    /**
     * Position of the last checked row, or -1 if none is known; the next tap unchecks this row.
     */
    private var prePosition = -1
    override fun convert(holder: BaseViewHolder, item: SkillLevelBean) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        holder.setText(R.id.tvTitle, item.title ?: "")
        val layoutRoot = holder.getView<ShapeConstraintLayout>(R.id.layoutRoot)
        // Only a false flag gets bg_color, and only a true flag gets white text, so a null flag
        // shows the pink fill with dark text.
        layoutRoot?.getShapeBuilder()
            ?.setShapeSolidColor(if (item.isChecked == false) ContextCompat.getColor(context,R.color.bg_color) else  ContextCompat.getColor(context,R.color.color_F48FD8))
            ?.into(layoutRoot)

        tvTitle?.setTextColor(ContextCompat.getColor(context, if (item.isChecked == true) R.color.white else R.color.color_333))
        layoutRoot?.setOnClickListener {
            val bean = data[holder.layoutPosition]
            // Rows whose flag is true or null ignore taps.
            if (bean.isChecked == false) {
                bean.isChecked = true
                notifyItemChanged(holder.layoutPosition)
                //移除之前选择的
                if (prePosition != -1) {
                    data[prePosition].isChecked = false
                    notifyItemChanged(prePosition)
                }
                prePosition = holder.layoutPosition
                //点击事件
                onListener.invoke(item.id?:"", item.title?:"")
            }
        }
    }

    /**
     * Never clears other rows; with several matching ids, prePosition ends on the last one.
     */
    fun setSelectItem(level: String) {
        for ((position,item) in data.withIndex()) {
            if (level == item.id){
                prePosition = position
                item.isChecked = true
                notifyItemChanged(position)
            }
        }
    }
}
