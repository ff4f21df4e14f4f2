/*
 * Shows an audio room's seat panel: it inflates the room layout, builds two rows of four seat
 * views registered in the inherited mItemViews list, and routes clicks to listener fields held by
 * the base view. Other overrides replace the online and ranking avatars, style the hourly-rank
 * text, and drive a red-versus-blue PK display whose timer text and visibility follow
 * pkViewModel's countdown callbacks. All lateinit fields are assigned in initView during
 * construction, so every override relies on that having finished, and release stops both timers.
 */
package com.lanrenia.baselib.widget.mic

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.databinding.ViewRoomMicBinding
import com.lanrenia.baselib.model.PkViewModel
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.CountDownTimerTool
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.bean.MaiWeiBean

/**
 * 音频房麦位View
 */
class AudioRoomMicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMicView<BaseMicItemView>(context, attrs, defStyleAttr) {

    /**
     * Each lazy lookup searches this view's children on first access and keeps what it finds, so
     * none may be read before initView has inflated view_room_mic into this view.
     */
    private val llOnlineLayout by lazy {
        findViewById<FrameLayout>(R.id.llOnlineLayout)
    }

    private val llRankLayout by lazy {
        findViewById<FrameLayout>(R.id.llRankLayout)
    }

    private val onLineLayout by lazy {
        findViewById<ShapeConstraintLayout>(R.id.onLineLayout)
    }

    private val layoutRanking by lazy {
        findViewById<ShapeConstraintLayout>(R.id.layoutRanking)
    }

    private val liveRankLayout by lazy {
        findViewById<ShapeConstraintLayout>(R.id.liveRankLayout)
    }

    private val tvRankNum by lazy {
        findViewById<TextView>(R.id.tvRankNum)
    }
    private val ivRankL by lazy {
        findViewById<AppCompatImageView>(R.id.ivRankL)
    }
    private val leftPkBg by lazy { findViewById<ShapeConstraintLayout>(R.id.leftPkBg) }
    private val rightPkBg by lazy { findViewById<ShapeConstraintLayout>(R.id.rightPkBg) }
    private val pkIconLayout by lazy { findViewById<LinearLayoutCompat>(R.id.pkIconLayout) }
    private val tvLeftPKTime by lazy { findViewById<ShapeTextView>(R.id.tvLeftPKTime) }
    private val redProgress by lazy { findViewById<ShapeTextView>(R.id.redProgress) }
    private val blueProgress by lazy { findViewById<ShapeTextView>(R.id.blueProgress) }
    private val tvRedPro by lazy { findViewById<MyTextView>(R.id.tvRedPro) }
    private val tvBluePro by lazy { findViewById<MyTextView>(R.id.tvBluePro) }
    /**
     * Assigned in initView; startPk, stopPK and release all call into it and would throw if it
     * were read before assignment.
     */
    private lateinit var pkViewModel: PkViewModel

    private lateinit var binding: ViewRoomMicBinding
    /**
     * Assigned last in initView; in this class only release uses it.
     */
    private lateinit var countDown: CountDownTimerTool


    init {
        initView()

    }

    /**
     * The layout is inflated with this view as root, so its children become direct lookups for the
     * lazy fields above and the binding wraps the same tree.
     */
    private fun initView() {
        binding = ViewRoomMicBinding.bind(
            inflate(
                context,
                R.layout.view_room_mic, this
            )
        )
        //初始化贵族控件
        tvNobility = binding.tvNobility
        //动态添加麦位行容器
        val firstLineContainer = findViewById<LinearLayout>(R.id.first_line_container)
        val secondLineContainer = findViewById<LinearLayout>(R.id.second_line_container)
        // Each call appends four seats, so the seats are numbered 0 to 3 in the first row and 4 to
        // 7 in the second, provided mItemViews starts empty.
        createLineContainer(firstLineContainer)
        createLineContainer(secondLineContainer)

        pkViewModel = PkViewModel()
        // Starts with the PK widgets hidden; the bars and backgrounds become INVISIBLE rather than
        // GONE.
        updatePKView(View.GONE)

        setNobilityClickListener(binding.layoutNobility)
        setLineClickListener(onLineLayout)
        setRankClickListener(layoutRanking)
        setRankImageClickListener(liveRankLayout)
        countDown = CountDownTimerTool()
    }

    /**
     * 动态添加麦位容器
     */
    fun createLineContainer(container: LinearLayout) {
        val viewSize = 4

        // The range 0..3 runs four times, one seat per pass.
        for (index in 0..viewSize -1) {
            val micItemView = AudioRoomMicItemView(context)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Giving all four seats in a row the same weight of 1 makes them share the row's space
            // evenly.
            layoutParams.weight = 1f
            container.addView(micItemView, layoutParams)

            super.mItemViews.add(micItemView)

            // The index is taken after the add, so it counts across both rows; the first seat of
            // the second row gets 4, not 0, and that value is what onItemClick reports.
            val itemViewPosition = mItemViews.size - 1

            setItemViewClickListener(
                itemViewPosition,
                micItemView
            )
        }

    }

    private fun setItemViewClickListener(position: Int, itemView: View) {
        itemView.setOnClickListener {
            // The listener field is read when the click happens, so a listener set after
            // construction still receives clicks, and a click is ignored while the field is null.
            mOnMicItemClickListener?.onItemClick(it, position)
        }
    }

    private fun setLineClickListener(itemView: View) {
        itemView.setOnClickListener {
            mOnLineClickListener?.onLineClick()
        }
    }

    private fun setNobilityClickListener(itemView: View) {
        itemView.setOnClickListener {
            mOnNobilityClickListener?.onLineClick()
        }
    }

    private fun setRankClickListener(itemView: View) {
        itemView.setOnClickListener {
            mOnRankClickListener?.onLineClick()
        }
    }

    private fun setRankImageClickListener(itemView: View) {
        itemView.setOnClickListener {
            mOnRankImageClickListener?.onLineClick()
        }
    }

    //头条点击监听回调
    private fun setHeadLinesClickListener(price: String, itemView: View) {
        // The price is captured when the listener is attached, so a later call replaces the
        // listener to report a new value.
        itemView.setOnClickListener {
            mOnHeadLinesClickListener?.onLineClick(price)
        }
    }

    //头条查看用户监听回调
    private fun setUserSeeClickListener(userId: String, itemView: View) {
        itemView.setOnClickListener {
            mOnUserSeeClickListener?.onLineClick(userId)
        }
    }

    //头条关注用户监听回调
    private fun setUserFollowClickListener(
        userId: String,
        userName: String,
        houseId: String,
        itemView: View
    ) {
        itemView.setOnClickListener {
            mOnUserFollowClickListener?.onLineClick(userId, userName, houseId)
        }
    }

    private var mBasePrice: String? = null
    override fun updateHeadLines(msgBean: MaiWeiBean) {

    }

    override fun updateHeadLinesNotData(msgBean: MaiWeiBean) {

    }

    /**
     * 开始 PK 计时
     */
    override fun startPk(endTimeMillis: Long, serverStartTimeMillis: Long, isSelfStart: Boolean) {
        // onStartPK fires only for the side that started the PK; every caller still gets the
        // countdown and the visible PK views.
        if (isSelfStart) mPKActionListener?.onStartPK()

        // The tick callback writes the formatted time text and ignores its second argument; the
        // finish callback hides the PK views when the countdown ends by itself.
        pkViewModel.initCountDown(endTimeMillis, serverStartTimeMillis, { t: String, _: Long ->

            tvLeftPKTime.setText(t)
        }, {
            updatePKView(View.GONE)
        })
        // While a countdown is already running, a second startPk does not call startCountDown
        // again.
        if (!pkViewModel.isRunning()) {
            pkViewModel.startCountDown()
        }
        updatePKView(View.VISIBLE)
    }

    /**
     * 结束 PK 计时
     */
    override fun stopPK() {

        // When the countdown has already finished, its finish callback has hidden the views, so
        // this path only acts on a running timer.
        if (pkViewModel.isRunning()) {
            pkViewModel.cancelCountDown()
            updatePKView(View.GONE)
        }
    }

    /**
     * 更新上线用户头像
     */
    override fun updateLineCustHeadImgs(dataList: List<String?>?) {
        // Clearing first makes each call a replacement; a null list leaves the container empty.
        llOnlineLayout.removeAllViews()
        val margin = AppUtil.dp2px(BaseLibSDK.context, 1)
        // Only the first entry of dataList produces an avatar; later entries are skipped.
        dataList?.forEachIndexed { index, s ->
            if (index == 0) {
                val itemView = View.inflate(
                    BaseLibSDK.context, R.layout.item_online_user_layout,
                    null
                )
                val userIcon = itemView.findViewById<RoundedImageView>(R.id.userIcon)
                GlideUtils.loadUrl(BaseLibSDK.context, s ?: "", userIcon)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                if (index != 0) {
                    layoutParams.setMargins(AppUtil.dp2px(BaseLibSDK.context, index * 10), 0, 0, 0)
                }

                llOnlineLayout.addView(itemView, layoutParams)
            }
        }
    }

    /**
     * 更新上榜用户头像
     */
    override fun updateRankImgs(dataList: List<String?>?) {
        // Every call rebuilds the ranking avatars from scratch; a null or empty list leaves the
        // container empty.
        llRankLayout.removeAllViews()
        dataList?.forEachIndexed { index, s ->
            val itemView = View.inflate(
                BaseLibSDK.context, R.layout.item_online_user_layout,
                null
            )
            val userIcon = itemView.findViewById<RoundedImageView>(R.id.userIcon)
            GlideUtils.loadUrl(BaseLibSDK.context, s ?: "", userIcon)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Each avatar gets a left margin of index times 10 dp, so the third avatar (index 2)
            // is offset by 20 dp and the avatars overlap in a staggered row.
            if (index != 0) {
                layoutParams.setMargins(AppUtil.dp2px(BaseLibSDK.context, index * 10), 0, 0, 0)
            }
            llRankLayout.addView(itemView, layoutParams)
            // The rank icon is shown as soon as one entry exists; this method never hides it again
            // for an empty list.
            ivRankL.visibility = View.VISIBLE
        }
    }

    override fun updateRoomRankStyle(content: String?) {
        // Null content becomes an empty string, which then just clears the text.
        val raw = content?.trim().orEmpty()
        // Only text beginning with 小时榜第 gets a span, and the span covers the characters between 第
        // and 名. For 小时榜第12名, 第 is at index 3, so start is 4; 名 is at 6, so the span covers 12.
        val styled: CharSequence = if (raw.startsWith("小时榜第")) {
            val start = raw.indexOf("第") + 1
            val end = raw.indexOf("名")
            // If 名 is missing, end is -1 and the range is empty, so the plain text is shown; the
            // same happens when nothing lies between 第 and 名.
            if (start in 0..<end) {
                val sp = SpannableString(raw)
                val typeface =
                    ResourcesCompat.getFont(tvRankNum.context, R.font.zi_hun_xin_qu_hei)
                sp.setSpan(CustomTypefaceSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sp
            } else raw
        } else raw
        tvRankNum.text = styled
    }

    /**
     * Both overrides apply the typeface, so the text is measured with the same font it is drawn
     * with; a null typeface leaves the paint unchanged.
     */
    private class CustomTypefaceSpan(private val typeface: Typeface?) :
        TypefaceSpan("") {
        override fun updateDrawState(ds: TextPaint) {
            typeface?.let { ds.typeface = it }
        }
        override fun updateMeasureState(paint: TextPaint) {
            typeface?.let { paint.typeface = it }
        }
    }

    /**
     * 更新红蓝方 PK 进度条权重
     */
    override fun updatePKProgressWeight(redWeight: Int, blueWeight: Int) {
        LogUtil.e("最终权重 -> red:$redWeight  blue:$blueWeight")
        // The casts require both bars to sit directly inside a ConstraintLayout.
        val redProgressParams = redProgress.layoutParams as ConstraintLayout.LayoutParams
        val blueProgressParams = blueProgress.layoutParams as ConstraintLayout.LayoutParams
        // If the bars form a weighted horizontal chain, each bar's width share is its weight over
        // the sum; for example, 30 and 10 give red three quarters.
        redProgressParams.horizontalWeight = redWeight.toFloat()
        blueProgressParams.horizontalWeight = blueWeight.toFloat()
        // Assigning layoutParams back requests a new layout; changing the weight fields alone
        // would not redraw the bars.
        redProgress.layoutParams = redProgressParams
        blueProgress.layoutParams = blueProgressParams
    }

    /**
     * 更新红蓝方 pk 值
     */
    override fun updatePKNumber(redNum: Int, blueNum: Int) {
        tvRedPro.text = redNum.toString()
        tvBluePro.text = blueNum.toString()
    }

    /**
     * PK 计时显示/隐藏 控制
     */
    private fun updatePKView(visibility: Int) {
        // When hiding, the bars and their backgrounds keep their space as INVISIBLE so the
        // surrounding layout does not shift, while the numbers, timer and icon are fully removed;
        // VISIBLE applies to everything.
        var pkBarVisibility = visibility
        // 如果要隐藏，PK Bar 需要设置为 INVISIBLE
        if (visibility == View.GONE) pkBarVisibility = View.INVISIBLE
        redProgress.visibility = pkBarVisibility
        blueProgress.visibility = pkBarVisibility
        tvRedPro.visibility = visibility
        tvBluePro.visibility = visibility
        tvLeftPKTime.visibility = visibility
        pkIconLayout.visibility = visibility
        leftPkBg.visibility = pkBarVisibility
        rightPkBg.visibility = pkBarVisibility
    }

    override fun release() {
        countDown.release()
        // Unlike stopPK, this cancels the countdown without hiding the PK views.
        if (pkViewModel.isRunning()) pkViewModel.cancelCountDown()

    }


}
