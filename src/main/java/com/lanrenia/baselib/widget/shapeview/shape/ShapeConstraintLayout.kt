/*
 * A ConstraintLayout whose background comes from a ShapeBuilder. Kotlin runs property initializers
 * and init blocks in declaration order, so the builder exists when init applies the XML shape
 * attributes. Later changes show only after shapeBuilder.into(this).
 */
package com.lanrenia.baselib.widget.shapeview.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanrenia.baselib.widget.shapeview.helper.ShapeBuilder

/** 由 XML 属性或 shapeBuilder 绘制形状背景的 ConstraintLayout */
open class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    @get:JvmName("shapeBuilderOf") var shapeBuilder: ShapeBuilder = ShapeBuilder()
    fun getShapeBuilder(): ShapeBuilder = shapeBuilder

    init {
        shapeBuilder?.init(this, context, attrs)
    }
}
