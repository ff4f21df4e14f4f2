// Stand-in for the SVGAPlayer animation view (the SVGA vector renderer is not available here): it keeps the
// loop count and callback, and "plays" an animation by reporting it finished on the next frame.
package com.lanrenia.xiyuApp.svgaplayer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    var loops = 0
    var callback: SVGACallback? = null
    var isAnimating = false
        private set

    fun startAnimation() {
        isAnimating = true
        post {
            if (isAnimating) {
                isAnimating = false
                callback?.onFinished()
            }
        }
    }

    fun stopAnimation() {
        isAnimating = false
    }
}
