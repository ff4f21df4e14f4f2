/*
 * Draws a stack of coloured rounded cards in which the top card can be dragged, and a long enough
 * horizontal swipe sends it to the back. onTouchEvent records the drag start and offset in shared
 * fields and calls invalidate, and onDraw reads those fields to place the top card. An ACTION_DOWN
 * must come first, since it sets the start point and turns dragging on.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

class StackedCardsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * The list order is the stack order, with index 0 as the top card; a swipe rotates it in
     * place.
     */
    private val cardColors = mutableListOf(
        Color.parseColor("#FF6B6B"), // Red
        Color.parseColor("#4ECDC4"), // Teal
        Color.parseColor("#45B7D1"), // Blue
        Color.parseColor("#FFA07A"), // Salmon
        Color.parseColor("#98D8C8")  // Mint
    )
    /**
     * Read once, which stays valid because the swipe rotation keeps the list size.
     */
    private val cardCount = cardColors.size

    private val cardOffset = 40f
    private val cardScaleFactor = 0.05f
    private val cardPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    private val shadowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        alpha = 60
        maskFilter = BlurMaskFilter(15f, BlurMaskFilter.Blur.NORMAL)
    }
    private var initialX = 0f
    private var initialY = 0f
    private var currentX = 0f
    private var currentY = 0f
    private var isDragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cardWidth = width * 0.8f
        val cardHeight = height * 0.6f
        val offsetX = (width - cardWidth) / 2
        val offsetY = (height - cardHeight) / 2

        // Draw back to front so the top card (index 0) ends up on top
        for (i in cardCount - 1 downTo 0) {
            // Deeper cards shrink by 5% per level, so the card at index 4 is drawn at 1 - 0.2 =
            // 0.8.
            val scale = 1f - (i * cardScaleFactor)
            // At rest a card is shifted i*10 px right and i*40 px down, e.g. 40 and 160 for index
            // 4; while dragging, the top card follows the finger offset instead.
            val translateX = if (i == 0 && isDragging) currentX else i * cardOffset / 4
            val translateY = if (i == 0 && isDragging) currentY else i * cardOffset

            canvas.save()
            canvas.translate(offsetX + translateX, offsetY + translateY)
            // Scaling pivots on the card centre, so shrunken cards stay centred under their
            // offset.
            canvas.scale(scale, scale, cardWidth / 2, cardHeight / 2)

            // Draw shadow
            canvas.drawRoundRect(
                5f,
                5f,
                cardWidth,
                cardHeight,
                16f,
                16f,
                shadowPaint
            )

            // Draw card background
            cardPaint.color = cardColors[i]
            canvas.drawRoundRect(
                0f,
                0f,
                cardWidth,
                cardHeight,
                16f,
                16f,
                cardPaint
            )

            canvas.restore()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = event.x
                initialY = event.y
                isDragging = true
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    currentX = event.x - initialX
                    currentY = event.y - initialY

                    // Redraws only once the finger passes the touch slop, but the offsets are
                    // stored even below it, so a release still sees them.
                    if (Math.abs(currentX) > touchSlop || Math.abs(currentY) > touchSlop) {

                        invalidate()
                    }
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Only horizontal travel counts: on a 1000 px wide view the card must move more
                // than 300 px.
                val threshold = width * 0.3f
                // Swiped far enough: move the top card to the back
                if (Math.abs(currentX) > threshold) {
                    val firstColor = cardColors.first()
                    // For colours A,B,C,D,E this gives B,C,D,E,A.
                    val rotated = cardColors.drop(1) + firstColor
                    cardColors.clear()
                    cardColors.addAll(rotated)
                }
                // Clearing the drag state lets the next draw put every card back at its rest
                // position.
                isDragging = false
                currentX = 0f
                currentY = 0f
                invalidate()
                return true
            }
        }
        // Other actions, such as extra pointers, fall back to the default View handling.
        return super.onTouchEvent(event)
    }
}
