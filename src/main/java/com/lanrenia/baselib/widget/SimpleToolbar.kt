/*
 * Turns this toolbar into the host of a custom layout: the constructor inflates it, caches the
 * child views in public nullable properties so callers can set the title, back and right icons,
 * and sizes a placeholder view to the status bar height.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toolbar
import com.lanrenia.baselib.R
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView

class SimpleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    var tvTitle: TextView? = null
    var ivBack: ImageView? = null
    var bgBack: ShapeTextView? = null
    var ivRight: ImageView? = null
    var rightBack: ShapeTextView? = null
    private var viewStatusBarHolder: View? = null


    init {
        initialize(context, attrs, defStyleAttr)
    }

    private fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Passing this as the root attaches the inflated children to the toolbar and returns the
        // toolbar itself, so each findViewById below searches those new children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_toolbar_custom, this)
        ivBack = view.findViewById(R.id.ivBack)
        bgBack = view.findViewById(R.id.bgBack)
        ivRight = view.findViewById(R.id.ivRight)
        tvTitle = view.findViewById(R.id.tvTitle)
        rightBack = view.findViewById(R.id.rightBack)
        viewStatusBarHolder = view.findViewById<View>(R.id.view_status_bar_placeholder)
        // Width fills the parent; the WRAP_CONTENT height is replaced on the next line, so the
        // placeholder ends up exactly as tall as the status bar reported by AppUtil.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.height = AppUtil.getStatusBarHeight(context)
        viewStatusBarHolder?.layoutParams = layoutParams
    }

}
