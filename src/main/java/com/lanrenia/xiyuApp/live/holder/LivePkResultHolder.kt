/*
 * Shows a centered dialog with the result of a two-side PK: a header avatar, penalty text, result
 * icons, each side's value, a weighted pair of progress bars and a row of member avatars per side.
 * show inflates the layout and caches its views on the first call, then reuses the dialog and
 * refreshes every view on later calls. Side a fills the red views and side b the blue ones. show
 * stores both values in fields before calculateWeights reads them, so the split always matches the
 * latest bean.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanrenia.baselib.base.BaseCenterDialog
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LiveHotUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.zhy.view.flowlayout.FlowLayout

class LivePkResultHolder(
    private val activity: Activity?,
    private val liveInfoResult: RoomDetailsBean?
) {
    private var tvChengFa: TextView? = null
    private var chengFALayout: View? = null
    private var redProgress: ShapeTextView? = null
    private var blueProgress: ShapeTextView? = null
    private var tvRedPro: TextView? = null
    private var tvBluePro: TextView? = null
    private var redFL: FlowLayout? = null
    private var blueFL: FlowLayout? = null
    /**
     * Null until the first show; afterwards it is the same dialog, shown again on each call.
     */
    var dialog: AlertDialog? = null
    /**
     * Written by show just before calculateWeights; always 0 or more after clamping.
     */
    private var bluePKValue = 0
    private var redPKValue = 0
    private var pkResultIcon1: AppCompatImageView? = null
    private var pkResultIcon2: AppCompatImageView? = null
    private var pkResultIcon3: AppCompatImageView? = null
    private var icon: AppCompatImageView? = null

    fun isShowing(): Boolean = dialog?.isShowing ?: false

    fun show(bean: MaiWeiBean, inMaiPos: Int, curRoomId: String) {
        activity ?: return
        // Showing a dialog on a finishing or destroyed activity is skipped entirely.
        if (activity.isFinishing || activity.isDestroyed) return

        // A null dialog means views have never been bound, so this branch is the only place the
        // view fields are filled.
        val dialog = this.dialog
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.live_pk_result_layout, null)
            tvChengFa = view.findViewById(R.id.tvChengFa)
            chengFALayout = view.findViewById(R.id.chengFALayout)
            redProgress = view.findViewById(R.id.redProgress)
            blueProgress = view.findViewById(R.id.blueProgress)
            tvRedPro = view.findViewById(R.id.tvRedPro)
            tvBluePro = view.findViewById(R.id.tvBluePro)
            redFL = view.findViewById(R.id.redFL)
            blueFL = view.findViewById(R.id.blueFL)
            pkResultIcon1 = view.findViewById(R.id.pkResultIcon1)
            pkResultIcon2 = view.findViewById(R.id.pkResultIcon2)
            pkResultIcon3 = view.findViewById(R.id.pkResultIcon3)
            icon = view.findViewById(R.id.icon)

            view.findViewById<View>(R.id.ivClose)?.setOnClickListener {
                this.dialog?.dismiss()
            }

            val rootView = view.findViewById<View>(R.id.rootView)
            if (rootView.layoutParams is ViewGroup.MarginLayoutParams) {
                val lp: ViewGroup.MarginLayoutParams =
                    rootView.layoutParams as ViewGroup.MarginLayoutParams
                lp.marginStart = AppUtil.dp2px(activity, 37)
                lp.marginEnd = AppUtil.dp2px(activity, 37)
                // Width is the screen width less 37dp on each side, matching the two margins.
                lp.width = AppUtil.getScreenWidth(activity) - AppUtil.dp2px(activity, 37) * 2
                rootView.layoutParams = lp
            }

            this.dialog = BaseCenterDialog(activity, view, isCancle = true)
                .createAndShowDialog()
        } else {
            dialog.show()
        }

        // Loads the room's himg as a circle with a 1dp white border; an absent himg is passed as
        // an empty string.
        GlideUtils.loadCircleWithBorderUrl(
            BaseLibSDK.getContext(),
            liveInfoResult?.himg ?: "",
            icon!!,
            AppUtil.dp2px(activity, 1),
            Color.parseColor("#FFFFFF")
        )

        LogUtil.e("PK结果-->", "roomId1= ${bean.roomId1}" + " roomId2= ${bean.roomId2}")

        chengFALayout?.apply {
            // The penalty block is hidden when pkcontent is null or empty.
            visibility = if (bean.pkcontent?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }
        tvChengFa?.apply {
            text = bean.pkcontent ?: ""
        }
        LogUtil.e("PK结果普通", "LivePkResultHolder---> ${bean.pksy} ${bean.pktype} $inMaiPos")
        // Code "1" and "2" show two icons in mirrored order, and "3" shows a single icon. Any
        // other value leaves the icons as the previous show set them.
        when (bean.pksy) {
            "1" -> {
                pkResultIcon1?.visibility = View.VISIBLE
                pkResultIcon2?.visibility = View.VISIBLE
                pkResultIcon3?.visibility = View.GONE
                pkResultIcon1?.setImageResource(R.mipmap.ic_pk_result1)
                pkResultIcon2?.setImageResource(R.mipmap.ic_pk_result3)
            }

            "2" -> {
                pkResultIcon1?.visibility = View.VISIBLE
                pkResultIcon2?.visibility = View.VISIBLE
                pkResultIcon3?.visibility = View.GONE
                pkResultIcon1?.setImageResource(R.mipmap.ic_pk_result3)
                pkResultIcon2?.setImageResource(R.mipmap.ic_pk_result1)
            }

            "3" -> {
                pkResultIcon1?.visibility = View.GONE
                pkResultIcon2?.visibility = View.GONE
                pkResultIcon3?.visibility = View.VISIBLE
                pkResultIcon3?.setImageResource(R.mipmap.ic_pk_result2)
            }
        }
        // Null beike displays as "0".
        tvRedPro?.apply {
            val beike = bean.a?.beike ?: "0"
            text = LiveHotUtils.formatLiveHot(beike)
        }
        tvBluePro?.apply {
            val beike = bean.b?.beike ?: "0"
            text = LiveHotUtils.formatLiveHot(beike)
        }
        // toInt throws on a non-numeric beike. The catch logs it, so bars and avatar rows may stay
        // from the previous show while the value texts above are already updated.
        try {
            // Negative values are clamped to 0 so the weight split never sees them.
            redPKValue = bean.a?.beike?.toInt()?.coerceAtLeast(0) ?: 0
            bluePKValue = bean.b?.beike?.toInt()?.coerceAtLeast(0) ?: 0
            val (red, blue) = calculateWeights()
            redProgress?.setHorizontalWeight(red.toFloat())
            blueProgress?.setHorizontalWeight(blue.toFloat())
            // The dialog is reused, so old avatar rows must be cleared before adding new ones.
            redFL?.removeAllViews()
            blueFL?.removeAllViews()
            bean.a?.list?.forEach {
                val marginStart = AppUtil.dp2px(activity, 15)
                val child =
                    View.inflate(activity, R.layout.live_2v2_result_layout, null)
                child.findViewById<View>(R.id.ivEmpty).apply {
                    visibility = View.VISIBLE
                }
                child.findViewById<View>(R.id.contentLayout).apply {
                    val lp: ViewGroup.MarginLayoutParams =
                        layoutParams as ViewGroup.MarginLayoutParams
                    lp.marginStart = marginStart
                    layoutParams = lp
                }
                child.findViewById<View>(R.id.ivHG).apply {
                    // The crown on red members shows only for pksy "1". INVISIBLE keeps its space
                    // so rows stay aligned.
                    visibility = if (bean.pksy == "1") View.VISIBLE else View.INVISIBLE
                }
                val ivUserAvatar = child.findViewById<ImageView>(R.id.ivUserAvatar)
                GlideUtils.loadCircleWithBorderUrl(
                    activity,
                    it.headimg ?: "",
                    ivUserAvatar,
                    AppUtil.dp2px(activity, if (bean.pksy == "1") 1 else 0),
                    Color.parseColor("#FCD012")
                )
                redFL?.addView(child)
            }
            bean.b?.list?.forEach {
                val marginStart = AppUtil.dp2px(activity, 15)
                val child =
                    View.inflate(activity, R.layout.live_2v2_result_layout, null)
                child.findViewById<View>(R.id.ivEmpty).apply {
                    visibility = View.VISIBLE
                }
                child.findViewById<View>(R.id.contentLayout).apply {
                    val lp: ViewGroup.MarginLayoutParams =
                        layoutParams as ViewGroup.MarginLayoutParams
                    lp.marginStart = marginStart
                    layoutParams = lp
                }
                child.findViewById<View>(R.id.ivHG).apply {
                    // Mirror of the red rule: the crown and border mark blue members only when
                    // pksy is "2".
                    visibility = if (bean.pksy == "2") View.VISIBLE else View.INVISIBLE
                }
                val ivUserAvatar = child.findViewById<ImageView>(R.id.ivUserAvatar)
                GlideUtils.loadCircleWithBorderUrl(
                    activity,
                    it.headimg ?: "",
                    ivUserAvatar,
                    AppUtil.dp2px(activity, if (bean.pksy == "2") 1 else 0),
                    Color.parseColor("#FCD012")
                )
                blueFL?.addView(child)
            }
        } catch (e: Exception) {
            LogUtil.d("pk结果异常", "-->$e")
        }
    }

    /**
     * Only has an effect when the view sits directly in a ConstraintLayout; otherwise the weight
     * is silently ignored.
     */
    fun View.setHorizontalWeight(weight: Float) {
        val lp = layoutParams
        if (lp is ConstraintLayout.LayoutParams) {
            lp.horizontalWeight = weight
            requestLayout()
        }
    }

    /**
     * The two bar weights normally add up to this total.
     */
    private val totalWeight = 8
    private val minWeight = 1

    // 按双方PK值分配进度条的横向权重，每方至少为minWeight
    private fun calculateWeights(): Pair<Int, Int> {
        // With both values 0, the bars split evenly. With one value 0, that side still gets
        // minWeight, giving 1 and 7.
        if (redPKValue == 0 && bluePKValue == 0) return Pair(5, 5)
        if (redPKValue == 0) return Pair(minWeight, totalWeight - minWeight)
        if (bluePKValue == 0) return Pair(totalWeight - minWeight, minWeight)
        val total = redPKValue + bluePKValue
        val redRatio = redPKValue.toFloat() / total
        val blueRatio = bluePKValue.toFloat() / total

        // Truncation can drop a side to 0, so minWeight restores it. Example: red 1, blue 99 gives
        // 0.08→0→1 and 7.92→7, summing to 8.
        var redWeight = (redRatio * totalWeight).toInt().coerceAtLeast(minWeight)
        var blueWeight = (blueRatio * totalWeight).toInt().coerceAtLeast(minWeight)
        val sum = redWeight + blueWeight

        // Units lost to truncation go to the larger side, and ties go to blue. Example: red 45,
        // blue 55 gives 3 and 4, then blue becomes 5 for a sum of 8.
        if (sum < totalWeight) {
            val diff = totalWeight - sum
            if (redRatio > blueRatio) {
                redWeight += diff
            } else {
                blueWeight += diff
            }
        } else if (sum > totalWeight) {
            // If raising a side to minWeight pushed the sum over 8, the excess is taken back from
            // the side whose ratio is not smaller.
            val diff = sum - totalWeight
            if (redRatio < blueRatio) {
                redWeight -= diff
            } else {
                blueWeight -= diff
            }
        }
        return Pair(redWeight, blueWeight)
    }
}
