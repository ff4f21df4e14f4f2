/*
 * Opens a full-screen XPopup image viewer over a single URL or a list of URLs, loading the images
 * with SmartGlideImageLoader.
 */
package com.lanrenia.baselib.utils

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

object BigImageUtil {

    fun toBigImages(context: Context?, iv: ImageView?, strings: List<String>?, index: Int){
        // The listener resets the source view to iv on every position, so the closing animation
        // always returns to that one ImageView.
        XPopup.Builder(context)
            .asImageViewer(
                iv,
                index,
                strings,
                false,
                true,
                -1,
                -1,
                -1,
                true,
                Color.rgb(32, 36, 46), // 背景色
                { popupView, position ->
                    popupView.updateSrcView(iv)
                }, // 更换src的View以提供动画过渡
                SmartGlideImageLoader(),
                null // 长按事件
            )
            .show()
    }

    fun toBigImage(context: Context?, iv: ImageView?, url: String){
        XPopup.Builder(context)
            .asImageViewer(iv, url, SmartGlideImageLoader())
            .show()
    }

}
