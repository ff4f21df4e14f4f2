/*
 * Shows a small popup below an anchor view with four item rows. A tap on row one to four reports
 * position 0 to 3 to `itemListener` and then closes the popup. The `PopupWindow` and the row views
 * are created on the first `show`. The row click listeners are attached again on every call.
 * `backgroundAlpha` sets the host window's alpha to 1 when the popup opens and again when it
 * closes.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.lanrenia.xiyuApp.R

class LiveFishMoreHolder(
    private val context: Context?,
    private val view: View?,
    private val marginEnd: Float = 0F,
    private val gravity: Int = Gravity.START
) {
    private var pop: PopupWindow? = null
    var itemListener: OnItemClickListener? = null
    @JvmName("setItemListenerFun") fun setItemListener(itemListener: OnItemClickListener?) { this.itemListener = itemListener }

    private var item1Layout: View? = null
    private var item2Layout: View? = null
    private var item3Layout: View? = null
    private var item4Layout: View? = null

    fun show() {
        context ?: return
        if (pop == null) {
            val mLayout = View.inflate(context, R.layout.live_fish_more_pop_layout, null)
            // The fourth argument makes the popup focusable. Together with outside touches and the
            // background set below, this lets a tap outside dismiss it.
            pop = PopupWindow(mLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                isTouchable = true
            }
            pop?.isOutsideTouchable = true
            pop?.animationStyle = R.style.pop_animation
            // A non-null background drawable is what lets outside touches and back presses dismiss
            // the popup on older platform versions.
            pop?.setBackgroundDrawable(BitmapDrawable())

            item1Layout = mLayout?.findViewById(R.id.item_1_layout)
            item2Layout = mLayout?.findViewById(R.id.item_2_layout)
            item3Layout = mLayout?.findViewById(R.id.item_3_layout)
            item4Layout = mLayout?.findViewById(R.id.item_4_layout)

        }
        // The listener lambdas read `itemListener` when a row is tapped, so a listener set after
        // `show` is still called.
        item1Layout?.setOnClickListener {
            itemListener?.onItemClick(0)
            pop?.dismiss()
        }
        item2Layout?.setOnClickListener {
            itemListener?.onItemClick(1)
            pop?.dismiss()
        }
        item3Layout?.setOnClickListener {
            itemListener?.onItemClick(2)
            pop?.dismiss()
        }
        item4Layout?.setOnClickListener {
            itemListener?.onItemClick(3)
            pop?.dismiss()
        }
        // When `view` is null the popup is not shown, but the alpha call and the dismiss listener
        // below still run.
        view?.let { pop?.showAsDropDown(it, 0, 0, gravity) }
        // keep the window fully opaque while the popup is shown
        backgroundAlpha(
            context, 1f
        )
        pop?.setOnDismissListener {
            backgroundAlpha(
                context, 1f
            )

        }
    }

    /**
     * Only an `Activity` context has a window to change here. For any other context this does
     * nothing.
     */
    private fun backgroundAlpha(context: Context, bgAlpha: Float) {
        if (context is Activity) {
            val lp = context.window?.attributes
            lp?.alpha = bgAlpha
            context.window.attributes = lp
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
    interface DisMissListener {
        fun ondisMiss()
    }
}
