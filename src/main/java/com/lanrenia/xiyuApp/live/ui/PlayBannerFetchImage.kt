/*
 * Adapts an image-fetch result for banner playback. A fetched bitmap is passed to the wrapped
 * callback unchanged, and a failed fetch is passed on as null, so the caller handles both outcomes
 * through one function.
 */
package com.lanrenia.xiyuApp.live.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * 播放Banner模式的图片获取回调
 * 当图片获取成功时，调用result回调；失败时也调用result回调(参数为null)
 */
internal class PlayBannerFetchImage(
    private val result: (Bitmap?) -> Unit
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        if (bitmap == null) {
            val options = BitmapFactory.Options()
            options.inScaled = false // 设置为不缩放
            result.invoke(null)
        } else {
            result.invoke(bitmap)
        }
    }
}
