/*
 * Adapts an image-fetch result for mount playback with a fallback. A fetched bitmap is passed on
 * unchanged, and a failed fetch is replaced by the bundled ic_head image, so the callback always
 * receives an image to draw.
 */
package com.lanrenia.xiyuApp.live.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lanrenia.xiyuApp.R

/**
 * 播放座驾的图片获取回调
 * 当图片获取成功时，调用result回调；失败时使用默认头像调用result回调
 */
internal class PlayZuoFetchImageDefault(
    private val result: (Bitmap?) -> Unit,
    private val fragment: VoiceRoomFragment
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        if (bitmap == null) {
            val options = BitmapFactory.Options()
            options.inScaled = false // 设置为不缩放
            // With inScaled false, the fallback is decoded at its stored pixel size rather than
            // scaled to the screen density.
            result.invoke(
                BitmapFactory.decodeResource(
                    fragment.resources,
                    R.mipmap.ic_head,
                    options
                )
            )
        } else {
            result.invoke(bitmap)
        }
    }
}
