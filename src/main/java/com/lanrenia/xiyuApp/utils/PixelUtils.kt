/*
 * Converts dp and sp values to pixels using the context's display metrics, and reads the default
 * display's width and height in pixels.
 */
package com.lanrenia.xiyuApp.utils

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

class PixelUtils {

    companion object {

        /**
         * dp 2 px
         * */
        fun dip2px(context: Context?, dpValue: Float): Int {
            // A null context gives a scale of 0, so the result is 0. Adding 0.5 before toInt
            // rounds positive values to the nearest pixel, e.g. 10dp at density 2.75 gives 27.5 +
            // 0.5, which becomes 28.
            val scale = context?.resources?.displayMetrics?.density ?: 0F
            return (dpValue * scale + 0.5f).toInt()
        }


        /**
         * sp 2 px
         * */
        fun sp2px(context: Context?, sp: Float): Float {
            val scaledDensity = context?.resources?.displayMetrics
            // Returns an unrounded float. COMPLEX_UNIT_SP scales by scaledDensity, which includes
            // the user's font size setting.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, scaledDensity)
        }

        /**
         * 获取屏幕宽度
         */
        fun getScreenWidth(context: Context?): Int {
            val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            // getMetrics fills outMetrics with the default display's size in pixels.
            wm.defaultDisplay.getMetrics(outMetrics)
            return outMetrics.widthPixels
        }

        /**
         * 获取屏幕高度
         */
        fun getScreenHeight(context: Context?): Int {
            val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(outMetrics)
            return outMetrics.heightPixels
        }
    }
}
