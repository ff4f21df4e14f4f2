/*
 * Loads a bubble image from a url with Glide and parses it into a nine-patch drawable through
 * GlideNinePatchHelper, which becomes the background. If loading fails or parsing returns null,
 * the error resource set earlier is used instead.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrenia.baselib.utils.GlideNinePatchHelper

/** 以网络 .9 图为背景的气泡布局; 加载或解析失败时用 errorResId */
class BubbleConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var errorResId = 0
    private var bubbleToken = 0

    fun setBubbleErrorResId(resId: Int) {
        errorResId = resId
        setBackgroundResource(resId)
    }

    fun setBubbleUrl(url: String) {
        // Each call bumps the token, so an earlier load that finishes late is ignored and cannot
        // replace the newest background.
        val token = ++bubbleToken
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (token != bubbleToken) return
                val drawable = GlideNinePatchHelper.parseToNinePatchDrawable(context, resource)
                // With no error resource set (0), a failed parse leaves the current background as
                // it is.
                if (drawable != null) background = drawable else if (errorResId != 0) setBackgroundResource(errorResId)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (token != bubbleToken) return
                if (errorResId != 0) setBackgroundResource(errorResId)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
