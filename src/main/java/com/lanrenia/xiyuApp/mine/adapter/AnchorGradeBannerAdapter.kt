/*
 * Binds one banner card for each anchor grade level and compares each card's grade with mGrade to
 * show it as passed, current or not yet reached. onCreateHolder inflates the card layout, and
 * BannerViewHolder looks up its views once per holder. onBindView parses the card's extJson for
 * two more image URLs, loads four images, builds the score and upgrade texts, tints the texts with
 * the card's font color and fills the progress bar. Every bind reads mGrade, so changing it only
 * affects cards that are bound afterwards.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter
import com.lanrenia.baselib.bean.AnchorGradeDeployBean
import com.lanrenia.baselib.bean.AnchorGradeExtBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GradientProgressBarHelper
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.xiyuApp.R

class AnchorGradeBannerAdapter : BannerAdapter<AnchorGradeDeployBean, AnchorGradeBannerAdapter.BannerViewHolder>(null) {

    /**
     * The grade treated as current. Cards with a lower grade show as passed with a full bar and no
     * texts, and cards with a higher grade show as locked with an empty bar.
     */
    var mGrade = 1

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imgAnchorGradeBg:AppCompatImageView = view.findViewById(R.id.imgAnchorGradeBg)
        var imgAnchorGrade:AppCompatImageView = view.findViewById(R.id.imgAnchorGrade)
        var imgAnchorMedal:AppCompatImageView = view.findViewById(R.id.imgAnchorMedal)
        var ivGo:AppCompatImageView = view.findViewById(R.id.ivGo)
        var tvScore:TextView = view.findViewById(R.id.tvScore)
        var tvUpgrade:TextView = view.findViewById(R.id.tvUpgrade)
        var tvStartGrade:TextView = view.findViewById(R.id.tvStartGrade)
        var tvStartGradeNum:TextView = view.findViewById(R.id.tvStartGradeNum)
        var tvEndGrade:TextView = view.findViewById(R.id.tvEndGrade)
        var tvEndGradeNum:TextView = view.findViewById(R.id.tvEndGradeNum)
        var progress: ProgressBar = view.findViewById(R.id.progress)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // The non-null assertion throws if the banner passes no parent, because the inflater needs
        // its context.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.layout_banner_anchor_grade, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: AnchorGradeDeployBean,
        position: Int,
        size: Int
    ) {
        // The parsed ext object is nullable, so the name and button images below fall back to an
        // empty URL when it or its fields are missing.
        val extData = GsonUtil.toObject(data.extJson, AnchorGradeExtBean::class.java)
        GlideUtils.loadUrl(holder.imgAnchorGradeBg.context,data.cardImg,holder.imgAnchorGradeBg)
        GlideUtils.loadUrl(holder.imgAnchorMedal.context,data.icon,holder.imgAnchorMedal)
        GlideUtils.loadUrl(holder.imgAnchorGrade.context,extData?.name?:"",holder.imgAnchorGrade)
        GlideUtils.loadUrl(holder.ivGo.context,extData?.button?:"",holder.ivGo)
        // This is the remaining distance to the next grade. For example, maxScore 1000 and score
        // 750 give 250.
        var nextScore = (data.maxScore - data.score).toInt()
        // A passed grade shows no score text, the current grade shows its own score, and a higher
        // grade shows lastMaxScore as the points it requires.
        val score = if (data.grade < mGrade) {
            ""
        } else if (data.grade == mGrade) {
            "当前积分值:${data.score}"
        } else {
            "达到该等级需要积分:${data.lastMaxScore}"
        }
        // Grade 4 is the top level: it shows the points needed to keep it instead of a next level
        val upgrade = if (data.grade < mGrade) {
            ""
        } else if (data.grade == 4 ) {
            "满级不可晋升，V4保级需要${data.minScore.toInt()}积分"
        }else if (data.grade == mGrade ) {
            // Grade 4 is checked first, so only a current card below grade 4 reaches this branch.
            // The value is clamped because a score above maxScore would go negative: score 1200
            // against maxScore 1000 gives -200, which is shown as 0.
            if (nextScore<0){
                nextScore = 0
            }
            "距离下个等级还需${nextScore}积分"
        }
        else {
            "暂无积分进度"
        }
        holder.tvStartGradeNum.text = data.grade.toString()
        // For grade 4, both end labels read 满级 instead of "V" plus the next number. For example,
        // grade 2 shows V 3.
        holder.tvEndGradeNum.text = if (data.grade==4) "满级" else (data.grade+1).toString()
        holder.tvEndGrade.text = if (data.grade==4) "满级" else "V"
        // INVISIBLE rather than GONE keeps the button's space, so passed cards keep the same
        // layout.
        holder.ivGo.visibility = if (data.grade<mGrade) View.INVISIBLE else View.VISIBLE
        holder.tvScore.text = score
        holder.tvUpgrade.text = upgrade
        // Color.parseColor throws IllegalArgumentException if fontColor is not a valid color
        // string, and the same value is parsed for all six texts.
        holder.tvStartGradeNum.setTextColor(Color.parseColor(data.fontColor))
        holder.tvStartGrade.setTextColor(Color.parseColor(data.fontColor))
        holder.tvEndGradeNum.setTextColor(Color.parseColor(data.fontColor))
        holder.tvEndGrade.setTextColor(Color.parseColor(data.fontColor))
        holder.tvScore.setTextColor(Color.parseColor(data.fontColor))
        holder.tvUpgrade.setTextColor(Color.parseColor(data.fontColor))
        // Both visibilities are set on every bind because holders are reused, so a card bound
        // after a grade 4 card would otherwise keep its number hidden.
        holder.tvEndGrade.visibility = View.VISIBLE
        if (data.grade==4) {
            holder.tvEndGradeNum.visibility = View.GONE
        }else{
            holder.tvEndGradeNum.visibility = View.VISIBLE
        }
        // The bar is measured against maxScore. A current card with score 750 of 1000 fills three
        // quarters of it.
        holder.progress.max = data.maxScore.toInt()
        if (data.grade<mGrade){
            holder.progress.progress = data.maxScore.toInt()
        }else if (data.grade == mGrade){
            holder.progress.progress = data.score.toInt()
        }else{
            holder.progress.progress = 0
        }
        // Passing progressColor as both gradient ends gives a single-color bar on a light gray
        // track.
        GradientProgressBarHelper.setGradientCustomColor(holder.progress,data.progressColor,data.progressColor, bgColor = Color.parseColor("#E1E1E1"))
    }
}
