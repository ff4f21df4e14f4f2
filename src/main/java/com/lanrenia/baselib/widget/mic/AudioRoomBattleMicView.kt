/*
 * Builds and drives the two-team battle (PK) seat panel of an audio room. The constructor inflates
 * the layout into this view and fills six seat rows and two three-slot hourly rank rows with item
 * views. Left seats go into mItemViews, each with a click callback carrying its list position;
 * right seats go into mRightItemViews, and rank slots go into mLeftRankViews and mRightRankViews.
 * Taps on the header areas (nobility, online users, ranking, battle settings) are forwarded to
 * listener fields, each checked for null only at click time. The update* overrides take state
 * pushed in by callers (names, timer text, status, scores, bar weights, avatar rows) and write it
 * into the views, and release stops the countdown tool.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.databinding.ViewRoomBattleMicBinding
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.CountDownTimerTool
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.baselib.widget.RoundSlashStripeView
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.bean.MaiWeiBean

/**
 * @Description: 音频房PK麦位View
 */
class AudioRoomBattleMicView : BaseMicView<BaseMicItemView> {

    /**
     * Every view field below is looked up by id on first access and then cached, so none of them
     * may be read before initView has inflated the layout into this view.
     */
    private val llOnlineLayout by lazy { findViewById<FrameLayout>(R.id.llOnlineLayout) }
    private val llRankLayout by lazy { findViewById<FrameLayout>(R.id.llRankLayout) }
    private val onLineLayout by lazy { findViewById<ShapeConstraintLayout>(R.id.onLineLayout) }
    private val layoutRanking by lazy { findViewById<ShapeConstraintLayout>(R.id.layoutRanking) }
    private val liveRankLayout by lazy { findViewById<ShapeConstraintLayout>(R.id.liveRankLayout) }
    private val tvRankNum by lazy { findViewById<TextView>(R.id.tvRankNum) }
    private val ivRankL by lazy { findViewById<AppCompatImageView>(R.id.ivRankL) }

    /**
     * 名字
     */
    private val tvLiftName by lazy { findViewById<TextView>(R.id.tvLiftName) }
    private val tvRightName by lazy { findViewById<TextView>(R.id.tvRightName) }

    /**
     * Striped bars for the two sides; their horizontal weights are rewritten by
     * updatePKProgressWeight.
     */
    private val ivLeftProgress by lazy { findViewById<RoundSlashStripeView>(R.id.ivLeftProgress) }
    private val ivRightProgress by lazy { findViewById<RoundSlashStripeView>(R.id.ivRightProgress) }
    /**
     * Score counters for the two sides, written by updatePKNumber.
     */
    private val tvLeftPro by lazy { findViewById<MyTextView>(R.id.tvLeftPro) }
    private val tvRightPro by lazy { findViewById<MyTextView>(R.id.tvRightPro) }

    private val tvBattleState by lazy { findViewById<TextView>(R.id.tvBattleState) }
    private val tvBattleTime by lazy { findViewById<TextView>(R.id.tvBattleTime) }

    /**
     * Rank slot containers; initView gives each one three rank item views.
     */
    private val rankRightContainer by lazy { findViewById<LinearLayout>(R.id.rank_right_container) }
    private val rankLeftContainer by lazy { findViewById<LinearLayout>(R.id.rank_left_container) }
    /**
     * Seat rows; the three left rows feed mItemViews and the three right rows feed
     * mRightItemViews.
     */
    private val leftFirstLineContainer by lazy { findViewById<LinearLayout>(R.id.left_first_line_container) }
    private val leftSecondLineContainer by lazy { findViewById<LinearLayout>(R.id.left_second_line_container) }
    private val leftThirdlyLineContainer by lazy { findViewById<LinearLayout>(R.id.left_thirdly_line_container) }
    private val rightFirstLineContainer by lazy { findViewById<LinearLayout>(R.id.right_first_line_container) }
    private val rightSecondLineContainer by lazy { findViewById<LinearLayout>(R.id.right_second_line_container) }
    private val rightThirdlyLineContainer by lazy { findViewById<LinearLayout>(R.id.right_thirdly_line_container) }

    private val layoutBattleSetting by lazy { findViewById<ShapeConstraintLayout>(R.id.layoutBattleSetting) }
    private val ivBattleVoice by lazy { findViewById<AppCompatImageView>(R.id.ivBattleVoice) }
    private val tvBattleVoiceState by lazy { findViewById<TextView>(R.id.tvBattleVoiceState) }
    private val tvBattleSetting by lazy { findViewById<MyTextView>(R.id.tvBattleSetting) }

    /**
     * Result badges whose visibility is set only through the two update*BattleResultVisibility
     * methods.
     */
    private val ivLeftBattleResult by lazy { findViewById<AppCompatImageView>(R.id.ivLeftBattleResult) }
    private val ivRightBattleResult by lazy { findViewById<AppCompatImageView>(R.id.ivRightBattleResult) }

    /**
     * Created at the end of initView; release() depends on it having been set.
     */
    private lateinit var countDown: CountDownTimerTool

    private var mBasePrice: String? = null
    private lateinit var binding: ViewRoomBattleMicBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Both shorter constructors delegate here, so every instance inflates and wires its views
        // exactly once.
        initView()
    }

    private fun initView() {
        // Inflating with this view as parent attaches the layout and returns this view, so the
        // binding is bound to this view, whose children now include the inflated layout.
        binding = ViewRoomBattleMicBinding.bind(
            ConstraintLayout.inflate(
                context,
                R.layout.view_room_battle_mic, this
            )
        )
        // tvNobility is declared outside this class; it is filled here from the binding before any
        // click wiring.
        tvNobility = binding.tvNobility
        setNobilityClickListener(binding.layoutNobility)
        //用户进房荣耀排行
        setLineClickListener(onLineLayout)
        setRankClickListener(layoutRanking)
        setRankImageClickListener(liveRankLayout)

        setBattleSettingClickListener(layoutBattleSetting)

        //初始化麦位Item
        createLineLeftRankContainer(rankLeftContainer)
        createLineRightRankContainer(rankRightContainer)

        // The call order fixes the seat indices passed to onItemClick: first left row 0–1, second
        // left row 2–3, third left row 4–7. Reordering these calls renumbers the seats.
        createLineSecondContainer(leftFirstLineContainer)
        createLineSecondContainer(leftSecondLineContainer)
        createLineContainer(leftThirdlyLineContainer)

        // Right seats are collected in the same row order, but none of them gets a click listener.
        createLineSecondRightContainer(rightFirstLineContainer)
        createLineSecondRightContainer(rightSecondLineContainer)
        createLineRightContainer(rightThirdlyLineContainer)

        ivLeftProgress.startStripeAnimation(1000)
        ivRightProgress.startStripeAnimation(1000, true)

        countDown = CountDownTimerTool()
    }

    //小时榜左侧
    fun createLineLeftRankContainer(container: LinearLayout) {
        // Three rank slots with equal weight, added to mLeftRankViews in display order.
        for (i in 0 until 3) {
            val micView: BaseMicItemView = AudioRoomBattleLeftRankMicItemView(context)
            val layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutParams.weight = 1f
            container.addView(micView, layoutParams)
            mLeftRankViews.add(micView)
        }
    }

    //小时榜右侧
    fun createLineRightRankContainer(container: LinearLayout) {
        // Right-side counterpart: three equally weighted slots appended to mRightRankViews.
        for (i in 0 until 3) {
            val micView: BaseMicItemView = AudioRoomBattleRightRankMicItemView(context)
            val layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutParams.weight = 1f
            container.addView(micView, layoutParams)
            mRightRankViews.add(micView)
        }
    }

    /**
     * Adds two large seat views per row. The index is read from mItemViews.size before each add,
     * so it equals the view's list position; for example, the second call starts at 2.
     */
    fun createLineSecondContainer(container: LinearLayout) {
        for (i in 0 until 2) {
            val mIndex = mItemViews.size
            val micView: BaseMicItemView = AudioRoomBattleMicItemView(context)
            val layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutParams.weight = 1f
            container.addView(micView, layoutParams)
            mItemViews.add(micView)
            setItemViewClickListener(mIndex, micView)
        }
    }


    /**
     * Same as above, with four smaller seat views per row. As the third left row, it yields
     * indices 4 to 7.
     */
    fun createLineContainer(container: LinearLayout) {
        for (i in 0 until 4) {
            val mIndex = mItemViews.size
            val micView: BaseMicItemView = AudioRoomSmallBattleMicItemView(context)
            val layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutParams.weight = 1f
            container.addView(micView, layoutParams)
            mItemViews.add(micView)
            setItemViewClickListener(mIndex, micView)
        }
    }

    /**
     * Right-side rows track no index and set no click listener, so taps on right seats are not
     * reported through onItemClick.
     */
    fun createLineSecondRightContainer(container: LinearLayout) {
        for (i in 0 until 2) {
            val micView: BaseMicItemView = AudioRoomBattleMicItemView(context)
            val layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutParams.weight = 1f
            container.addView(micView, layoutParams)
            mRightItemViews.add(micView)
        }
    }

    fun createLineRightContainer(container: LinearLayout) {
        for (i in 0 until 4) {
            val micView: BaseMicItemView = AudioRoomSmallBattleMicItemView(context)
            val layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutParams.weight = 1f
            container.addView(micView, layoutParams)
            mRightItemViews.add(micView)
        }
    }

    /**
     * The listener field is read when the tap happens, not at setup, so a listener assigned after
     * construction still receives clicks. With no listener set, the tap does nothing.
     */
    private fun setItemViewClickListener(mIndex: Int, itemView: View) {
        itemView.setOnClickListener {
            if (mOnMicItemClickListener != null) {
                mOnMicItemClickListener!!.onItemClick(it, mIndex)
            }
        }
    }

    /**
     * The same pattern is used by every forwarder below: look up the listener at tap time and skip
     * the call if it is null.
     */
    private fun setLineClickListener(itemView: View) {
        itemView.setOnClickListener {
            if (mOnLineClickListener != null) {
                mOnLineClickListener!!.onLineClick()
            }
        }
    }

    private fun setNobilityClickListener(itemView: View) {
        itemView.setOnClickListener {
            if (mOnNobilityClickListener != null) {
                mOnNobilityClickListener!!.onLineClick()
            }
        }
    }

    private fun setRankClickListener(itemView: View) {
        itemView.setOnClickListener {
            if (mOnRankClickListener != null) {
                mOnRankClickListener!!.onLineClick()
            }
        }
    }

    private fun setRankImageClickListener(itemView: View) {
        itemView.setOnClickListener {
            if (mOnRankImageClickListener != null) {
                mOnRankImageClickListener!!.onLineClick()
            }
        }
    }

    /**
     * The price is captured when this listener is attached, so later changes reach the callback
     * only if this method is called again.
     */
    private fun setHeadLinesClickListener(price: String, itemView: View) {
        itemView.setOnClickListener {
            if (mOnHeadLinesClickListener != null) {
                mOnHeadLinesClickListener!!.onLineClick(price)
            }
        }
    }

    private fun setUserSeeClickListener(userId: String, itemView: View) {
        itemView.setOnClickListener {
            if (mOnUserSeeClickListener != null) {
                mOnUserSeeClickListener!!.onLineClick(userId)
            }
        }
    }

    /**
     * The user id, name and house id are fixed when the listener is attached, like the price
     * above.
     */
    private fun setUserFollowClickListener(userId: String, userName: String, houseId: String, itemView: View) {
        itemView.setOnClickListener {
            if (mOnUserFollowClickListener != null) {
                mOnUserFollowClickListener!!.onLineClick(userId, userName, houseId)
            }
        }
    }

    private fun setBattleSettingClickListener(itemView: View) {
        itemView.setOnClickListener {
            if (mOnBattleSettingClickListener != null) {
                mOnBattleSettingClickListener!!.onLineClick()
            }
        }
    }

    /**
     * A null list leaves the container empty after the clear. Null URLs are replaced before
     * loading.
     */
    override fun updateLineCustHeadImgs(dataList: List<String?>?) {
        llOnlineLayout.removeAllViews()//先清空再添加
        AppUtil.dp2px(BaseLibSDK.getContext(), 1);
        dataList?.forEachIndexed { index, imgUrl ->
            val url = imgUrl ?: ""
            if (index == 0) {
                // Inflated with no parent, so the item's size comes from the layout params built
                // below.
                val viewItem = View.inflate(BaseLibSDK.getContext(), R.layout.item_online_user_layout, null)
                val userIcon = viewItem.findViewById<RoundedImageView>(R.id.userIcon)
                GlideUtils.loadUrl(BaseLibSDK.getContext(), url, userIcon)
                val linearLayoutParams = LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                if (index != 0) {
                    linearLayoutParams.setMargins(
                        AppUtil.dp2px(BaseLibSDK.getContext(), index * 10), 0, 0, 0
                    )
                }
                llOnlineLayout.addView(viewItem, linearLayoutParams)
            }
        }
    }

    /**
     * Rebuilds the rank avatar row from scratch. Each URL gets its own avatar, shifted right by
     * index × 10 dp; for example, three images sit at 0, 10 and 20 dp and overlap inside the
     * frame.
     */
    override fun updateRankImgs(dataList: List<String?>?) {
        llRankLayout.removeAllViews()//先清空再添加
        dataList?.forEachIndexed { index, imgUrl ->
            val url = imgUrl ?: ""
            val viewItem = View.inflate(BaseLibSDK.getContext(), R.layout.item_online_user_layout, null)
            val userIcon = viewItem.findViewById<RoundedImageView>(R.id.userIcon)
            GlideUtils.loadUrl(BaseLibSDK.getContext(), url, userIcon)
            val linearLayoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            if (index != 0) {
                linearLayoutParams.setMargins(
                    AppUtil.dp2px(BaseLibSDK.getContext(), index * 10), 0, 0, 0
                )
            }
            llRankLayout.addView(viewItem, linearLayoutParams)
            // The rank marker is shown once any entry is added. An empty or null list leaves its
            // visibility unchanged.
            ivRankL.visibility = VISIBLE
        }
    }

    /**
     * Only text starting with "小时榜第" is styled, and the custom font is applied to the part between
     * "第" and "名". For example, "小时榜第12名" has "第" at index 3 and "名" at index 6, so the span
     * covers 4 to 6, which is "12". Leading and trailing spaces are trimmed first, and null
     * becomes empty text.
     */
    override fun updateRoomRankStyle(content: String?) {
        val finalContent = content?.trim() ?: ""
        val tvName = tvRankNum
        tvName.text = if (finalContent.startsWith("小时榜第")) {
            // The span starts one past "第", so that character keeps the default font.
            var startIndex = finalContent.indexOf("第") + 1
            var endIndex = finalContent.indexOf("名")
            // If "名" is missing or comes before the number, endIndex is not past startIndex and
            // the text is shown without styling.
            if (startIndex >= 0 && endIndex > startIndex) {
                val spannableString = SpannableString(finalContent)
                // This may yield null; the span then leaves the paint's font unchanged.
                val myTypeface = ResourcesCompat.getFont(
                    tvName.context,
                    R.font.zi_hun_xin_qu_hei
                )
                spannableString.setSpan(
                    CustomTypefaceSpan(myTypeface),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString
            } else {
                finalContent
            }
        } else {
            finalContent
        }
    }

    override fun updateBattleTitle(leftName: String, rightName: String) {
        LogUtil.e("updateBattleTitle -> red:${leftName}  blue:${rightName}")
        tvLiftName.text = leftName
        tvRightName.text = rightName
    }

    override fun updateBattleTimer(timer: String) {
        tvBattleTime.text = timer
    }

    override fun updateBattleStatus(status: Int) {
        // 1 shows in progress, 2 shows punishment, 3 shows waiting, and any other value, including
        // 0, shows ended.
        tvBattleState.text = if (status == 1) "进行中" else if (status == 2) "惩罚中" else if (status == 3) "等待中" else "已结束"
    }

    /**
     * The two bars get the red and blue values as ConstraintLayout horizontal weights, so they
     * share width by ratio. For example, 30 and 10 give the left bar three quarters of the shared
     * space.
     */
    override fun updatePKProgressWeight(redWeight: Int, blueWeight: Int) {
        LogUtil.e("最终权重 -> red:${redWeight}  blue:${blueWeight}")
        var leftParam = ivLeftProgress.layoutParams as ConstraintLayout.LayoutParams
        var rightParam = ivRightProgress.layoutParams as ConstraintLayout.LayoutParams
        leftParam.horizontalWeight = redWeight.toFloat()
        rightParam.horizontalWeight = blueWeight.toFloat()
        // Assigning the params back is what triggers a new layout. Changing the weight fields
        // alone would not re-measure the bars.
        ivLeftProgress.layoutParams = leftParam
        ivRightProgress.layoutParams = rightParam
    }

    override fun updatePKNumber(redNum: Int, blueNum: Int) {
        tvLeftPro.text = redNum.toString()
        tvRightPro.text = blueNum.toString()
    }

    /**
     * Expects a View visibility constant (VISIBLE, INVISIBLE or GONE), passed straight through.
     */
    override fun updateBattleSettingVisibility(isVisibility: Int) {
        layoutBattleSetting.visibility = isVisibility
    }

    override fun updateLeftBattleResultVisibility(isVisibility: Int) {
        ivLeftBattleResult.visibility = isVisibility
    }

    override fun updateRightBattleResultVisibility(isVisibility: Int) {
        ivRightBattleResult.visibility = isVisibility
    }

    /**
     * Only the exact string "1" counts as open. Any other value, including an empty one, selects
     * the closed icon and the closed label.
     */
    override fun updateMicLink(type: String) {
        GlideUtils.loadRes(
            ivBattleVoice.context,
            if (type == "1") R.mipmap.icon_battle_voice_open else R.mipmap.icon_battle_voice_close,
            ivBattleVoice
        )
        tvBattleVoiceState.text = if (type == "1") "连麦开启" else "连麦关闭"
    }


    override fun updateHeadLines(msgBean: MaiWeiBean) {
    }

    override fun updateHeadLinesNotData(msgBean: MaiWeiBean) {
    }

    /**
     * Stops the countdown tool created in initView. The bar animations and listeners are left as
     * they are.
     */
    override fun release() {
        countDown.release()
    }

    /**
     * Sets a ready-made Typeface on the paint for both drawing and measuring, instead of resolving
     * a font family by name, so the styled digits draw and measure with the same font.
     */
    private class CustomTypefaceSpan(private val typeface: Typeface?) : TypefaceSpan("") {
        override fun updateDrawState(ds: TextPaint) {
            // A null typeface leaves the paint's current font in place, so the text still draws in
            // the default font.
            typeface?.let { ds.typeface = it }
        }

        override fun updateMeasureState(paint: TextPaint) {
            typeface?.let { paint.typeface = it }
        }
    }
}
