/*
 * Draws a view into an ARGB_8888 bitmap of the view's size.
 */
package com.lanrenia.xiyuApp.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object BitmapUtils {
    /** 把 view 当前显示的内容按它的测量尺寸画成 Bitmap；尺寸为 0 时返回 null */
    fun convertMeasureBitmap(view: View?): Bitmap? {
        view ?: return null
        // A view that has never been laid out is measured without limits and laid out at its
        // natural size first.
        if (view.width == 0 || view.height == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // A size still zero after measuring, as for an empty view, means no bitmap.
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
