/*
 * Two image paths: Fresco SimpleDraweeView URIs, and Glide bitmap fetches reported to an
 * OnImageLoadListener; the extension at the end lets a SimpleDraweeView load its own URL.
 */
package com.lanrenia.xiyuApp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.drawee.view.SimpleDraweeView

object ImageLoaderHelper {
    /** Fresco 加载图片 */
    fun loadUrl(view: SimpleDraweeView?, url: String?) {
        // A null url is set as an empty string.
        view?.setImageURI(url ?: "")
    }

    /** 取图片的 Bitmap，结果在主线程回调 */
    fun loadBitmap(context: Context?, url: String?, listener: OnImageLoadListener) {
        // A null context returns without calling the listener at all.
        context ?: return
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                listener.onCompleted(url ?: "", resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // On failure the listener gets the url, as an empty string when null, and an
                // IllegalStateException.
                listener.onFailed(url ?: "", IllegalStateException("图片加载失败: $url"))
            }

            // Nothing is held here that needs releasing when Glide clears the target.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}

/** SimpleDraweeView 加载网络图片 */
fun SimpleDraweeView.loadUrl(url: String?) = ImageLoaderHelper.loadUrl(this, url)
