/*
 * An AppCompatTextView drawn over a ShapeBuilder background. The property initializer runs before
 * init, which reads the XML shape attributes and sets the background during construction. Changes
 * made afterwards show once into(this) is called.
 */
package com.lanrenia.baselib.widget.shapeview.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lanrenia.baselib.widget.shapeview.helper.ShapeBuilder

/** 由 XML 属性或 shapeBuilder 绘制形状背景的 AppCompatTextView */
open class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    @get:JvmName("shapeBuilderOf") var shapeBuilder: ShapeBuilder = ShapeBuilder()
    fun getShapeBuilder(): ShapeBuilder = shapeBuilder

    init {
        shapeBuilder?.init(this, context, attrs)
    }
}
