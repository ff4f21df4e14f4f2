/*
 * Callback pair reporting, per URL, either a loaded Bitmap, which may be null, or the Throwable
 * that caused the failure.
 */
package com.lanrenia.xiyuApp.utils

import android.graphics.Bitmap

/**
 * 图片加载的监听器
 * */
interface OnImageLoadListener {
    fun onCompleted(url: String, bitmap: Bitmap?)
    fun onFailed(url: String, exception: Throwable)
}
