/*
 * Builds a five-item bottom bar by inflating a layout into this LinearLayoutCompat, giving each
 * item one fifth of the screen width, and tracking which item is selected. Each item's click
 * listener stores a new position only when it differs from the current one, then calls clickIndex.
 * clickIndex resets every item to normal, presses the one matching the position and notifies
 * itemClickListener. All three constructors repeat the same setup, and the thirdIndex item starts
 * pressed to match the initial position of 0.
 */
package com.lanrenia.xiyuApp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.PixelUtils

class LiXinBottomNavigation : LinearLayoutCompat {
    /**
     * Selected position, kept in the range 0..4 because only the click listeners assign it. Its
     * starting value 0 maps to the thirdIndex item in clickIndex, so it must stay in step with the
     * press() call made in each constructor.
     */
    private var mClickPosition = 0
    /**
     * Assigned by the host and called from clickIndex only when the selection actually changes. If
     * it is null, clicks still update the pressed state but nothing is notified.
     */
    var itemClickListener: OnItemClickListener? = null

    /**
     * Position values reported to onItemClick and matched in clickIndex. For example, FIRST_INDEX
     * (0) stands for the thirdIndex item and THIRD_INDEX (2) for the firstIndex item.
     */
    companion object {
        const val FIRST_INDEX = 0
        const val SEC_INDEX = 1
        const val THIRD_INDEX = 2
        const val FOUTH_INDEX = 3
        const val FIVE_INDEX= 4
    }

    /**
     * Inflates the bar, presses the initial item, wires the five click listeners and sizes the
     * items, in that order.
     */
    constructor(context: Context) : super(context) {
        val screenWidth = PixelUtils.getScreenWidth(context)
        // The layout is inflated with a null parent and then attached with addView, so it becomes
        // a child of this view. The findViewById calls inside apply search that inflated tree.
        View.inflate(context, R.layout.bottom_navigation_layout, null).apply {
            addView(this)
            // The item is pressed directly instead of through clickIndex, so no listener fires
            // while the view is being built.
            findViewById<LiXinBottomItemNavigation>(R.id.thirdIndex)?.press()
            findViewById<LiXinBottomItemNavigation>(R.id.thirdIndex)
                ?.setOnClickListener {
                    // Tapping the already-selected item does nothing: it neither re-presses the
                    // item nor notifies the listener.
                    if(mClickPosition != 0){
                        mClickPosition = 0
                        clickIndex()
                    }
                }

            findViewById<LiXinBottomItemNavigation>(R.id.secondIndex)
                ?.setOnClickListener {
                    if(mClickPosition != 1){
                        mClickPosition = 1
                        clickIndex()
                    }
                }

            findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)
                ?.setOnClickListener {
                    if(mClickPosition != 2){
                        mClickPosition = 2
                        clickIndex()
                    }
                }

            findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)
                ?.setOnClickListener {
                    if(mClickPosition != 3){
                        mClickPosition = 3
                        clickIndex()
                    }
                }

            findViewById<LiXinBottomItemNavigation>(R.id.fiveIndex)
                ?.setOnClickListener {
                    if(mClickPosition != 4){
                        mClickPosition = 4
                        clickIndex()
                    }
                }

            // Widths come from the screen width, not from this view's measured width, using
            // integer division. For example, 1080 px gives 216 px per item, while 1082 px also
            // gives 216 px and leaves 2 px unused.
            findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)?.layoutParams =
                LayoutParams(screenWidth / 5, LayoutParams.WRAP_CONTENT)
            findViewById<LiXinBottomItemNavigation>(R.id.secondIndex)?.layoutParams =
                LayoutParams(screenWidth / 5, LayoutParams.WRAP_CONTENT)
            findViewById<LiXinBottomItemNavigation>(R.id.thirdIndex)?.layoutParams =
                LayoutParams(screenWidth / 5, LayoutParams.WRAP_CONTENT)
            findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)?.layoutParams =
                LayoutParams(screenWidth / 5, LayoutParams.WRAP_CONTENT)
            findViewById<LiXinBottomItemNavigation>(R.id.fiveIndex)?.layoutParams =
                LayoutParams(screenWidth / 5, LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Repeats the one-argument setup exactly. Any change to item ids, widths or the initial
     * selection has to be made in all three constructors.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val screenWidth = PixelUtils.getScreenWidth(context)
        View.inflate(context, R.layout.bottom_navigation_layout, null).apply {
            addView(this)
            findViewById<LiXinBottomItemNavigation>(R.id.thirdIndex)?.press()
            findViewById<LiXinBottomItemNavigation>(R.id.thirdIndex)
                ?.setOnClickListener {
                    if(mClickPosition != 0){
                        mClickPosition = 0
                        clickIndex()
                    }
                }

            findViewById<LiXinBottomItemNavigation>(R.id.secondIndex)
                ?.setOnClickListener {
                    if(mClickPosition != 1){
                        mClickPosition = 1
                        clickIndex()
                    }
                }

            findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)
                ?.setOnClickListener {
                    if(mClickPosition != 2){
                        mClickPosition = 2
                        clickIndex()
                    }
                }

            findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)
                ?.setOnClickListener {
                    if(mClickPosition != 3){
                        mClickPosition = 3
                        clickIndex()
                    }
                }

            findViewById<LiXinBottomItemNavigation>(R.id.fiveIndex)
                ?.setOnClickListener {
                    if(mClickPosition != 4){
                        mClickPosition = 4
                        clickIndex()
                    }
                }

            findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)?.layoutParams =
                LayoutParams(screenWidth / 5, LayoutParams.WRAP_CONTENT)
            findViewById<LiXinBottomItemNavigation>(R.id.secondIndex)?.layoutParams =
                LayoutParams(screenWidth / 5, LayoutParams.WRAP_CONTENT)
            findViewById<LiXinBottomItemNavigation>(R.id.thirdIndex)?.layoutParams =
                LayoutParams(screenWidth / 5, LayoutParams.WRAP_CONTENT)
            findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)?.layoutParams =
                LayoutParams(screenWidth / 5, LayoutParams.WRAP_CONTENT)
            findViewById<LiXinBottomItemNavigation>(R.id.fiveIndex)?.layoutParams =
                LayoutParams(screenWidth / 5, LayoutParams.WRAP_CONTENT)
        }

    }

    /**
     * Same setup again. Here attrs is non-null, unlike in the two-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val screenWidth = PixelUtils.getScreenWidth(context)
        View.inflate(context, R.layout.bottom_navigation_layout, null).apply {
            addView(this)

            findViewById<LiXinBottomItemNavigation>(R.id.thirdIndex)?.press()
            findViewById<LiXinBottomItemNavigation>(R.id.thirdIndex)
                ?.setOnClickListener {
                    if(mClickPosition != 0){
                        mClickPosition = 0
                        clickIndex()
                    }
                }

            findViewById<LiXinBottomItemNavigation>(R.id.secondIndex)
                ?.setOnClickListener {
                    if(mClickPosition != 1){
                        mClickPosition = 1
                        clickIndex()
                    }
                }

            findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)
                ?.setOnClickListener {
                    if(mClickPosition != 2){
                        mClickPosition = 2
                        clickIndex()
                    }
                }

            findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)
                ?.setOnClickListener {
                    if(mClickPosition != 3){
                        mClickPosition = 3
                        clickIndex()
                    }
                }

            findViewById<LiXinBottomItemNavigation>(R.id.fiveIndex)
                ?.setOnClickListener {
                    if(mClickPosition != 4){
                        mClickPosition = 4
                        clickIndex()
                    }
                }

            findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)?.layoutParams =
                LayoutParams(screenWidth / 5, LayoutParams.WRAP_CONTENT)
            findViewById<LiXinBottomItemNavigation>(R.id.secondIndex)?.layoutParams =
                LayoutParams(screenWidth / 5, LayoutParams.WRAP_CONTENT)
            findViewById<LiXinBottomItemNavigation>(R.id.thirdIndex)?.layoutParams =
                LayoutParams(screenWidth / 5, LayoutParams.WRAP_CONTENT)
            findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)?.layoutParams =
                LayoutParams(screenWidth / 5, LayoutParams.WRAP_CONTENT)
            findViewById<LiXinBottomItemNavigation>(R.id.fiveIndex)?.layoutParams =
                LayoutParams(screenWidth / 5, LayoutParams.WRAP_CONTENT)
        }
    }


    /**
     * Receives the new position, from 0 to 4 as in the companion constants, after the pressed
     * state has been updated.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Every item is reset first because the previously pressed item is not stored anywhere. Only
     * the one matching mClickPosition is pressed again. The listener runs last, so it sees the new
     * pressed state. A position outside 0..4 would leave all items normal but would still be
     * reported.
     */
    private fun clickIndex() {
        findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)?.normal()
        findViewById<LiXinBottomItemNavigation>(R.id.secondIndex)?.normal()
        findViewById<LiXinBottomItemNavigation>(R.id.thirdIndex)?.normal()
        findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)?.normal()
        findViewById<LiXinBottomItemNavigation>(R.id.fiveIndex)?.normal()
        // Position 0 belongs to the thirdIndex item and position 2 to the firstIndex item
        when (mClickPosition) {
            FIRST_INDEX -> findViewById<LiXinBottomItemNavigation>(R.id.thirdIndex)?.press()
            SEC_INDEX -> findViewById<LiXinBottomItemNavigation>(R.id.secondIndex)?.press()
            THIRD_INDEX -> findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)?.press()
            FOUTH_INDEX ->findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)?.press()
            FIVE_INDEX ->findViewById<LiXinBottomItemNavigation>(R.id.fiveIndex)?.press()
        }
        itemClickListener?.onItemClick(mClickPosition)
    }

    /**
     * Forwards the string unchanged to the fouthIndex item, which is position FOUTH_INDEX (3).
     * Nothing happens if that id is missing from the layout.
     */
    public fun setNum(num: String) {
        findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)?.number(num)
    }
}
