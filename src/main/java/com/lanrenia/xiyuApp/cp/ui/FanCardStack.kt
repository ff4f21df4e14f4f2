/*
 * Shows a swipeable, circular stack of card views: the current card sits in front, the next one
 * peeks out scaled down on the right, and the previous one waits hidden on the left.
 * setupCardHierarchy snaps every card to its slot from currentIndex. During a drag,
 * updateCardsOnScroll blends the current, next, following-next and previous cards by the drag
 * ratio. On release, confirmNextCard or confirmPreviousCard commits the switch, or
 * resetCardsPosition springs the cards back. onInterceptTouchEvent lets taps reach the cards'
 * click listeners and takes the gesture only after movement; onTouchEvent then drives the drag,
 * and both share startX, scrollOffsetX and the flags cleared by resetTouchState.
 */
package com.lanrenia.xiyuApp.cp.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import com.lanrenia.xiyuApp.R
import kotlin.math.abs
import kotlin.math.hypot

/**
 * NestedScrollingChild is implemented only to answer the interface: every start and dispatch
 * method returns false, so no nested scroll is ever passed to a parent.
 */
class FanCardStack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NestedScrollingChild {

    /**
     * The helper holds only the enabled flag, which starts off; the overrides below never use it
     * for scrolling, so enabling it changes isNestedScrollingEnabled and nothing else.
     */
    private val nestedScrollingChildHelper = NestedScrollingChildHelper(this).apply {
        isNestedScrollingEnabled = false
    }

    // 嵌套滑动开关交给helper处理（默认关闭）
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingChildHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingChildHelper.isNestedScrollingEnabled
    }

    // 嵌套滚动相关回调均不处理
    override fun startNestedScroll(axes: Int): Boolean = false
    override fun stopNestedScroll() {}
    override fun hasNestedScrollingParent(): Boolean = false
    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean = false
    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean = false
    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean = false
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean = false

    private var cardClickListener: OnCardClickListener? = null
    private var cardSwitchListener: OnCardSwitchListener? = null

    /**
     * The index given to onCardClick is the card's position in cardList (insertion order), not its
     * on-screen slot.
     */
    interface OnCardClickListener {
        fun onCardClick(index: Int, card: View)
    }

    /**
     * onCardSwitchStart fires when a swipe commits, before the animations start;
     * onCardSwitchComplete fires animationDuration ms later, after the stack is rebuilt. Both
     * receive the old and new index.
     */
    interface OnCardSwitchListener {
        fun onCardSwitchStart(fromIndex: Int, toIndex: Int)
        fun onCardSwitchComplete(fromIndex: Int, toIndex: Int)
    }

    fun setOnCardClickListener(listener: OnCardClickListener?) {
        this.cardClickListener = listener
    }

    fun setOnCardSwitchListener(listener: OnCardSwitchListener?) {
        this.cardSwitchListener = listener
    }

    // 动画/视差配置
    private val animationDuration = 300L
    /**
     * Degrees of tilt at a drag of the full width; a drag of 0.4 width tilts the current card 6
     * degrees.
     */
    private val maxRotation = 15f
    private val scaleFactor = 0.7f
    /**
     * Fraction of the width a drag must pass on release to commit: at width 1000 px, releasing at
     * +301 px goes to the previous card, at -301 px to the next card, and anything in between
     * springs back.
     */
    private val swipeThreshold = 0.3f

    // 核心区域参数
    private val nextCardExposedWidth = dp2px(60f)

    // 次次卡片参数
    private val nextNextCardScaleFactor = 0.6f
    private val nextNextCardMaxAlpha = 0.3f
    /**
     * The following-next card starts this far beyond the next card's offset and slides in by it as
     * a left drag grows.
     */
    private val nextNextCardExposedOffset = dp2px(20f)

    // 上一张卡片参数
    private val prevCardExposedWidth = dp2px(30f)
    private val prevCardScaleFactor = 0.7f
    private val prevCardMaxAlpha = 0.9f

    // 颜色配置
    private val defaultCardBgColor = Color.parseColor("#80DD8DFF") // 透明紫色
    private val currentCardBgColor = Color.WHITE // 当前卡片纯白背景

    /**
     * Position in cardList of the front card. It changes at the start of a switch animation, not
     * at its end.
     */
    var currentIndex = 0
        private set

    private var startX = 0f
    private var startY = 0f

    /**
     * Set once a move passes half the touch slop; read on up or cancel in onInterceptTouchEvent.
     */
    private var isScrolling = false
    /**
     * Stays true until a drag is detected; card click listeners ignore clicks while it is false.
     */
    private var isClick = true
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Horizontal distance from the down point, positive to the right; divided by width it gives
     * the swipe ratio.
     */
    private var scrollOffsetX = 0f

    /**
     * Indices in this list are the ones used by currentIndex and passed to both listeners.
     */
    private val cardList = mutableListOf<View>()

    /**
     * onTouchEvent ignores every event while this is false; onInterceptTouchEvent recomputes it on
     * each event it sees.
     */
    private var isTouchInCardArea = false
    /**
     * True once onInterceptTouchEvent has taken the gesture after movement.
     */
    private var isEventCaptured = false

    init {
        // Cards are scaled, rotated and shifted past this view's edges (the next card sits 60dp to
        // the right), so clipping is off to keep those parts drawn.
        clipChildren = false
        clipToPadding = false
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    /**
     * 添加卡片并注册点击事件
     */
    fun addCard(card: View) {
        // The card goes into both the list and the view hierarchy; the z values set in
        // setupCardHierarchy, not the adding order, decide which card is drawn in front.
        cardList.add(card)
        addView(card)

        // 未发生滑动时才视为点击
        card.setOnClickListener {
            if (isClick) {
                // Looked up at click time, so the index reflects the card's position in cardList
                // at that moment.
                val index = cardList.indexOf(card)
                // 只触发回调，通知外部处理
                cardClickListener?.onCardClick(index, card)
            }
        }

        if (cardList.isNotEmpty()) {
            // Each addition reassigns the slots of all cards from currentIndex, so cards added
            // later still land in the right place.
            setupCardHierarchy()
        }
    }

    fun clearCards() {
        // Resetting the index makes the next addCard lay out from the first card again.
        cardList.clear()
        removeAllViews()
        currentIndex = 0
    }

    private fun setupCardHierarchy() {
        if (cardList.isEmpty()) return

        val totalCards = cardList.size

        // With one card nextPos and prevPos both equal currentIndex; with two cards both equal the
        // other card. The when checks currentIndex first and nextPos second, so in those cases the
        // prev branch is never reached.
        cardList.forEachIndexed { index, card ->
            resetCardTransform(card)

            // Either lookup may return null when the card lacks that id; then only the card's own
            // transform is set.
            val cardBg = card.findViewById<CardView>(R.id.cardBackground)
            val cardContent = card.findViewById<View>(R.id.cardContent)

            val nextPos = (currentIndex + 1) % totalCards
            val prevPos = (currentIndex - 1 + totalCards) % totalCards

            when (index) {
                currentIndex -> {
                    card.apply {
                        alpha = 1f
                        scaleX = 1f
                        scaleY = 1f
                        rotation = 0f
                        translationX = 0f
                        z = 10f
                    }
                    cardBg?.setCardBackgroundColor(currentCardBgColor)
                    cardContent?.alpha = 1f
                }
                nextPos -> {
                    card.apply {
                        alpha = 0.9f
                        scaleX = scaleFactor
                        scaleY = scaleFactor
                        // initialRotation is 0 in this class, so the next card starts untilted.
                        rotation = initialRotation
                        translationX = nextCardExposedWidth
                        z = 5f
                    }
                    cardBg?.setCardBackgroundColor(defaultCardBgColor)
                    cardContent?.alpha = 0f
                }
                prevPos -> {
                    card.apply {
                        // The previous card is fully transparent while idle;
                        // updatePrevCardOnScroll fades it in during a rightward drag.
                        alpha = 0f
                        scaleX = prevCardScaleFactor
                        scaleY = prevCardScaleFactor
                        translationX = -prevCardExposedWidth
                        z = 4f
                    }
                    cardBg?.setCardBackgroundColor(defaultCardBgColor)
                    cardContent?.alpha = 0f
                }
                else -> {
                    card.apply {
                        alpha = 0f
                        // Cards outside the three slots are parked one full width of this view
                        // plus 20dp to the right and hidden. Their scale stays at the 1 set by
                        // resetCardTransform.
                        translationX = (width + nextNextCardExposedOffset)
                        z = 0f
                    }
                }
            }
        }
    }

    private fun resetCardTransform(card: View) {
        // Cancelling first keeps a still-running animation from overwriting the values set
        // afterwards.
        card.animate().cancel()
        card.translationX = 0f
        card.translationY = 0f
        card.rotation = 0f
        card.alpha = 1f
        card.scaleX = 1f
        card.scaleY = 1f
    }

    // 初始旋转值
    private var initialRotation = 0f

    /**
     * 事件拦截：控制滑动时是否拦截触摸事件
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 检测点击是否在卡片区域，不是则不拦截
        isTouchInCardArea = isPointInCurrentCard(ev.x, ev.y)
        // Events outside the current card and its 10px margin are left to children or the parent,
        // and drag state is cleared.
        if (!isTouchInCardArea) {
            resetTouchState()
            return false
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> { // 按下时，请求父容器不要拦截事件
                // 请求父容器不要拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
                // The start point is taken here because the down event normally goes to a
                // clickable card and never reaches onTouchEvent; the swipe offset is later
                // measured from it.
                startX = ev.x
                startY = ev.y
                // Clears drag state left from the previous gesture. The in-area flag is set again,
                // since this down lies inside the card area.
                resetTouchState()
                isTouchInCardArea = true
                return false // 先分发给子视图处理（用于点击判断）
            }

            MotionEvent.ACTION_MOVE -> {  // 移动时，如果滑动距离超过最小值，才拦截事件
                val deltaX = ev.x - startX
                val deltaY = ev.y - startY
                val distance = hypot(deltaX.toDouble(), deltaY.toDouble()).toFloat()
                // With a 16px slop, a move of more than 8px in any direction, vertical included,
                // takes over the gesture; the child card then receives a cancel, so its click does
                // not fire.
                if (distance > touchSlop / 2) { // 阈值取touchSlop的一半
                    isScrolling = true
                    isEventCaptured = true
                    isClick = false
                    return true // 拦截事件
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> { // 手指抬起或取消时，恢复父容器拦截事件
                parent.requestDisallowInterceptTouchEvent(false)
                // Read before resetTouchState clears the flag.
                val shouldIntercept = isScrolling
                resetTouchState()
                return shouldIntercept
            }
        }
        return false // 其他情况不拦截，分发给子视图
    }

    /**
     * 事件处理：处理滑动手势
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Once the gesture is intercepted, onInterceptTouchEvent is no longer called, so the value
        // set on the intercepting move holds for the rest of the gesture.
        if (!isTouchInCardArea) return false

        // A down arrives here only when no child took it, for example inside the 10px margin;
        // returning true keeps the rest of the gesture coming to this view.
        if (!isEventCaptured && event.action == MotionEvent.ACTION_DOWN) {
            return true
        }

        // 如果是单张卡片，不处理滑动
        if (cardList.size < 2 && event.action != MotionEvent.ACTION_DOWN) {
            // With one card the gesture is still consumed, but nothing moves.
            return true
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Same start point as the intercept path, for gestures that began on this view
                // directly.
                startX = event.x
                startY = event.y
                scrollOffsetX = 0f
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Only horizontal distance drives the stack; vertical movement is ignored after
                // capture.
                scrollOffsetX = event.x - startX
                parent.requestDisallowInterceptTouchEvent(true)
                // Example: width 1000 px and a finger 250 px left of the start give ratio -0.25,
                // which reveals the next card.
                val swipeRatio = scrollOffsetX / width
                updateCardsOnScroll(swipeRatio)
                return true
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                val swipeRatio = scrollOffsetX / width
                // Dragging right past 0.3 width brings back the previous card; dragging left past
                // it advances.
                if (swipeRatio > swipeThreshold) {
                    confirmPreviousCard()
                } else if (swipeRatio < -swipeThreshold) {
                    confirmNextCard()
                } else {
                    resetCardsPosition()
                }
                resetTouchState()
                return true
            }
        }
        return true
    }

    /**
     * Expects x and y in screen coordinates and counts the edges as inside.
     */
    private fun isPointInView(x: Float, y: Float, view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.width
        val bottom = top + view.height
        return x >= left && x <= right && y >= top && y <= bottom
    }

    /**
     * MotionEvent coordinates are relative to this view, so this view's screen position is added
     * before comparing them with the card's screen bounds, grown by 10px on each side.
     */
    private fun isPointInCurrentCard(x: Float, y: Float): Boolean {
        // With no cards, or an index outside the list, no touch counts as being on a card.
        if (cardList.isEmpty() || currentIndex !in cardList.indices) return false
        val currentCard = cardList[currentIndex]
        val location = IntArray(2)
        currentCard.getLocationOnScreen(location)
        val left = location[0] - 10f // 判定范围向外扩大10px
        val top = location[1] - 10f
        val right = location[0] + currentCard.width + 10f
        val bottom = location[1] + currentCard.height + 10f
        val globalLocation = IntArray(2)
        getLocationOnScreen(globalLocation)
        val globalX = globalLocation[0] + x
        val globalY = globalLocation[1] + y
        return globalX >= left && globalX <= right && globalY >= top && globalY <= bottom
    }

    /**
     * Also clears isTouchInCardArea, which is why the down branch of onInterceptTouchEvent sets it
     * again right after calling this.
     */
    private fun resetTouchState() {
        isScrolling = false
        isClick = true
        isEventCaptured = false
        isTouchInCardArea = false
        scrollOffsetX = 0f
    }

    /**
     * 滑动中实时更新卡片状态
     */
    private fun updateCardsOnScroll(swipeRatio: Float) {
        if (cardList.isEmpty()) return

        val totalCards = cardList.size
        val currentCard = cardList[currentIndex]
        val nextPos = (currentIndex + 1) % totalCards
        val prevPos = (currentIndex - 1 + totalCards) % totalCards
        // With two cards nextNextPos equals currentIndex, hence the check before moving that card
        // below; with three it equals prevPos.
        val nextNextPos = (currentIndex + 2) % totalCards

        // 当前卡片移动/渐隐
        currentCard.translationX = scrollOffsetX * 0.9f
        currentCard.rotation = swipeRatio * maxRotation
        currentCard.alpha = 1 - abs(swipeRatio) * 0.7f

        when {
            // 向左滑动：显示下一张
            swipeRatio < 0 -> {
                val nextCard = cardList[nextPos]
                val nextNextCard = cardList[nextNextPos]
                updateNextCardOnScroll(nextCard, abs(swipeRatio))
                if (nextNextPos != currentIndex) updateNextNextCardOnScroll(nextNextCard, abs(swipeRatio))
            }
            // 向右滑动：显示上一张
            swipeRatio > 0 -> {
                val prevCard = cardList[prevPos]
                updatePrevCardOnScroll(prevCard, swipeRatio)
            }
        }

        // 隐藏其他卡片
        cardList.forEachIndexed { index, card ->
            if (index != currentIndex && index != nextPos && index != prevPos && index != nextNextPos) {
                // Only cards outside the four tracked slots are hidden; with four or fewer cards
                // none are.
                card.alpha = 0f
            }
        }
    }

    // 下一张卡片更新逻辑（抽离复用）
    private fun updateNextCardOnScroll(nextCard: View, progress: Float) {
        val cardBg = nextCard.findViewById<CardView>(R.id.cardBackground)
        val cardContent = nextCard.findViewById<View>(R.id.cardContent)

        nextCard.apply {
            // Progress 0 keeps the idle 0.7 scale and 60dp offset; progress 0.5 gives scale 0.85,
            // half the offset and z 7.5, still below the current card's 10.
            scaleX = scaleFactor + (1f - scaleFactor) * progress
            scaleY = scaleFactor + (1f - scaleFactor) * progress
            translationX = nextCardExposedWidth - progress * nextCardExposedWidth
            z = 5f + progress * 5f
        }
        cardContent?.alpha = progress
        cardBg?.setCardBackgroundColor(blendColor(defaultCardBgColor, currentCardBgColor, progress))
    }

    // 次次卡片更新逻辑（抽离复用）
    private fun updateNextNextCardOnScroll(nextNextCard: View, progress: Float) {
        val cardBg = nextNextCard.findViewById<CardView>(R.id.cardBackground)
        val cardContent = nextNextCard.findViewById<View>(R.id.cardContent)

        cardContent?.alpha = 0f
        nextNextCard.apply {
            // At progress 0.5, alpha is 0.15 and the card sits 10dp closer than its 80dp start.
            alpha = nextNextCardMaxAlpha * progress
            scaleX = nextNextCardScaleFactor
            scaleY = nextNextCardScaleFactor
            translationX = (nextCardExposedWidth + nextNextCardExposedOffset) -
                    (progress * nextNextCardExposedOffset)
            z = 3f
        }
        cardBg?.setCardBackgroundColor(defaultCardBgColor)
    }

    // 上一张卡片更新逻辑（抽离复用）
    private fun updatePrevCardOnScroll(prevCard: View, progress: Float) {
        val cardBg = prevCard.findViewById<CardView>(R.id.cardBackground)
        val cardContent = prevCard.findViewById<View>(R.id.cardContent)

        prevCard.apply {
            // Progress 0.5 gives alpha 0.45, scale 0.85, offset -15dp and z 7; z exceeds the
            // current card's 10 only when progress passes 1.
            alpha = prevCardMaxAlpha * progress
            scaleX = prevCardScaleFactor + (1f - prevCardScaleFactor) * progress
            scaleY = prevCardScaleFactor + (1f - prevCardScaleFactor) * progress
            translationX = -prevCardExposedWidth + (prevCardExposedWidth * progress)
            z = 4f + progress * 6f
        }
        cardContent?.alpha = progress
        cardBg?.setCardBackgroundColor(blendColor(defaultCardBgColor, currentCardBgColor, progress))
    }

    /**
     * 确认切换到下一张卡片
     */
    private fun confirmNextCard() {
        // A switch needs at least two cards.
        if (cardList.size < 2) return

        val totalCards = cardList.size
        val nextPos = (currentIndex + 1) % totalCards
        val curPos = currentIndex
        val currentCard = cardList[curPos]
        val nextCard = cardList[nextPos]
        val nextNextPos = (currentIndex + 2) % totalCards
        // With two cards nextNextPos is curPos, so the outgoing card also receives the next-slot
        // animation chain.
        val nextNextCard = cardList[nextNextPos]

        cardSwitchListener?.onCardSwitchStart(curPos, nextPos)

        // 当前卡片飞出
        currentCard.animate()
            .translationX(-width * 1.2f)
            .rotation(-maxRotation)
            .alpha(0f)
            .setDuration(animationDuration)
            .setInterpolator(DecelerateInterpolator())
            .start()

        // 下一张变为当前卡片
        nextCard.animate()
            .translationX(0f).rotation(0f).alpha(1f).scaleX(1f).scaleY(1f).z(10f)
            .setDuration(animationDuration).setInterpolator(DecelerateInterpolator()).start()
        nextCard.findViewById<View>(R.id.cardContent)?.alpha = 1f
        nextCard.findViewById<CardView>(R.id.cardBackground)?.setCardBackgroundColor(currentCardBgColor)

        // 次次卡片变为下一张
        nextNextCard.animate()
            .translationX(nextCardExposedWidth).alpha(0.9f).scaleX(scaleFactor).scaleY(scaleFactor).z(5f)
            .setDuration(animationDuration).setInterpolator(DecelerateInterpolator()).start()
        nextNextCard.findViewById<View>(R.id.cardContent)?.alpha = 0f
        nextNextCard.findViewById<CardView>(R.id.cardBackground)?.setCardBackgroundColor(defaultCardBgColor)

        // currentIndex moves before the animation ends, so touches during the animation are tested
        // against the new front card.
        currentIndex = nextPos
        // After the animation, setupCardHierarchy cancels leftover animations and snaps every card
        // to its slot for the new index; then the completion callback runs.
        postDelayed({
            setupCardHierarchy()
            cardSwitchListener?.onCardSwitchComplete(curPos, nextPos)
        }, animationDuration)
    }

    /**
     * 确认切换到上一张卡片
     */
    private fun confirmPreviousCard() {
        if (cardList.size < 2) return

        val totalCards = cardList.size
        val prevPos = (currentIndex - 1 + totalCards) % totalCards
        val curPos = currentIndex
        val currentCard = cardList[curPos]
        val prevCard = cardList[prevPos]
        // With two cards prevPrevPos is curPos; with three it is the old next card, which thus
        // becomes the hidden previous card.
        val prevPrevPos = (currentIndex - 2 + totalCards) % totalCards

        cardSwitchListener?.onCardSwitchStart(curPos, prevPos)

        // 当前卡片飞出（向右）
        currentCard.animate()
            .translationX(width * 1.2f)
            .rotation(maxRotation)
            .alpha(0f)
            .setDuration(animationDuration)
            .setInterpolator(DecelerateInterpolator())
            .start()

        // 上一张变为当前卡片
        prevCard.animate()
            .translationX(0f).rotation(0f).alpha(1f).scaleX(1f).scaleY(1f).z(10f)
            .setDuration(animationDuration).setInterpolator(DecelerateInterpolator()).start()
        prevCard.findViewById<View>(R.id.cardContent)?.alpha = 1f
        prevCard.findViewById<CardView>(R.id.cardBackground)?.setCardBackgroundColor(currentCardBgColor)

        // 上上一张变为上一张位置
        val prevPrevCard = cardList[prevPrevPos]
        prevPrevCard.animate()
            .translationX(-prevCardExposedWidth).alpha(0f).scaleX(prevCardScaleFactor).scaleY(prevCardScaleFactor).z(4f)
            .setDuration(animationDuration).setInterpolator(DecelerateInterpolator()).start()
        prevPrevCard.findViewById<View>(R.id.cardContent)?.alpha = 0f
        prevPrevCard.findViewById<CardView>(R.id.cardBackground)?.setCardBackgroundColor(defaultCardBgColor)

        currentIndex = prevPos
        postDelayed({
            setupCardHierarchy()
            cardSwitchListener?.onCardSwitchComplete(curPos, prevPos)
        }, animationDuration)
    }

    // 归位逻辑（抽离复用）
    private fun resetCardsPosition() {
        if (cardList.isEmpty()) return
        val totalCards = cardList.size
        val current = cardList[currentIndex]
        val next = cardList[(currentIndex + 1) % totalCards]
        val prev = cardList[(currentIndex - 1 + totalCards) % totalCards]
        val nextNext = cardList[(currentIndex + 2) % totalCards]

        current.animate().translationX(0f).rotation(0f).alpha(1f)
            .setDuration(animationDuration).setInterpolator(DecelerateInterpolator()).start()
        next.animate().alpha(0.9f).scaleX(scaleFactor).scaleY(scaleFactor)
            .translationX(nextCardExposedWidth).z(5f)
            .setDuration(animationDuration).setInterpolator(DecelerateInterpolator()).start()
        next.findViewById<View>(R.id.cardContent)?.alpha = 0f
        next.findViewById<CardView>(R.id.cardBackground)?.setCardBackgroundColor(defaultCardBgColor)

        // With two cards prev is the same view as next and nextNext is the current card, so
        // stopping here keeps them from being given a second set of targets.
        if (totalCards < 3) return
        prev.animate().alpha(0f).scaleX(prevCardScaleFactor).scaleY(prevCardScaleFactor)
            .translationX(-prevCardExposedWidth).z(4f)
            .setDuration(animationDuration).setInterpolator(DecelerateInterpolator()).start()
        nextNext.animate().alpha(0f).translationX(width + nextNextCardExposedOffset)
            .setDuration(animationDuration).setInterpolator(DecelerateInterpolator()).start()
    }

    /**
     * Interpolates each ARGB channel linearly: ratio 0 gives color1 and 1 gives color2; for
     * example, channel values 100 and 200 at ratio 0.25 give 125.
     */
    private fun blendColor(color1: Int, color2: Int, ratio: Float): Int {
        val inverseRatio = 1f - ratio
        val a = (Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio).toInt()
        val r = (Color.red(color1) * inverseRatio + Color.red(color2) * ratio).toInt()
        val g = (Color.green(color1) * inverseRatio + Color.green(color2) * ratio).toInt()
        val b = (Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio).toInt()
        return Color.argb(a, r, g, b)
    }

    /**
     * Multiplies by the display density; at density 3, 60dp becomes 180px.
     */
    private fun dp2px(dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }
}
