/*
 * Builds the personal room's mic panel. It inflates its layout into itself, registers the top and
 * guest item views as mic positions 0 and 1, and routes clicks on seats, the nobility area and the
 * online strip to listener fields held by BaseMicView, which are read only when a click happens.
 * The update methods rebuild the online and rank avatar strips from URL lists. A
 * CountDownTimerTool is created at setup and handed back through release().
 */
package com.lanrenia.baselib.widget.mic

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.databinding.ViewRoomPersonMicBinding
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.CountDownTimerTool
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.bean.MaiWeiBean

/**
 * function: 个人房的麦：具体样式样式差异
 */
class AudioRoomPersonMicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseMicView<BaseMicItemView>(context, attrs, defStyleAttr) {

    // 店长item、非店长麦item
    private val viewTop by lazy { findViewById<AudioRoomPersonMicItemView>(R.id.viewTop) }
    private val viewGuest by lazy { findViewById<AudioRoomPersonOtherMicItemView>(R.id.viewGuest) }

    /**
     * Assigned in initView, which runs from init, so it is ready before any other member uses it.
     */
    private lateinit var rootBinding: ViewRoomPersonMicBinding


    // 排队
    private val llOnlineLayout by lazy { findViewById<FrameLayout>(R.id.llOnlineLayout) }

    // 排名
    private val llRankLayout by lazy { findViewById<FrameLayout>(R.id.llRankLayout) }

    private val onLineLayout by lazy { findViewById<ShapeConstraintLayout>(R.id.onLineLayout) }
    private val liveRankLayout by lazy { findViewById<ShapeConstraintLayout>(R.id.liveRankLayout) }


    private val ivRankL by lazy { findViewById<AppCompatImageView>(R.id.ivRankL) }


    private var mBasePrice: String? = null

    /**
     * Created at the end of initView and released in release().
     */
    private lateinit var countDown: CountDownTimerTool

    /**
     * initView must run before any lazy view is touched, because those findViewById lookups only
     * succeed once the layout has been inflated into this view.
     */
    init {
        initView()
    }

    private fun initView() {
        // Passing this as the parent attaches the inflated layout to this view, and bind wraps
        // that same tree, so the binding's views and the lazy lookups point at the same children.
        rootBinding = ViewRoomPersonMicBinding.bind(
            ConstraintLayout.inflate(context, R.layout.view_room_person_mic, this)
        )
        tvNobility = rootBinding.tvNobility
        // Clearing first keeps the list at exactly two entries, in the same order as the positions
        // given below: 0 is the top seat and 1 is the guest seat.
        mItemViews.clear()
        mItemViews.add(viewTop)
        mItemViews.add(viewGuest)
        //店长
        setItemViewClickListener(0, viewTop)
        // 店员
        setItemViewClickListener(1, viewGuest)

        setNobilityClickListener(rootBinding.layoutNobility)

        setLineClickListener(onLineLayout)
        setRankImageClickListener(liveRankLayout)
        countDown = CountDownTimerTool()
    }


    /**
     * The position is fixed when the listener is attached. The listener field is read on each
     * click, so one set later still receives clicks, and a null listener makes the click do
     * nothing.
     */
    private fun setItemViewClickListener(position: Int, itemView: View) {
        itemView.setOnClickListener {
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

    /**
     * 设置竞拍
     */
    private fun setHeadLinesClickListener(price: String, itemView: View) {
        // The price is captured when the listener is attached, so a later price change needs this
        // to be called again.
        itemView.setOnClickListener {
            mOnHeadLinesClickListener?.onLineClick(price)
        }
    }

    private fun setUserSeeClickListener(userId: String, itemView: View) {
        itemView.setOnClickListener {
            mOnUserSeeClickListener?.onLineClick(userId)
        }
    }

    /**
     * userId 被操作人 houseId 房间号 userName 操作人昵称
     * */
    private fun setUserFollowClickListener(
        userId: String, userName: String, houseId: String, itemView: View
    ) {
        // The listener receives userId, userName, houseId, which is a different order from this
        // method's parameters.
        itemView.setOnClickListener {
            mOnUserFollowClickListener?.onLineClick(userId, userName, houseId)
        }
    }

    override fun updateLineCustHeadImgs(dataList: List<String?>?) {
        // Clearing first makes each call replace the strip instead of adding to it.
        llOnlineLayout.removeAllViews()
        AppUtil.dp2px(BaseLibSDK.getContext(), 1)
        // Only the element at index 0 gets a view, so the strip shows at most one avatar. For a
        // list of three URLs, one avatar is added. A null list leaves the strip empty, and a null
        // URL is loaded as an empty string.
        dataList?.forEachIndexed { index, s ->
            if (index == 0) {
                val itemView: View =
                    inflate(BaseLibSDK.getContext(), R.layout.item_online_user_layout, null)
                val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
                GlideUtils.loadUrl(BaseLibSDK.getContext(), s ?: "", userIcon)
                val layoutParams = LinearLayout.LayoutParams(-1, -1)
                if (index != 0) {
                    layoutParams.setMargins(AppUtil.dp2px(BaseLibSDK.getContext(), index * 10), 0, 0, 0)
                }
                llOnlineLayout.addView(itemView, layoutParams)
            }
        }
    }

    /**
     * Every URL gets an avatar, and each one is pushed right by index × 10 dp: index 0 gets no
     * margin and index 2 gets 20 dp, so the avatars overlap in a stack.
     */
    override fun updateRankImgs(dataList: List<String?>?) {
        llRankLayout.removeAllViews()
        dataList?.forEachIndexed { index, s ->
            val itemView: View =
                inflate(BaseLibSDK.getContext(), R.layout.item_online_user_layout, null)
            val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
            GlideUtils.loadUrl(BaseLibSDK.getContext(), s ?: "", userIcon)
            val layoutParams = LinearLayout.LayoutParams(-1, -1)
            if (index != 0) {
                layoutParams.setMargins(AppUtil.dp2px(BaseLibSDK.getContext(), index * 10), 0, 0, 0)
            }
            llRankLayout.addView(itemView, layoutParams)
            // The rank icon is shown only when the list has at least one entry. An empty or null
            // list leaves its visibility as it was.
            ivRankL.visibility = View.VISIBLE
        }
    }

    override fun release() {
        countDown.release()
    }

    override fun updateHeadLines(msgBean: MaiWeiBean) {
    }

    override fun updateHeadLinesNotData(msgBean: MaiWeiBean) {
    }


    /**
     * Sets the typeface on both the draw and the measure paint, so measured text width matches the
     * glyphs that are drawn. A null typeface leaves both paints unchanged.
     */
    private class CustomTypefaceSpan(private val typeface: Typeface?) : TypefaceSpan("") {
        override fun updateDrawState(ds: TextPaint) {
            if (typeface != null) {
                ds.typeface = typeface
            }
        }

        override fun updateMeasureState(paint: TextPaint) {
            if (typeface != null) {
                paint.typeface = typeface
            }
        }
    }

}
