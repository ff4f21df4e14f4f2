/*
 * Shows a PK result dialog over an Activity, built once and then reused. The first show() inflates
 * live_pk_result_layout, caches its child views in fields and creates the dialog; later calls only
 * show it again and rewrite those views. show() takes one of two paths. When both room ids are
 * null or empty it reads pksy, pktype, pkcontent and the beike and list data reached through
 * bean.a and bean.b, checked against the caller's seat index; otherwise it reads sy, content, the
 * room values, images and names, checked against the current room id. Each path sets the result
 * icon, sizes two bars in proportion to two values and refills the red and blue FlowLayouts.
 * Because the same views survive between calls, each path resets whatever an earlier call may have
 * changed; for the same reason the icon's inflated top margin is saved and put back by
 * restorePkResultIconMargin.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.BigDecimalUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.LiveHotUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.FlowLayout
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

/**
 * Each instance holds at most one dialog, created lazily; with a null activity, show() does
 * nothing.
 */
class LivePkResultHolder(private val activity: Activity?) {

    /**
     * Wraps tvChengFa and is hidden whenever the chosen text is null or empty.
     */
    private var chengFALayout: View? = null
    private var tvChengFa: TextView? = null
    /**
     * Found under the ids blueLL and redLL; their widths are set from each value's share of the
     * shared bar width.
     */
    private var blueProgress: ShapeTextView? = null
    private var redProgress: ShapeTextView? = null

    /**
     * Show the two values as formatted text, while the bars show the same values as widths.
     */
    private var tvRedPro: TextView? = null
    private var tvBluePro: TextView? = null

    /**
     * Emptied and refilled with head views on every show, because the dialog and its views are
     * reused.
     */
    private var redFL: FlowLayout? = null
    private var blueFL: FlowLayout? = null

    private var pkResultIcon: AppCompatImageView? = null
    /**
     * Read once, when the dialog is first built. The "3" result branches overwrite the icon's top
     * margin, and restorePkResultIconMargin puts this value back.
     */
    private var pkResultIconTopMargin: Int = 0

    /**
     * Stays null until the first show() that passes the activity check, so isShowing() reports
     * false before then; after that the same dialog is only shown again.
     */
    var dialog: AlertDialog? = null

    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    /**
     * inMaiPos is used only on the same-room path, where -1 hides the icon and 0 to 7 choose its
     * image; curRoomId is used only on the cross-room path.
     */
    fun show(bean: MaiWeiBean, inMaiPos: Int, curRoomId: String) {
        // A finishing or destroyed activity cannot host a dialog window, so the call returns
        // without building or updating anything.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Inflation and view lookup happen only on the first call. Every later call reuses the
        // fields filled here, so nothing below may assume freshly inflated views.
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.live_pk_result_layout, null)
            tvChengFa = view.findViewById(R.id.tvChengFa)
            chengFALayout = view.findViewById(R.id.chengFALayout)

            redProgress = view.findViewById(R.id.redLL)
            blueProgress = view.findViewById(R.id.blueLL)

            tvRedPro = view.findViewById(R.id.tvRedPro)
            tvBluePro = view.findViewById(R.id.tvBluePro)

            redFL = view.findViewById(R.id.redFL)
            blueFL = view.findViewById(R.id.blueFL)

            pkResultIcon = view.findViewById(R.id.pkResultIcon)
            // Saved before any branch can change it; it falls back to 0 when the icon's params are
            // not margin params.
            pkResultIconTopMargin =
                (pkResultIcon?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            // Closing only dismisses the dialog; the object stays in the field, so the next show()
            // reuses it with the same views.
            view.findViewById<View?>(R.id.ivClose)?.setOnClickListener {
                dialog?.dismiss()
            }

            // Sets the content width to the screen width minus two side margins of
            // dip2px(activity, 37f). If getScreenWidth returns 1080 and dip2px returns 111, the
            // width is 1080 - 2 * 111 = 858. The params are set back on the view so the change
            // takes effect.
            view.findViewById<View>(R.id.rootView).apply rootView@{
                if (this.layoutParams is ViewGroup.MarginLayoutParams) {
                    (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        this.marginStart = PixelUtils.dip2px(activity, 37f)
                        this.marginEnd = PixelUtils.dip2px(activity, 37f)
                        this.width =
                            PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, 37f) * 2
                        this@rootView.layoutParams = this
                    }
                }
            }

            // The AlertDialog returned by createAndShowDialog becomes the cached dialog that
            // isShowing() and the reuse branch rely on.
            dialog = activity.let {
                LiXInCenterDialog(
                    it,
                    view,
                    false,
                    true,
                    false
                )
            }.createAndShowDialog()
        } else {
            // On reuse only show() is called, and all the content below is rewritten whether or
            // not the dialog was already visible.
            dialog?.show()
        }
        AppUtil.debug(
            "PK结果-->",
            "roomId1= ${bean.roomId1} " + "roomId2= ${bean.roomId2}"
        )
        when {
            // No room ids: PK between seats of the same room; otherwise a cross-room PK
            bean.roomId1.isNullOrEmpty() && bean.roomId2.isNullOrEmpty() -> {
                // Same-room text comes from pkcontent. The text is written even when the layout is
                // hidden, so no text from a previous show remains.
                chengFALayout?.visibility =
                    if (bean.pkcontent.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvChengFa?.text = bean.pkcontent ?: ""

                // A value of -1 hides the icon, but the image and margin below are still updated
                // while it is hidden.
                pkResultIcon?.visibility =
                    if (inMaiPos == -1) View.GONE else View.VISIBLE
                AppUtil.debug(
                    "PK结果普通",
                    "LivePkResultHolder---> ${bean.pksy} ${bean.pktype} $inMaiPos"
                )
                // pksy picks the icon image: "1" and "2" test the seat index against two groups of
                // four seats, while "3" uses a single image for every seat and moves it down. Any
                // other value changes neither image nor margin, so the icon from the previous show
                // stays.
                when (bean.pksy) {
                    "1" -> {
                        // Undoes the larger margin that an earlier "3" result may have left on the
                        // reused icon.
                        restorePkResultIconMargin()
                        pkResultIcon?.setImageResource(
                            if (inMaiPos == 0 || inMaiPos == 1 || inMaiPos == 4 || inMaiPos == 5) {
                                R.mipmap.ic_pk_result1
                            } else {
                                R.mipmap.ic_pk_result3
                            }
                        )
                    }

                    "2" -> {
                        restorePkResultIconMargin()
                        pkResultIcon?.setImageResource(
                            if (inMaiPos == 2 || inMaiPos == 3 || inMaiPos == 6 || inMaiPos == 7) {
                                R.mipmap.ic_pk_result1
                            } else {
                                R.mipmap.ic_pk_result3
                            }
                        )
                    }

                    "3" -> {
                        (pkResultIcon?.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // Sets a fixed dip2px(activity, 25f) margin instead of the saved one;
                            // the next "1" or "2" result restores the saved margin.
                            topMargin = PixelUtils.dip2px(activity, 25f)
                            pkResultIcon?.layoutParams = this
                        }
                        pkResultIcon?.setImageResource(R.mipmap.ic_pk_result2)
                    }
                }

                // The labels are filled before the try block, so they update even if parsing the
                // same strings below throws; a null value shows as formatted "0".
                tvRedPro?.text = LiveHotUtils.formatLiveHot(bean.a?.beike ?: "0")
                tvBluePro?.text = LiveHotUtils.formatLiveHot(bean.b?.beike ?: "0")

                // Any exception inside, such as String.toLong on text with a fraction, ends the
                // block and is only logged, so the bars and rows stay as far as they got.
                try {
                    val redProStr = bean.a?.beike ?: "0"
                    val blueProStr = bean.b?.beike ?: "0"
                    // total is the width the two bars share, and subWidth is the width of each
                    // side's 1v1 head block. With a 1080 px screen, where dip2px returns 384 for
                    // 128f and 390 for 130f, total is 696 and subWidth is (1080 - 390) / 2 = 345.
                    val total = PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, 128f)
                    val subWidth =
                        (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, 130f)) / 2
                    // This is the sum of both sides as an Int. The same strings are parsed again
                    // below, so both parses must succeed.
                    val allTotal = BigDecimalUtils.add(redProStr, blueProStr, 0).toInt()
                    // A zero sum gives both bars width 0 instead of dividing by zero.
                    val redW = if (allTotal == 0) {
                        0
                    } else {
                        // Multiplying before dividing keeps a small share from truncating to zero.
                        // With red 300, blue 100 and total 696 px, redW = 300 * 696 / 400 = 522
                        // and blueW = 174. The product is computed as a Long, so it does not
                        // overflow Int.
                        (redProStr.toLong() * total / allTotal).toInt()
                    }
                    // Computed independently of redW, so truncation can leave the two widths short
                    // of total. With red 1, blue 2 and total 100, redW = 33 and blueW = 66, which
                    // sum to 99.
                    val blueW = if (allTotal == 0) {
                        0
                    } else {
                        (blueProStr.toLong() * total / allTotal).toInt()
                    }
                    AppUtil.debug(
                        "更新PK结果",
                        "进度 红方收入:$redProStr 蓝方收入:$blueProStr 总收入:$allTotal $redW $blueW"
                    )

                    // The params object is changed in place and then set back on the view; setting
                    // LayoutParams makes the view request a new layout with the new width.
                    redProgress?.layoutParams?.apply {
                        width = redW
                    }
                    redProgress?.layoutParams = redProgress?.layoutParams
                    // The red bar's right corners get the 9f radius only when redW equals total.
                    // For example, blue 0 and red 500 give 500 * total / 500 = total. Whenever
                    // both values are positive, redW is below total and the edge where the bars
                    // meet stays square.
                    redProgress?.shapeBuilder
                        ?.setShapeCornersTopRightRadius(
                            PixelUtils.dip2px(
                                activity,
                                if (redW == total) 9f else 0f
                            )
                        )
                        ?.setShapeCornersBottomRightRadius(
                            PixelUtils.dip2px(
                                activity,
                                if (redW == total) 9f else 0f
                            )
                        )
                        ?.into(redProgress)

                    // Mirrors the red bar: the blue bar rounds its left corners only when blueW
                    // fills total.
                    blueProgress?.layoutParams?.apply {
                        width = blueW
                    }
                    blueProgress?.layoutParams = blueProgress?.layoutParams
                    blueProgress?.shapeBuilder
                        ?.setShapeCornersTopLeftRadius(
                            PixelUtils.dip2px(
                                activity,
                                if (blueW == total) 9f else 0f
                            )
                        )
                        ?.setShapeCornersBottomLeftRadius(
                            PixelUtils.dip2px(
                                activity,
                                if (blueW == total) 9f else 0f
                            )
                        )
                        ?.into(blueProgress)

                    AppUtil.debug(
                        "更新PK结果",
                        "进度 红方:$redW 蓝方:$blueW"
                    )

                    // The rows are cleared only after the bars are sized, so a parse failure
                    // earlier keeps the previous show's heads.
                    redFL?.removeAllViews()
                    blueFL?.removeAllViews()

                    // pktype chooses the head layout. "1" builds one 1v1 block per side from the
                    // first list element; "2", "3" and "4" add one small head per list element and
                    // differ only in start margin and the ivEmpty view. Any other value leaves
                    // both rows empty.
                    when (bean.pktype) {
                        "1" -> {
                            // Forced to subWidth so the two side blocks split the space evenly.
                            val redView =
                                View.inflate(activity, R.layout.live_1v1_result_layout, null)
                            val rlRedHead = redView.findViewById<View>(R.id.rlHead)
                            rlRedHead.layoutParams = rlRedHead.layoutParams.apply {
                                this.width = subWidth
                            }
                            val ivHead =
                                redView.findViewById<ImageView>(R.id.ivHead)
                            val ivHG = redView.findViewById<View>(R.id.ivHG)
                            val tvName = redView.findViewById<TextView>(R.id.tvName)
                            // ivHG shows on the red block only for pksy "1". INVISIBLE keeps its
                            // space, so both blocks keep the same layout whichever side is
                            // highlighted.
                            ivHG.visibility = if (bean.pksy == "1") View.VISIBLE else View.INVISIBLE
                            val redList = bean.a?.list
                            // With a null or empty list the block is still added, and it keeps its
                            // inflated head and name.
                            if (!redList.isNullOrEmpty()) {
                                // The highlighted side gets a border of dip2px(activity, 1f) in
                                // #FCD012 and the other side a border of width 0, matching the
                                // ivHG rule; a null headimg is passed as an empty string.
                                GlideLoaderHelper.loadCircleWithBorderUrl(
                                    activity,
                                    redList[0].headimg ?: "",
                                    ivHead,
                                    PixelUtils.dip2px(activity, if (bean.pksy == "1") 1f else 0f),
                                    Color.parseColor("#FCD012")
                                )
                                tvName.text = redList[0].nickname ?: ""
                            }
                            redFL?.addView(redView)

                            val blueView =
                                View.inflate(activity, R.layout.live_1v1_result_layout, null)
                            val rlHead = blueView.findViewById<View>(R.id.rlHead)
                            rlHead.layoutParams = rlHead.layoutParams.apply {
                                this.width = subWidth
                            }
                            val ivHead2 =
                                blueView.findViewById<ImageView>(R.id.ivHead)
                            val ivHG2 = blueView.findViewById<View>(R.id.ivHG)
                            val tvName2 = blueView.findViewById<TextView>(R.id.tvName)
                            val blueList = bean.b?.list
                            if (!blueList.isNullOrEmpty()) {
                                GlideLoaderHelper.loadCircleWithBorderUrl(
                                    activity,
                                    blueList[0].headimg ?: "",
                                    ivHead2,
                                    PixelUtils.dip2px(activity, if (bean.pksy == "2") 1f else 0f),
                                    Color.parseColor("#FCD012")
                                )
                                tvName2.text = blueList[0].nickname ?: ""
                            }
                            // The blue block uses pksy "2" for both ivHG and the border, the same
                            // rule as red with the other value.
                            ivHG2.visibility = if (bean.pksy == "2") View.VISIBLE else View.INVISIBLE
                            blueFL?.addView(blueView)
                        }

                        "2" -> {
                            // Heads are added in list order; a null or empty list leaves the red
                            // row empty.
                            bean.a?.list?.forEachIndexed { index, mikeIndexBean ->
                                val headView =
                                    View.inflate(activity, R.layout.live_2v2_result_layout, null)
                                val ivHG = headView.findViewById<View>(R.id.ivHG)
                                val ivHead =
                                    headView.findViewById<ImageView>(R.id.ivHead)
                                ivHG.visibility = if (bean.pksy == "1") View.VISIBLE else View.INVISIBLE
                                GlideLoaderHelper.loadCircleWithBorderUrl(
                                    activity,
                                    mikeIndexBean.headimg ?: "",
                                    ivHead,
                                    PixelUtils.dip2px(activity, if (bean.pksy == "1") 1f else 0f),
                                    Color.parseColor("#FCD012")
                                )
                                redFL?.addView(headView)
                            }
                            // Same as the red row, except that pksy "2" sets the highlight.
                            bean.b?.list?.forEachIndexed { index, mikeIndexBean ->
                                val headView =
                                    View.inflate(activity, R.layout.live_2v2_result_layout, null)
                                val ivHG = headView.findViewById<View>(R.id.ivHG)
                                val ivHead =
                                    headView.findViewById<ImageView>(R.id.ivHead)
                                ivHG.visibility = if (bean.pksy == "2") View.VISIBLE else View.INVISIBLE
                                GlideLoaderHelper.loadCircleWithBorderUrl(
                                    activity,
                                    mikeIndexBean.headimg ?: "",
                                    ivHead,
                                    PixelUtils.dip2px(activity, if (bean.pksy == "2") 1f else 0f),
                                    Color.parseColor("#FCD012")
                                )
                                blueFL?.addView(headView)
                            }
                        }

                        "3" -> {
                            bean.a?.list?.forEachIndexed { index, mikeIndexBean ->
                                val left =
                                    if (index == 0) PixelUtils.dip2px(activity, 10f) else PixelUtils.dip2px(
                                        activity,
                                        -8f
                                    )
                                val headView =
                                    View.inflate(activity, R.layout.live_2v2_result_layout, null)
                                val rlHead = headView.findViewById<View>(R.id.rlHead)
                                (rlHead.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    this.marginStart = left
                                    rlHead.layoutParams = this
                                }
                                val ivHG =
                                    headView.findViewById<View>(R.id.ivHG)
                                val ivHead =
                                    headView.findViewById<ImageView>(R.id.ivHead)
                                ivHG.visibility = if (bean.pksy == "1") View.VISIBLE else View.INVISIBLE
                                GlideLoaderHelper.loadCircleWithBorderUrl(
                                    activity,
                                    mikeIndexBean.headimg ?: "",
                                    ivHead,
                                    PixelUtils.dip2px(activity, if (bean.pksy == "1") 1f else 0f),
                                    Color.parseColor("#FCD012")
                                )
                                redFL?.addView(headView)
                            }
                            bean.b?.list?.forEachIndexed { index, mikeIndexBean ->
                                val left =
                                    if (index == 0) PixelUtils.dip2px(activity, 10f) else PixelUtils.dip2px(
                                        activity,
                                        -8f
                                    )
                                val headView =
                                    View.inflate(activity, R.layout.live_2v2_result_layout, null)
                                val rlHead = headView.findViewById<View>(R.id.rlHead)
                                (rlHead.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    this.marginStart = left
                                    rlHead.layoutParams = this
                                }
                                val ivHG = headView.findViewById<View>(R.id.ivHG)
                                val ivHead =
                                    headView.findViewById<ImageView>(R.id.ivHead)
                                ivHG.visibility = if (bean.pksy == "2") View.VISIBLE else View.INVISIBLE
                                GlideLoaderHelper.loadCircleWithBorderUrl(
                                    activity,
                                    mikeIndexBean.headimg ?: "",
                                    ivHead,
                                    PixelUtils.dip2px(activity, if (bean.pksy == "2") 1f else 0f),
                                    Color.parseColor("#FCD012")
                                )
                                blueFL?.addView(headView)
                            }
                        }

                        "4" -> {
                            // Every head gets the same start margin of 15f, and ivEmpty is made
                            // visible on each one; the "2" and "3" branches never touch ivEmpty,
                            // so it stays as inflated there.
                            bean.a?.list?.forEachIndexed { index, mikeIndexBean ->
                                val left = PixelUtils.dip2px(activity, 15f)
                                val headView =
                                    View.inflate(activity, R.layout.live_2v2_result_layout, null)
                                headView.findViewById<View>(R.id.ivEmpty).visibility = View.VISIBLE
                                val rlHead = headView.findViewById<View>(R.id.rlHead)
                                (rlHead.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    this.marginStart = left
                                    rlHead.layoutParams = this
                                }
                                val ivHG = headView.findViewById<View>(R.id.ivHG)
                                val ivHead =
                                    headView.findViewById<ImageView>(R.id.ivHead)
                                ivHG.visibility = if (bean.pksy == "1") View.VISIBLE else View.INVISIBLE
                                GlideLoaderHelper.loadCircleWithBorderUrl(
                                    activity,
                                    mikeIndexBean.headimg ?: "",
                                    ivHead,
                                    PixelUtils.dip2px(activity, if (bean.pksy == "1") 1f else 0f),
                                    Color.parseColor("#FCD012")
                                )
                                redFL?.addView(headView)
                            }
                            bean.b?.list?.forEachIndexed { index, mikeIndexBean ->
                                val left = PixelUtils.dip2px(activity, 15f)
                                val headView =
                                    View.inflate(activity, R.layout.live_2v2_result_layout, null)
                                headView.findViewById<View>(R.id.ivEmpty).visibility = View.VISIBLE
                                val rlHead = headView.findViewById<View>(R.id.rlHead)
                                (rlHead.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    this.marginStart = left
                                    rlHead.layoutParams = this
                                }
                                val ivHG = headView.findViewById<View>(R.id.ivHG)
                                val ivHead =
                                    headView.findViewById<ImageView>(R.id.ivHead)
                                ivHG.visibility = if (bean.pksy == "2") View.VISIBLE else View.INVISIBLE
                                GlideLoaderHelper.loadCircleWithBorderUrl(
                                    activity,
                                    mikeIndexBean.headimg ?: "",
                                    ivHead,
                                    PixelUtils.dip2px(activity, if (bean.pksy == "2") 1f else 0f),
                                    Color.parseColor("#FCD012")
                                )
                                blueFL?.addView(headView)
                            }
                        }
                    }

                } catch (e: Exception) {
                    AppUtil.debug("pk结果异常", "-->" + e)
                }
            }

            else -> {

                // Cross-room text comes from content rather than pkcontent, with the same rule of
                // hiding it when empty.
                chengFALayout?.visibility =
                    if (bean.content.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvChengFa?.text = bean.content ?: ""

                AppUtil.debug(
                    "PK结果跨房",
                    "LivePkResultHolder---> ${bean.sy} ${bean.room1value} ${bean.room2value} $curRoomId ${bean.roomId1} ${bean.roomId2}"
                )
                // The icon is always shown on this path, and inMaiPos plays no part here.
                pkResultIcon?.visibility = View.VISIBLE
                // sy "1" and "2" compare the viewer's room with roomId1 and roomId2. With sy "1",
                // a curRoomId equal to roomId1 gets ic_pk_result1, and any other room, including
                // roomId2, gets ic_pk_result3. "3" behaves as on the same-room path.
                when (bean.sy) {
                    "1" -> {
                        restorePkResultIconMargin()
                        pkResultIcon?.setImageResource(
                            if (curRoomId == bean.roomId1) {
                                R.mipmap.ic_pk_result1
                            } else {
                                R.mipmap.ic_pk_result3
                            }
                        )
                    }

                    "2" -> {
                        restorePkResultIconMargin()
                        pkResultIcon?.setImageResource(
                            if (curRoomId == bean.roomId2) {
                                R.mipmap.ic_pk_result1
                            } else {
                                R.mipmap.ic_pk_result3
                            }
                        )
                    }

                    "3" -> {
                        (pkResultIcon?.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            topMargin = PixelUtils.dip2px(activity, 25f)
                            pkResultIcon?.layoutParams = this
                        }
                        pkResultIcon?.setImageResource(R.mipmap.ic_pk_result2)
                    }
                }

                // room1value drives the red side and room2value the blue side, with "0" for null;
                // the sizing below repeats the same-room arithmetic.
                tvRedPro?.text = LiveHotUtils.formatLiveHot(bean.room1value ?: "0")
                tvBluePro?.text = LiveHotUtils.formatLiveHot(bean.room2value ?: "0")

                try {
                    val redProStr = bean.room1value ?: "0"
                    val blueProStr = bean.room2value ?: "0"
                    val total = PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, 128f)
                    val subWidth =
                        (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, 130f)) / 2
                    // As on the same-room path, both strings must parse, and a zero sum gives both
                    // bars width 0.
                    val allTotal = BigDecimalUtils.add(redProStr, blueProStr, 0).toInt()

                    val redW = if (allTotal == 0) {
                        0
                    } else {
                        (redProStr.toLong() * total / allTotal).toInt()
                    }
                    val blueW = if (allTotal == 0) {
                        0
                    } else {
                        (blueProStr.toLong() * total / allTotal).toInt()
                    }

                    AppUtil.debug(
                        "更新PK结果",
                        "进度 红方收入:$redProStr 蓝方收入:$blueProStr 总收入:$allTotal $redW $blueW"
                    )

                    redProgress?.layoutParams?.apply {
                        width = redW
                    }
                    redProgress?.layoutParams = redProgress?.layoutParams
                    redProgress?.shapeBuilder
                        ?.setShapeCornersTopRightRadius(
                            PixelUtils.dip2px(
                                activity,
                                if (redW == total) 9f else 0f
                            )
                        )
                        ?.setShapeCornersBottomRightRadius(
                            PixelUtils.dip2px(
                                activity,
                                if (redW == total) 9f else 0f
                            )
                        )
                        ?.into(redProgress)

                    blueProgress?.layoutParams?.apply {
                        width = blueW
                    }
                    blueProgress?.layoutParams = blueProgress?.layoutParams
                    blueProgress?.shapeBuilder
                        ?.setShapeCornersTopLeftRadius(
                            PixelUtils.dip2px(
                                activity,
                                if (blueW == total) 9f else 0f
                            )
                        )
                        ?.setShapeCornersBottomLeftRadius(
                            PixelUtils.dip2px(
                                activity,
                                if (blueW == total) 9f else 0f
                            )
                        )
                        ?.into(blueProgress)

                    AppUtil.debug(
                        "更新PK结果",
                        "进度 红方:$redW 蓝方:$blueW"
                    )

                    // Cleared so that heads left by a previous same-room show do not remain beside
                    // the room blocks.
                    redFL?.removeAllViews()
                    blueFL?.removeAllViews()

                    // This path always builds exactly one 1v1 block per side, from the roomimg and
                    // roomName fields rather than from any list, so no pktype check is made.
                    val redView =
                        View.inflate(activity, R.layout.live_1v1_result_layout, null)
                    val rlRedHead = redView.findViewById<View>(R.id.rlHead)
                    rlRedHead.layoutParams = rlRedHead.layoutParams.apply {
                        this.width = subWidth
                    }
                    val ivHead =
                        redView.findViewById<ImageView>(R.id.ivHead)
                    val ivHG = redView.findViewById<View>(R.id.ivHG)
                    val tvName = redView.findViewById<TextView>(R.id.tvName)
                    // Red is highlighted for sy "1" and blue for sy "2"; any other sy leaves both
                    // ivHG views invisible and both borders at width 0.
                    ivHG.visibility = if (bean.sy == "1") View.VISIBLE else View.INVISIBLE

                    GlideLoaderHelper.loadCircleWithBorderUrl(
                        activity,
                        bean.roomimg1 ?: "",
                        ivHead,
                        PixelUtils.dip2px(activity, if (bean.sy == "1") 1f else 0f),
                        Color.parseColor("#FCD012")
                    )
                    tvName.text = bean.roomName1 ?: ""
                    redFL?.addView(redView)

                    val blueView =
                        View.inflate(activity, R.layout.live_1v1_result_layout, null)
                    val rlHead = blueView.findViewById<View>(R.id.rlHead)
                    rlHead.layoutParams = rlHead.layoutParams.apply {
                        this.width = subWidth
                    }
                    val ivHead2 =
                        blueView.findViewById<ImageView>(R.id.ivHead)
                    val ivHG2 = blueView.findViewById<View>(R.id.ivHG)
                    val tvName2 = blueView.findViewById<TextView>(R.id.tvName)
                    GlideLoaderHelper.loadCircleWithBorderUrl(
                        activity,
                        bean.roomimg2 ?: "",
                        ivHead2,
                        PixelUtils.dip2px(activity, if (bean.sy == "2") 1f else 0f),
                        Color.parseColor("#FCD012")
                    )
                    tvName2.text = bean.roomName2 ?: ""
                    ivHG2.visibility = if (bean.sy == "2") View.VISIBLE else View.INVISIBLE
                    blueFL?.addView(blueView)
                } catch (e: Exception) {
                    AppUtil.debug("pk结果异常", "-->" + e)
                }
            }
        }
    }

    /**
     * Puts back the top margin saved when the dialog was built; it does nothing when the icon is
     * null or its params are not margin params. It runs before the "1" and "2" images are set on
     * both paths.
     */
    private fun restorePkResultIconMargin() {
        (pkResultIcon?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = pkResultIconTopMargin
            pkResultIcon?.layoutParams = it
        }
    }

}
