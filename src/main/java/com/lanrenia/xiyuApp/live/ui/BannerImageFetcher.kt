package com.lanrenia.xiyuApp.live.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lanrenia.xiyuApp.R

class BannerImageFetcher(
    private val result: (Bitmap) -> Unit,
    private val fragment: VoiceRoomFragment
) : (Bitmap?) -> Unit {
    override fun invoke(resource: Bitmap?) {
        // Fall back to the default head image when no bitmap was loaded
        val bitmap = resource ?: BitmapFactory.Options().run {
            // Keeps the fallback bitmap at its source pixel size instead of scaling it to screen
            // density.
            inScaled = false
            BitmapFactory.decodeResource(fragment.resources, R.mipmap.ic_head, this)
        }
        result.invoke(bitmap)
    }
}
