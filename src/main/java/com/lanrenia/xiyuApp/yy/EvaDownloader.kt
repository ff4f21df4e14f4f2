/*
 * Each decodeFromURL call starts a new thread. The thread downloads the URL into a cache file
 * unless that file already exists, then posts success or failure to the main thread.
 */
package com.lanrenia.xiyuApp.yy

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.yy.yyeva.util.EvaVideoEntity
import java.io.File
import java.net.URL

/**
 * 下载 EVA 动画（mp4）到缓存目录，已下载过的直接使用；结果在主线程回调
 */
class EvaDownloader(context: Context) {

    interface ParseCompletion {
        fun onComplete(videoItem: EvaVideoEntity)
        fun onError()
    }

    private val cacheDir = File(context.cacheDir, "eva")
    private val mainHandler = Handler(Looper.getMainLooper())

    fun decodeFromURL(url: URL, callback: ParseCompletion) {
        Thread {
            // The cache name is the URL string's hashCode in hex, so one URL always maps to one
            // file.
            val file = File(cacheDir, url.toString().hashCode().toString(16) + ".mp4")
            try {
                if (!file.exists()) {
                    cacheDir.mkdirs()
                    // Downloads into a temp file first, so a broken transfer never leaves a file
                    // under the final name.
                    val temp = File.createTempFile(file.name, ".tmp", cacheDir)
                    url.openStream().use { input -> temp.outputStream().use { input.copyTo(it) } }
                    temp.renameTo(file)
                }
                mainHandler.post { callback.onComplete(EvaVideoEntity(file)) }
            } catch (e: Exception) {
                mainHandler.post { callback.onError() }
            }
        }.start()
    }
}
