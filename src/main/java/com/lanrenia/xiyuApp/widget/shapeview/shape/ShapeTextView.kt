/*
 * Passes its constructor arguments straight to the baselib ShapeTextView and adds two visibility
 * constants.
 */
package com.lanrenia.xiyuApp.widget.shapeview.shape

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** app 模块中的 ShapeTextView, 同 baselib 的实现 */
class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView(context, attrs, defStyleAttr) {
    /**
     * Equal to View's own values, so they can be used as ShapeTextView.VISIBLE or GONE.
     */
    companion object {
        const val VISIBLE = View.VISIBLE
        const val GONE = View.GONE
    }
}
