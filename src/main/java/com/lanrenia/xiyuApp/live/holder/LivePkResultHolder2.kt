/*
 * Shows a centred dialog with a PK result: a win/lose or draw layout, each side's formatted score,
 * a red/blue split bar and each side's overlapping member avatars. The holder keeps one dialog and
 * its child views, inflated on the first show and reused on later calls. show parses both scores
 * into redPKValue and bluePKValue, and calculateWeights reads them. The resulting pair becomes
 * horizontal weights through the setHorizontalWeight extension. The score fields must be set
 * before calculateWeights runs, because it reads no arguments.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseCenterDialog
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LiveHotUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean

class LivePkResultHolder2(private val activity: Activity?, private val liveInfoResult: RoomDetailsBean?) {
    /**
     * Stays null until the first successful show; after that the same dialog is shown again
     * instead of rebuilt.
     */
    var dialog: AlertDialog? = null

    private var icon: RoundedImageView? = null
    private var layoutBg: ConstraintLayout? = null
    private var layoutDraw: ConstraintLayout? = null
    private var layoutResult: ConstraintLayout? = null
    private var redProgress: ShapeTextView? = null
    private var blueProgress: ShapeTextView? = null
    private var layoutResult1: ConstraintLayout? = null
    private var layoutResult3: ConstraintLayout? = null
    private var tvRedPro: TextView? = null
    private var tvBluePro: TextView? = null
    private var iconDraw: RoundedImageView? = null
    private var llredLayout: FrameLayout? = null
    private var llblueLayout: FrameLayout? = null
    private var llResult1Layout: FrameLayout? = null
    private var llResult3Layout: FrameLayout? = null
    private var iconResult1: RoundedImageView? = null
    private var iconResult3: RoundedImageView? = null
    /**
     * Reports false before any dialog exists, so callers need no null check.
     */
    fun isShowing(): Boolean {
        return dialog?.isShowing?:false
    }

    /**
     * The target sum for both bar weights whenever either side has a positive score.
     */
    private val totalWeight = 8 // 总权重
    private val minWeight = 1   // 最小权重
    /**
     * Parsed scores shared between show and calculateWeights; they are overwritten on every show.
     */
    private var redPKValue = 0
    private var bluePKValue = 0

    /**
     * Does nothing when the activity is null, finishing or destroyed, so a late call after the
     * screen closes creates no window.
     */
    fun show(bean: MaiWeiBean, inMaiPos: Int) {
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // Views are looked up only once, so every later branch relies on the fields filled
            // here staying bound to this dialog.
            if (dialog == null) {
                val view = View.inflate(activity, R.layout.live_pk_result_layout2, null)
                icon = view.findViewById(R.id.icon)
                layoutBg = view.findViewById(R.id.layoutBg)
                layoutDraw = view.findViewById(R.id.layoutDraw)
                layoutResult = view.findViewById(R.id.layoutResult)

                layoutResult1 = view.findViewById(R.id.layoutResult1)
                layoutResult3 = view.findViewById(R.id.layoutResult3)
                redProgress = view.findViewById(R.id.redProgress)
                blueProgress = view.findViewById(R.id.blueProgress)
                tvRedPro = view.findViewById(R.id.tvRedPro)
                tvBluePro = view.findViewById(R.id.tvBluePro)
                iconDraw = view.findViewById(R.id.iconDraw)
                llredLayout = view.findViewById(R.id.llredLayout)
                llblueLayout = view.findViewById(R.id.llblueLayout)

                llResult1Layout = view.findViewById(R.id.llResult1Layout)
                llResult3Layout = view.findViewById(R.id.llResult3Layout)

                iconResult1 = view.findViewById(R.id.iconResult1)
                iconResult3 = view.findViewById(R.id.iconResult3)
                dialog = BaseCenterDialog(activity, view, false, true, false).createAndShowDialog()
                DialogHelper.setBg(activity, dialog!!, 0.9)
            } else {
                dialog?.show()
                DialogHelper.setBg(activity, dialog!!, 0.9)
            }
            // icon is non-null here because it was filled when the dialog was first built.
            GlideUtils.loadCircleUrl(BaseLibSDK.getContext(), liveInfoResult?.himg ?: "", icon!!, R.mipmap.ic_head)

            // Any pksy other than "1", "2" or "3" leaves the layout from the previous show in
            // place. A blue win swaps the win and lose images between the two slots, so slot 1
            // keeps red's avatars and slot 3 keeps blue's.
            when (bean.pksy) {
                "1" -> {//红方胜利1
                    layoutBg?.setBackgroundResource(R.mipmap.icon_pk_end_bg1)
                    layoutDraw?.visibility = View.GONE
                    iconDraw?.visibility = View.GONE
                    layoutResult?.visibility = View.VISIBLE
                    iconResult1?.setImageResource(R.mipmap.ic_pk_result1)
                    iconResult3?.setImageResource((R.mipmap.ic_pk_result3))
                    layoutResult1?.setBackgroundResource(R.mipmap.icon_result_bg1)
                    layoutResult3?.setBackgroundResource(R.mipmap.icon_result_bg3)

                }

                "2" -> {//蓝方胜利2
                    layoutBg?.setBackgroundResource(R.mipmap.icon_pk_end_bg1)
                    layoutDraw?.visibility = View.GONE
                    iconDraw?.visibility = View.GONE
                    layoutResult?.visibility = View.VISIBLE
                    iconResult1?.setImageResource(R.mipmap.ic_pk_result3)
                    iconResult3?.setImageResource((R.mipmap.ic_pk_result1))
                    layoutResult1?.setBackgroundResource(R.mipmap.icon_result_bg3)
                    layoutResult3?.setBackgroundResource(R.mipmap.icon_result_bg1)

                }

                "3" -> {//平局3
                    layoutBg?.setBackgroundResource(R.mipmap.icon_pk_end_bg2)
                    layoutResult?.visibility = View.GONE
                    layoutDraw?.visibility = View.VISIBLE
                    iconDraw?.visibility = View.VISIBLE
                }
            }
            // The displayed text and the bar weights both come from beike, but only the weights go
            // through the integer parsing below.
            tvRedPro?.text = LiveHotUtils.formatLiveHot(bean.a?.beike ?: "0")
            tvBluePro?.text = LiveHotUtils.formatLiveHot(bean.b?.beike ?: "0")
            // "12.7" gives 12, text that is not a number gives 0, and a negative value is raised
            // to 0, so the bar weights never see a negative score.
            redPKValue = bean.a?.beike?.toDoubleOrNull()?.toInt()?.coerceAtLeast(0) ?: 0
            bluePKValue = bean.b?.beike?.toDoubleOrNull()?.toInt()?.coerceAtLeast(0) ?: 0
            // Example: red 300 and blue 100 give weights (6, 2), so red fills three quarters of
            // the bar.
            val (redWeight, blueWeight) = calculateWeights()
            redProgress?.setHorizontalWeight(redWeight.toFloat())
            blueProgress?.setHorizontalWeight(blueWeight.toFloat())

            // The dialog is reused, so without clearing, avatars from earlier results would pile
            // up in the containers.
            llredLayout?.removeAllViews()
            llblueLayout?.removeAllViews()
            llResult1Layout?.removeAllViews()
            llResult3Layout?.removeAllViews()

            // Each avatar is 30dp square, with a left margin of i*10 dp. The icons at 0, 10 and
            // 20dp overlap, each covering two thirds of the one before. A draw puts red avatars in
            // llredLayout; otherwise they go in llResult1Layout.
            bean.a?.list?.forEachIndexed { i, mainVoiceHomeBean ->
                val view = View.inflate(BaseLibSDK.getContext(), R.layout.item_pk_result_user_layout, null)
                val userIcon = view.findViewById<RoundedImageView>(R.id.userIcon)
                GlideUtils.loadUrl(BaseLibSDK.getContext(), mainVoiceHomeBean?.headimg ?: "", userIcon, R.mipmap.ic_head)
                val params = FrameLayout.LayoutParams(
                    AppUtil.dp2px(BaseLibSDK.getContext(), 30),
                    AppUtil.dp2px(BaseLibSDK.getContext(), 30)
                )
                if (i != 0) {
                    params.setMargins(AppUtil.dp2px(BaseLibSDK.getContext(), i * 10), 0, 0, 0)
                }
                if (bean.pksy == "3") {
                    llredLayout?.addView(view, params)
                } else {
                    llResult1Layout?.addView(view, params)

                }

            }
            // Same stacking for blue members, into llblueLayout on a draw or llResult3Layout
            // otherwise.
            bean.b?.list?.forEachIndexed { i, mainVoiceHomeBean ->
                val view = View.inflate(BaseLibSDK.getContext(), R.layout.item_pk_result_user_layout, null)
                val userIcon = view.findViewById<RoundedImageView>(R.id.userIcon)
                GlideUtils.loadUrl(BaseLibSDK.getContext(), mainVoiceHomeBean?.headimg ?: "", userIcon, R.mipmap.ic_head)
                val params = FrameLayout.LayoutParams(
                    AppUtil.dp2px(BaseLibSDK.getContext(), 30),
                    AppUtil.dp2px(BaseLibSDK.getContext(), 30)
                )
                if (i != 0) {
                    params.setMargins(AppUtil.dp2px(BaseLibSDK.getContext(), i * 10), 0, 0, 0)
                }
                if (bean.pksy == "3") {
                    llblueLayout?.addView(view, params)
                } else {
                    llResult3Layout?.addView(view, params)

                }

            }
        }
    }


    /**
     * Changes only views whose layout params belong to ConstraintLayout; any other view is left
     * untouched. requestLayout makes the new weight take effect.
     */
    fun View.setHorizontalWeight(weight: Float) {
        val layoutParams = this.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.horizontalWeight = weight
            this.requestLayout()
        }
    }
    /**
     * Turns the two stored scores into integer bar weights so the bar is never empty on one side
     * unless both are zero.
     */
    private fun calculateWeights(): Pair<Int, Int> {
        return when {
            // The only case that returns an equal split; it does not use totalWeight.
            redPKValue == 0 && bluePKValue == 0 -> {
                // 双方都为0时各占一半
                Pair(5, 5)
            }

            // Red zero with blue positive gives (1, 7), keeping a sliver of red visible.
            redPKValue == 0 -> {
                // 红方为0，蓝方占大头，红方保留最小权重
                Pair(minWeight, totalWeight - minWeight)
            }

            // Blue zero with red positive gives (7, 1).
            bluePKValue == 0 -> {
                // 蓝方为0，红方占大头，蓝方保留最小权重
                Pair(totalWeight - minWeight, minWeight)
            }

            else -> {
                // 正常比例计算
                val total = (redPKValue + bluePKValue).toFloat()
                // Both scores are positive here, so total is never zero.
                val redRatio = redPKValue / total
                val blueRatio = bluePKValue / total

                // 转换为整数权重并确保不小于最小权重
                var redWeight = (totalWeight * redRatio).toInt().coerceAtLeast(minWeight)
                // Each weight is floored, then raised to minWeight. Example: red 1 and blue 100
                // give 0.079 and 7.92, which become 1 and 7.
                var blueWeight = (totalWeight * blueRatio).toInt().coerceAtLeast(minWeight)

                // 调整到总权重为8
                val sum = redWeight + blueWeight
                // Flooring can lose a unit. Example: red 1 and blue 2 give 2.67 and 5.33, floored
                // to 2 and 5, sum 7. The missing 1 goes to blue, giving (2, 6). When the ratios
                // are equal, the remainder goes to blue.
                if (sum < totalWeight) {
                    // 权重不足，哪个比例大分配给哪个
                    val remaining = totalWeight - sum
                    if (redRatio > blueRatio) {
                        redWeight += remaining
                    } else {
                        blueWeight += remaining
                    }
                } else if (sum > totalWeight) {
                    // 权重超出，从小的那个减少
                    val over = sum - totalWeight
                    if (redRatio < blueRatio) {
                        redWeight -= over
                    } else {
                        blueWeight -= over
                    }
                }

                // After the top-up, the pair in this branch sums to totalWeight.
                Pair(redWeight, blueWeight)
            }
        }
    }
}
