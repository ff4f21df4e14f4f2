/*
 * Binds weekly task rows. Each row loads the task icon, fills a purple gradient progress bar with
 * progressValue out of targetValue, sets the done and undone markers from finishStatus, and shows
 * the score reward only while isWeekTask is true.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.WeeklyTask
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GradientProgressBarHelper
import com.lanrenia.xiyuApp.R

class AnchorTaskAdapter : BaseQuickAdapter<WeeklyTask,BaseViewHolder>(R.layout.item_anchor_task) {

    /**
     * When false, tvTaskScore is hidden in every row bound afterwards.
     */
    var isWeekTask = true
    override fun convert(holder: BaseViewHolder,item: WeeklyTask) {
        val imgIcon = holder.getView<AppCompatImageView>(R.id.imgTaskIcon)
        GlideUtils.loadUrl(imgIcon.context,item.icon?:"",imgIcon)
        val progress = holder.getView<ProgressBar>(R.id.progress)
        // A null target or progress counts as 0, so a task with no target shows an empty bar.
        progress.max = item.targetValue?.toInt()?:0
        progress.progress = item.progressValue?.toInt()?:0
        GradientProgressBarHelper.setGradientCustomColor(progress,"#D5B6FF","#B67DFF", bgColor = Color.parseColor("#E1E1E1"))
        holder.setText(R.id.tvTaskTitle,item.content?:"")
            .setText(R.id.tvTaskScore,"+${item.scoreLimit}")
            .setGone(R.id.imgUndone,(item.finishStatus != null && item.finishStatus==1))
            .setGone(R.id.imgAccomplish,(item.finishStatus != null && item.finishStatus==0))
            .setGone(R.id.tvTaskScore,!isWeekTask)
    }
}
