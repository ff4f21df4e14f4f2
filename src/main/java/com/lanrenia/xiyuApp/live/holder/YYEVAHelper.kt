/*
 * Plays a YYEVA animation from a URL and caches the file under FileUtils.getYyevaPath, named by
 * the URL's last path segment. playUrl downloads the file only when it is missing. Both the cached
 * path and the downloaded path then go through play, which checks again that the file exists
 * before starting the view.
 */
package com.lanrenia.xiyuApp.live.holder

import android.content.Context
import android.os.Environment
import com.lanrenia.baselib.impl.OnDownLoadListener
import com.lanrenia.baselib.utils.DownloadUtil
import com.lanrenia.baselib.utils.FileUtils
import com.lanrenia.baselib.utils.LogUtil
import com.yy.yyeva.view.EvaAnimViewV3
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class YYEVAHelper(private var context: Context) {

    private val dir by lazy {
        context.getExternalFilesDir(null)?.absolutePath ?: Environment.getExternalStorageDirectory().path
    }

    fun playUrl(url: String, animView: EvaAnimViewV3){

            GlobalScope.launch {
                // The cache key is only the last URL segment, so two URLs that end in the same
                // name share one file.
                val file = File(FileUtils.getYyevaPath(context), DownloadUtil.getLastPart(url))
                LogUtil.e("YYEVAHelper", "play file address ${file.absolutePath}")
                if (!file.exists()) {
                    FileUtils.downLoadApk(context, url,DownloadUtil.getLastPart(url),"yyeva" , object : OnDownLoadListener {
                        override fun onSuccess(result: String) {
                            LogUtil.e("YYEVAHelper", "\u4e0b\u8f7d\u6210\u529f ${file.absolutePath ?: ""}")
                            // play checks the expected file again and only logs if it is absent.
                            play(file,animView)
                        }

                        override fun onError(msg: String) {
                            // A failed download is only logged, and nothing is played.
                            LogUtil.e("\u4e0b\u8f7d\u52a8\u6548\u62a5\u9519\u4e86--->$msg")
                        }

                        override fun onProgress(progress: Int) {
                        }
                    })
                } else {
                    play(file,animView)
                }
            }
    }

    internal fun play(file : File , animView: EvaAnimViewV3){
        GlobalScope.launch {
            if (file.exists()) {
                animView.startPlay(file)
            } else {
                LogUtil.e("YYEVAHelper>>>>${file.absolutePath} is not exist")
            }
        }
    }
}
