/*
 * Plays a VAP animation file on one AnimView, first making sure the file is on local storage and,
 * for play(), that its MD5 matches the expected value. playAnim() and play() resolve a local file
 * and download it through FileUtils when it is absent. Both end by sending MSG_PLAY_ANIM to the
 * main-thread WeakHandler, which calls startPlay and arms a 3000 ms timeout. The AnimView listener
 * set up in initAnimView cancels that timeout when the config is ready, on completion or on
 * failure, and forwards each event to playListener. isPlayTimeout and currentPlayFile are shared
 * by the handler, the listener and stop(), and a bound Lifecycle stops playback on pause and
 * releases everything on destroy.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import com.lanrenia.baselib.bean.VapxVideoInfo
import com.lanrenia.baselib.impl.IVapxPlayListener
import com.lanrenia.baselib.impl.IVapxResourceFetcher
import com.lanrenia.baselib.impl.OnDownLoadListener
import com.lanrenia.baselib.utils.DownloadUtil
import com.lanrenia.baselib.utils.FileUtil
import com.lanrenia.baselib.utils.FileUtils
import com.lanrenia.baselib.utils.LogUtil

import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.RejectedExecutionException

/**
 * 播放器核心实例：负责单实例的下载、校验、播放逻辑
 * 生命周期自动管理，绑定页面/视图即可实现“不用再管”
 * @param context 用于初始化视图上下文、下载路径等（传入Application或Activity Context）
 * @param animView 外部获取的AnimView实例（推荐通过findViewById获取，解耦视图与逻辑）
 * @param lifecycle 关联生命周期（Activity/Fragment的lifecycle，空则不自动管理）
 */
class VapxPlayerInstance(
    context: Context,
    animView: AnimView,
    lifecycle: Lifecycle? = null
) : LifecycleObserver {
    companion object {
        private const val TAG = "VapxPlayerInstance"
        // 播放初始化安全超时（3000ms）
        private const val PLAY_TIMEOUT_MS = 3000L
        // 单个播放实例的消息类型
        private const val MSG_PLAY_ANIM = 1
        /**
         * WeakHandler acts only on these two message codes and ignores any other what value.
         */
        private const val MSG_PLAY_TIMEOUT = 2
        // 全局复用线程池：IO专用，限制核心线程数，避免多实例抢占资源
        private val IO_THREAD_POOL: java.util.concurrent.ThreadPoolExecutor by lazy {
            // One pool is shared by every instance: one core thread that may time out, at most
            // three threads, and a queue of at most 100 tasks. When three threads are busy and the
            // queue is full, CallerRunsPolicy runs the task on the thread that submitted it. In
            // play() the MD5 may then be computed on whichever thread delivered the download
            // callback.
            java.util.concurrent.ThreadPoolExecutor(
                1,
                3,
                60L,
                java.util.concurrent.TimeUnit.SECONDS,
                java.util.concurrent.LinkedBlockingQueue(100),
                // 命名后台线程，便于日志排查
                { r: Runnable ->
                    java.lang.Thread(r, "VapxPlayer-IO-${System.currentTimeMillis()}").apply {
                        // Daemon threads do not keep the JVM alive, and priority 4 is one step
                        // below Thread.NORM_PRIORITY (5).
                        isDaemon = true // 守护线程，页面销毁无阻塞
                        priority = 4
                    }
                },
                java.util.concurrent.ThreadPoolExecutor.CallerRunsPolicy()
            ).apply {
                // 空闲时核心线程也可回收
                allowCoreThreadTimeOut(true)
            }
        }
    }
    // 弱引用：避免内存泄漏（持有AnimView/Context的引用）
    private val animViewRef = WeakReference(animView)
    /**
     * This field shadows the constructor parameter, so methods must read it through get(), and
     * most of them return early once it has been collected.
     */
    private val context = WeakReference(context)
    // 播放超时标记
    private var isPlayTimeout = false
    // 当前播放的文件
    private var currentPlayFile: File? = null
    // 自定义资源拉取器（可选）
    private var resourceFetcher: IVapxResourceFetcher? = null
    // 播放监听
    internal var playListener: IVapxPlayListener? = null

    // 主线程Handler：处理UI更新、播放超时（替代直接操作UI，避免线程随意切换）
    private val mainHandler = WeakHandler(Looper.getMainLooper(), WeakReference(this))

    /**
     * Resolved once, on first access: the app-specific external files directory, or the shared
     * external storage path when that directory is null or no Context remains.
     */
    private val storageDir by lazy {
        this.context.get()?.getExternalFilesDir(null)?.absolutePath ?: Environment.getExternalStorageDirectory().path
    }

    /**
     * The listener that cancels the timeout is attached here, in the constructor, so it is on the
     * view before any playAnim or play call can send MSG_PLAY_ANIM.
     */
    init {
        // 初始化动画视图（绑定回调、配置默认参数）
        initAnimView()
        // 绑定生命周期，自动管理播放/销毁
        lifecycle?.addObserver(this)
    }

    /**
     * 初始化动画视图：绑定回调、设置默认配置（缩放、循环等）
     */
    private fun initAnimView() {
        animViewRef.get()?.apply {
            // 基础配置
            setScaleType(ScaleType.FIT_CENTER)
            // A loop count of 1 plays the animation once, and setLoop() below can replace it.
            setLoop(1)
            // 绑定资源拉取器（转发到外部自定义）
            setFetchResource(object : IFetchResource {
                override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                    // Without a fetcher, each image or text request is still answered, with null,
                    // so the result callback is always invoked.
                    resourceFetcher?.fetchImage(resource, result) ?: result(null)
                }

                override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                    resourceFetcher?.fetchText(resource, result) ?: result(null)
                }

                override fun releaseResource(resources: List<Resource>) {
                    resourceFetcher?.releaseResource(resources)
                }
            })
            // 绑定播放回调（分发到监听者，处理内部逻辑）
            setAnimListener(object : IAnimListener {
                // Reaching config-ready means startPlay got far enough in time, so the pending
                // MSG_PLAY_TIMEOUT is dropped here. The Boolean returned to AnimView is the
                // listener's answer, or true when no listener is set.
                override fun onVideoConfigReady(config: AnimConfig): Boolean {
                    // 取消超时（配置准备成功）
                    mainHandler.removeMessages(MSG_PLAY_TIMEOUT)
                    isPlayTimeout = false
                    return playListener?.onVideoConfigReady(config) ?: true
                }

                override fun onVideoStart() {
                    playListener?.onVideoStart()
                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                    playListener?.onVideoRender(frameIndex, config)
                }

                // Completion, like failure below, removes the timeout and clears currentPlayFile
                // so that no stale timeout fires for a play that has already ended.
                override fun onVideoComplete() {
                    // 清理状态
                    mainHandler.removeMessages(MSG_PLAY_TIMEOUT)
                    isPlayTimeout = false
                    currentPlayFile = null
                    playListener?.onVideoComplete()
                }

                override fun onVideoDestroy() {
                    playListener?.onVideoDestroy()
                }

                // AnimView reports its own errors here. The codes this class sends to playListener
                // itself are -1 (startPlay threw), -2 (no MD5), -3 (MD5 mismatch), -4 (download
                // error) and -6 (timeout).
                override fun onFailed(errorType: Int, errorMsg: String?) {
                    // 清理状态
                    mainHandler.removeMessages(MSG_PLAY_TIMEOUT)
                    isPlayTimeout = false
                    currentPlayFile = null
                    // 输出日志，回调失败
                    LogUtil.e(TAG, "Play failed: $errorMsg")
                    playListener?.onFailed(errorType, errorMsg)
                }
            })
        }
    }

    /**
     * 核心方法1：播放动画（需传入动画URL，自动处理「下载-播放」流程）
     * 不用再管：内部已处理所有细节，只需传URL即可
     * @param url 动画文件下载地址
     */
    fun playAnim(url: String) {
        // Returns silently if the Context has been collected. The target file is the last part of
        // the URL, as given by DownloadUtil.getLastPart, inside FileUtils.getGiftPath(context). A
        // file already there with that name is played with no download and no check.
        val context = context.get() ?: return
        // 生成文件名：基于URL最后一部分
        val fileName = DownloadUtil.getLastPart(url)
        val file = File(FileUtils.getGiftPath(context), fileName)
        LogUtil.e(TAG, "play file address ${file.absolutePath}")
        // 先判断文件是否存在，没存在才下载，存在则直接播放
        if (!file.exists()) {
        // 下载动画文件
        FileUtils.downLoadApk(context, url, fileName, "vap", object : OnDownLoadListener {
            override fun onProgress(progress: Int) {
            }

            // A download error is reported as -4, and no play message is sent.
            override fun onError(msg: String) {
                LogUtil.e("下载动效报错了--->$msg")
                // 捕获下载错误，回调失败
                playListener?.onFailed(-4, "下载失败：$msg")
            }


            // The path argument is not read, and the file computed above is the one that plays.
            // The step through IO_THREAD_POOL only posts MSG_PLAY_ANIM, so startPlay still runs on
            // the main looper.
            override fun onSuccess(path: String) {
                LogUtil.e(TAG, "下载成功 ${file.absolutePath ?: ""}")
                try {
                    // 经IO线程池发送播放消息到主线程
                    IO_THREAD_POOL.execute {
                        mainHandler.obtainMessage(MSG_PLAY_ANIM, file).sendToTarget()
                    }
                } catch (e: RejectedExecutionException) {
                    // When the submission is rejected, the message is posted directly from this
                    // thread, and the handling on the main looper is the same.
                    LogUtil.e(TAG, "线程池提交任务失败（playAnim）：${e.message}")
                    // 线程池拒绝时降级：直接发送播放消息，避免功能失效
                    mainHandler.obtainMessage(MSG_PLAY_ANIM, file).sendToTarget()
                }
            }

        })
        } else {
            // Cached-file branch: the same hand-off as after a successful download, with no
            // integrity check.
            try {
                // 经IO线程池发送播放消息到主线程
                IO_THREAD_POOL.execute {
                    mainHandler.obtainMessage(MSG_PLAY_ANIM, file).sendToTarget()
                }
            } catch (e: RejectedExecutionException) {
                LogUtil.e(TAG, "线程池提交任务失败（playAnim）：${e.message}")
                // 线程池拒绝时降级：直接发送播放消息，避免功能失效
                mainHandler.obtainMessage(MSG_PLAY_ANIM, file).sendToTarget()
            }
        }
    }


    /**
     * Works like playAnim, but on every path FileUtil.getFileMD5 of the file is compared with
     * videoInfo.md5 before MSG_PLAY_ANIM is sent. The decision is always made inside
     * mainHandler.post, so listener failures are delivered on the main looper.
     */
    fun play(videoInfo: VapxVideoInfo) {
        val context = context.get() ?: return
        // 生成文件名：基于URL最后一部分
        val fileName = DownloadUtil.getLastPart(videoInfo.url)
        val file = File(FileUtils.getGiftPath(context), fileName)
        LogUtil.e(TAG, "play file address ${file.absolutePath}")
        // 先判断文件是否存在，没存在才下载，存在则直接校验播放
        if (!file.exists()) {
            // 下载动画文件
            FileUtils.downLoadApk(
                context,
                videoInfo.url,
                fileName,
                "vap",
                object : OnDownLoadListener {
                    override fun onProgress(progress: Int) {}

                    override fun onError(msg: String) {
                        LogUtil.e("下载动效报错了--->$msg")
                        // 捕获下载错误，回调失败
                        playListener?.onFailed(-4, "下载失败：$msg")
                    }

                    // The freshly downloaded file is hashed on IO_THREAD_POOL rather than inside
                    // the download callback.
                    override fun onSuccess(result: String) {
                        LogUtil.e(TAG, "下载成功 ${file.absolutePath ?: ""}")
                        try {
                            // 放入IO线程池计算MD5并校验
                            IO_THREAD_POOL.execute {
                                // Any exception while hashing becomes null, which the main-thread
                                // branch reports as -2.
                                val sourceMD5 = try {
                                    FileUtil.getFileMD5(file)
                                } catch (e: Exception) {
                                    LogUtil.e(TAG, "计算MD5失败")
                                    null
                                }
                                LogUtil.e("校验MD5：：：$sourceMD5----------->${videoInfo.md5}")
                                // 主线程：校验结果处理
                                mainHandler.post {
                                    // Branch order matters: null is tested first, so a failed hash
                                    // gives -2 even if videoInfo.md5 is also null. Only an exact
                                    // match plays, and any other value gives -3 with both hashes
                                    // in the message.
                                    when {
                                        // MD5为空（文件不存在/计算失败）
                                        sourceMD5 == null -> {
                                            playListener?.onFailed(-2, "文件MD5校验失败：文件不存在或损坏")
                                        }
                                        // MD5匹配，开始播放
                                        sourceMD5 == videoInfo.md5 -> {
                                            mainHandler.obtainMessage(MSG_PLAY_ANIM, file)
                                                .sendToTarget()
                                        }
                                        // MD5不匹配，回调失败
                                        else -> {
                                            playListener?.onFailed(
                                                -3,
                                                "MD5不匹配，预期：${videoInfo.md5}，实际：$sourceMD5"
                                            )
                                        }
                                    }
                                }
                            }
                        } catch (e: RejectedExecutionException) {
                            // Fallback when the pool rejects the task: the same check runs on the
                            // current thread, and only the final decision is posted to the main
                            // looper.
                            LogUtil.e(TAG, "线程池提交任务失败（play）：${e.message}")
                            val sourceMD5 = try {
                                FileUtil.getFileMD5(file)
                            } catch (e: Exception) {
                                LogUtil.e(TAG, "计算MD5失败")
                                null
                            }
                            LogUtil.e("校验MD5：：：$sourceMD5----------->${videoInfo.md5}")
                            // 主线程：校验结果处理
                            mainHandler.post {
                                when {
                                    // MD5为空（文件不存在/计算失败）
                                    sourceMD5 == null -> {
                                        playListener?.onFailed(-2, "文件MD5校验失败：文件不存在或损坏")
                                    }
                                    // MD5匹配，开始播放
                                    sourceMD5 == videoInfo.md5 -> {
                                        mainHandler.obtainMessage(MSG_PLAY_ANIM, file).sendToTarget()
                                    }
                                    // MD5不匹配，回调失败
                                    else -> {
                                        playListener?.onFailed(
                                            -3,
                                            "MD5不匹配，预期：${videoInfo.md5}，实际：$sourceMD5"
                                        )
                                    }
                                }
                            }
                        }

                    }

                })
        } else {
            // Cached-file branch: the check is the same, but a file whose hash is null or differs
            // is deleted first, so the next play() for this URL downloads it again.
            try {
                // 放入IO线程池计算MD5并校验
                IO_THREAD_POOL.execute {
                    val sourceMD5 = try {
                        FileUtil.getFileMD5(file)
                    } catch (e: Exception) {
                        LogUtil.e(TAG, "计算MD5失败")
                        null
                    }
                    LogUtil.e("校验MD5：：：$sourceMD5----------->${videoInfo.md5}")
                    // This runs on the pool thread before the post, so the file is already gone
                    // when onFailed reaches the listener. Example: a cached hash of "a1" against
                    // an expected "b2" deletes the file and reports -3 with both values.
                    if (sourceMD5 != videoInfo.md5) file.delete()
                    // 主线程：校验结果处理
                    mainHandler.post {
                        when {
                            // MD5为空（文件不存在/计算失败）
                            sourceMD5 == null -> {
                                playListener?.onFailed(-2, "文件MD5校验失败：文件不存在或损坏")
                            }
                            // MD5匹配，开始播放
                            sourceMD5 == videoInfo.md5 -> {
                                mainHandler.obtainMessage(MSG_PLAY_ANIM, file).sendToTarget()
                            }
                            // MD5不匹配，回调失败
                            else -> {
                                playListener?.onFailed(
                                    -3,
                                    "MD5不匹配，预期：${videoInfo.md5}，实际：$sourceMD5"
                                )
                            }
                        }

                    }
                }
            } catch (e: RejectedExecutionException) {
                // On rejection, the hashing, deletion and decision happen synchronously on the
                // calling thread, and then the outcome is posted.
                LogUtil.e(TAG, "线程池提交任务失败（play）：${e.message}")
                val sourceMD5 = try {
                    FileUtil.getFileMD5(file)
                } catch (e: Exception) {
                    LogUtil.e(TAG, "计算MD5失败")
                    null
                }
                LogUtil.e("校验MD5：：：$sourceMD5----------->${videoInfo.md5}")
                if (sourceMD5 != videoInfo.md5) file.delete()
                // 主线程：校验结果处理
                mainHandler.post {
                    when {
                        // MD5为空（文件不存在/计算失败）
                        sourceMD5 == null -> {
                            playListener?.onFailed(-2, "文件MD5校验失败：文件不存在或损坏")
                        }
                        // MD5匹配，开始播放
                        sourceMD5 == videoInfo.md5 -> {
                            mainHandler.obtainMessage(MSG_PLAY_ANIM, file).sendToTarget()
                        }
                        // MD5不匹配，回调失败
                        else -> {
                            playListener?.onFailed(
                                -3,
                                "MD5不匹配，预期：${videoInfo.md5}，实际：$sourceMD5"
                            )
                        }
                    }

                }
            }



        }
    }

    /**
     * 辅助方法1：设置自定义资源拉取器（可选，未设置则回调空结果）
     */
    fun setResourceFetcher(fetcher: IVapxResourceFetcher) {
        // The anonymous IFetchResource reads this field on every call, so a fetcher set after
        // construction still takes effect.
        this.resourceFetcher = fetcher
    }

    /**
     * 辅助方法2：设置播放监听
     */
    fun setPlayListener(listener: IVapxPlayListener) {
        // The listener and WeakHandler read this field at call time, and release() sets it back to
        // null.
        this.playListener = listener
    }

    /**
     * 辅助方法3：设置缩放类型（适配视图尺寸，可选）
     */
    fun setScaleType(scaleType: ScaleType) {
        // This setter, like setLoop and isRunning below, does nothing once the view has been
        // collected.
        animViewRef.get()?.setScaleType(scaleType)
    }

    /**
     * 辅助方法4：设置循环次数（可选，默认1次）
     */
    fun setLoop(loopCount: Int) {
        // Replaces the loop count of 1 set in initAnimView.
        animViewRef.get()?.setLoop(loopCount)
    }

    /**
     * 辅助方法5：判断是否正在播放（可选）
     */
    fun isRunning(): Boolean {
        // Returns false when the view has been collected.
        return animViewRef.get()?.isRunning() ?: false
    }

    /**
     * 核心方法2：停止播放（清理消息、重置状态）
     */
    fun stop() {
        // 清理所有消息（播放回调、超时消息）
        mainHandler.removeCallbacksAndMessages(null)
        // 重置状态
        isPlayTimeout = false
        // Clearing the whole queue above, including posted MD5 decisions, means nothing already
        // pending can start playback. A download that completes after stop() still posts a new
        // play message.
        currentPlayFile = null
        // 停止动画播放（AnimView自带方法）
        animViewRef.get()?.stopPlay()
    }

    /**
     * 核心方法3：释放资源（彻底清理，页面销毁时自动调用）
     */
    fun release() {
        // stop() runs first, so no queued message reaches the handler after the callbacks are
        // detached.
        stop()
        // 释放AnimView资源
        resourceFetcher = null
        playListener = null
        // Clearing the view's fetcher and listener drops the view's references back into this
        // instance.
        animViewRef.get()?.apply {
            setFetchResource(null)
            setAnimListener(null)
            setOnResourceClickListener(null)
        }
    }

    /**
     * 生命周期监听：页面暂停-停止播放（切后台/页面退出）
     */
    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Pause only stops playback, and the callbacks stay attached, so playAnim or play can be
        // called again afterwards.
        stop()
    }

    /**
     * 生命周期监听：页面销毁-释放资源（彻底清理，避免内存泄漏）
     */
    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // If the view has already been collected, this returns without calling release(), so
        // resourceFetcher and playListener stay set. VapxPlayerManager.releasePlayer receives the
        // view before release() clears its callbacks.
        val view = animViewRef.get() ?: return
        // 立即强制释放该播放器的底层资源
        VapxPlayerManager.releasePlayer(view)
        release()
    }

    /**
     * 主线程Handler：处理下载成功后的UI更新、播放超时（弱引用避免内存泄漏）
     */
    private class WeakHandler(looper: Looper, private val playerRef: WeakReference<VapxPlayerInstance>) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            // Runs on the main looper, and drops any message whose player has been collected.
            val player = playerRef.get() ?: return
            when (msg.what) {
                // A message whose obj is not a File is dropped before the timeout is armed.
                MSG_PLAY_ANIM -> {
                    // 获取待播放文件
                    val file = msg.obj as? File ?: return
                    // 标记播放开始，设置安全超时
                    player.isPlayTimeout = false
                    player.currentPlayFile = file
                    // Example: MSG_PLAY_ANIM handled at time t arms a timeout for t+3000 ms. A
                    // call to onVideoConfigReady, onVideoComplete or onFailed before then removes
                    // it; otherwise MSG_PLAY_TIMEOUT is handled below. The timeout is sent before
                    // startPlay, so a config-ready callback delivered during startPlay still finds
                    // the timeout to remove.
                    player.mainHandler.sendEmptyMessageDelayed(MSG_PLAY_TIMEOUT, PLAY_TIMEOUT_MS)
                    try {
                        // 调用AnimView播放方法（startPlay(File)）
                        player.animViewRef.get()?.startPlay(file)
                    } catch (e: Exception) {
                        // A throw from startPlay is reported as -1 and cancels the timeout just
                        // armed, so the same failure is not reported again as -6.
                        LogUtil.e(TAG, "startPlay failed: ${e.message}")
                        // 捕获启动播放异常，回调失败
                        player.playListener?.onFailed(-1, "播放初始化失败：${e.message}")
                        player.mainHandler.removeMessages(MSG_PLAY_TIMEOUT)
                    }
                }
                MSG_PLAY_TIMEOUT -> {
                    // 播放超时，未执行过则触发
                    if (!player.isPlayTimeout) {
                        // The flag limits the -6 report to one per armed timeout. stop() then
                        // clears queued messages, resets the flag and stops the view.
                        player.isPlayTimeout = true
                        player.playListener?.onFailed(-6, "播放初始化超时（>${PLAY_TIMEOUT_MS}ms）")
                        player.stop()
                    }
                }
            }
        }
    }
}
