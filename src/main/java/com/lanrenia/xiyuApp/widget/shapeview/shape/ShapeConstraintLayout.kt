package com.lanrenia.xiyuApp.widget.shapeview.shape

import android.content.Context
import android.util.AttributeSet

/** app 模块中的 ShapeConstraintLayout, 同 baselib 的实现 */
class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout(context, attrs, defStyleAttr)
