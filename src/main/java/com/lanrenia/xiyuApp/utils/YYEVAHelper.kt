/*
 * Downloads an EVA animation video from a URL and plays it on the given EvaAnimViewV3. The helper
 * creates its EvaDownloader on first use and reuses it. Once the file is downloaded and parsed,
 * play passes the entity's mCacheDir file to the view on a new thread. A failed download is only
 * logged.
 */
package com.lanrenia.xiyuApp.utils

import android.content.Context
import com.lanrenia.xiyuApp.yy.EvaDownloader
import com.yy.yyeva.util.EvaVideoEntity
import com.yy.yyeva.view.EvaAnimViewV3
import java.io.File
import java.net.URL

class YYEVAHelper(private  val context: Context) {
    private var evaDownloader: EvaDownloader? = null

    fun playUrl(url: String, animView: EvaAnimViewV3) {
        if (null == evaDownloader) {
            evaDownloader = EvaDownloader(context)
        }
        // URL(url) throws for a malformed string before any download starts.
        evaDownloader?.decodeFromURL(
            URL(url),
            object : EvaDownloader.ParseCompletion {
                override fun onComplete(videoItem: EvaVideoEntity) {
                    // mp4文件下载解析成功，videoItem为解析后对象
                    AppUtil.debug("YYEVAHelper","下载成功")
                    play(videoItem,  animView)
                }

                override fun onError() {
                    // mp4文件下载解析失败
                    AppUtil.debug("YYEVAHelper","下载失败")
                }
            }

        )
    }

    private fun play( videoInfo: EvaVideoEntity,  animView: EvaAnimViewV3) {

            Thread {
                val mCacheDir: File = videoInfo.mCacheDir
                AppUtil.debug("YYEVAHelper","play file address "+mCacheDir.absolutePath)
                // A missing cache path ends the thread without starting playback.
                if (!mCacheDir.exists()) {
                    AppUtil.debug("YYEVAHelper",mCacheDir.absolutePath + " is not exist")
                    return@Thread
                }
                animView.startPlay(mCacheDir)
            }.start()

    }
}
