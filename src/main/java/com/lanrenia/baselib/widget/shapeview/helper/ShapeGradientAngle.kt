/*
 * Maps each of eight gradient directions to the GradientDrawable orientation of the same name.
 * ShapeBuilder picks one by ordinal from the XML integer, so adding or reordering constants
 * changes which direction each value selects.
 */
package com.lanrenia.baselib.widget.shapeview.helper

import android.graphics.drawable.GradientDrawable

/** 渐变方向, 顺序与 attrs 中 shapeGradientAngle 的枚举值一致 */
enum class ShapeGradientAngle(val orientation: GradientDrawable.Orientation) {
    LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT),
    TOP_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM),
    RIGHT_LEFT(GradientDrawable.Orientation.RIGHT_LEFT),
    BOTTOM_TOP(GradientDrawable.Orientation.BOTTOM_TOP),
    TL_BR(GradientDrawable.Orientation.TL_BR),
    TR_BL(GradientDrawable.Orientation.TR_BL),
    BL_TR(GradientDrawable.Orientation.BL_TR),
    BR_TL(GradientDrawable.Orientation.BR_TL)
}
