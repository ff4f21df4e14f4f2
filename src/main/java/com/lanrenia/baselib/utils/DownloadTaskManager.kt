/*
 * Downloads a list of EffectInfo items into the gift directory, checks each file against its
 * effectMd5, and reports every event to one global listener on the main thread. Callers pass the
 * list to initTasks and set the listener, then call startBatchDownload. A pool task scans the
 * directory for files whose MD5 already matches, then hands each remaining item to
 * downloadSingleTask. Each new or already present file goes through checkMd5AndMark, and its
 * result is handled on the main thread: matches are recorded, while mismatches and download errors
 * lead to at most one delayed retry per id. release shuts the pool and clears state, and the next
 * call builds a new pool.
 */
package com.lanrenia.baselib.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.lanrenia.baselib.bean.EffectInfo
import com.lanrenia.baselib.impl.OnDownLoadListener
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object DownloadTaskManager {
    private const val TAG = "DownloadTaskManager"

    // 初始为 null，getExecutorService() 时判空创建，已关闭/终止时重建
    private var IO_THREAD_POOL: ExecutorService? = null

    // 主线程Handler，用于UI回调
    internal val uiHandler = Handler(Looper.getMainLooper())

    /**
     * Replaced as a whole by initTasks and read from both pool threads and the main thread; its
     * size is the target for the all-complete check.
     */
    private var allTasks: List<EffectInfo> = emptyList()
    /**
     * A synchronized set because the scan adds to it from a pool thread and verification adds on
     * the main thread.
     */
    private val downloadedMd5s: MutableSet<String> = Collections.synchronizedSet(mutableSetOf<String>())
    /**
     * Retry attempts per task id; initTasks clears it but release does not.
     */
    private val retryCounts = ConcurrentHashMap<Int, Int>()
    /**
     * Stays true while scanLocalFiles runs, so a second startBatchDownload skips its own scan
     * during that time.
     */
    @Volatile
    private var isScanning = false
    /**
     * Every call to it is null-safe and posted through uiHandler, so events that arrive after
     * release do nothing.
     */
    private var downloadListener: DownloadGlobalListener? = null

    /**
     * 获取线程池实例
     * 确保线程池可用，线程池为空或已关闭/终止时重新创建
     */
    private fun getExecutorService(): ExecutorService {
        val pool = IO_THREAD_POOL
        // 池为空，或线程池已关闭/终止 → 重建
        if (pool == null || pool.isShutdown || pool.isTerminated) {
            // One core thread and a queue of 50. A second thread starts only once the queue is
            // full. After that, CallerRunsPolicy runs the task on the thread that submitted it.
            IO_THREAD_POOL = ThreadPoolExecutor(
                1, // 核心线程数
                2, // 最大线程数
                30L, TimeUnit.SECONDS, // 空闲线程超时
                LinkedBlockingQueue(50), // 任务队列
                { r -> Thread(r).apply { name = "DownloadPool-${id}"; priority = Thread.MIN_PRIORITY } },
                ThreadPoolExecutor.CallerRunsPolicy() // 拒绝策略：由提交线程执行
            )
            Log.d(TAG, "线程池已初始化/重建")
            // Returns the new pool directly, because the local pool still holds the old or null
            // reference.
            return IO_THREAD_POOL!!
        }

        return pool
    }

    fun initTasks(videoList: List<EffectInfo>) {
        // Holds the given list by reference and resets progress, so call this before
        // startBatchDownload.
        allTasks = videoList
        downloadedMd5s.clear()
        retryCounts.clear()
        Log.d(TAG, "初始化下载任务，总任务数：${videoList.size}")
    }

    fun startBatchDownload(context: Context) {
        getExecutorService().submit {
            // 后台扫描本地文件
            if (!isScanning) scanLocalFiles(context)
            // Uses exact string membership, which works because the scan stores the task's own
            // effectMd5 string rather than the file's hash.
            val undownloadedTasks = allTasks.filter { it.effectMd5 !in downloadedMd5s }

            // Posted before any download is submitted, so onTaskStart or onAllComplete is queued
            // on the main looper ahead of every per-task callback from this batch.
            uiHandler.post {
                // 情况1：无未下载任务，直接回调全部完成
                if (undownloadedTasks.isEmpty()) {
                    Log.d(TAG, "无未下载任务，直接回调全部完成")
                    downloadListener?.onAllComplete()
                    return@post
                }

                // 情况2：有未下载任务，回调
                downloadListener?.onTaskStart(undownloadedTasks.size)
                Log.d(TAG, "开始批量下载，未下载任务数：${undownloadedTasks.size}")
            }

            // 遍历任务并提交下载
            undownloadedTasks.forEach { task ->
                try {
                    // This is a nested submit from a pool thread. Once the 50-slot queue and the
                    // second thread are in use, CallerRunsPolicy runs the download on this thread,
                    // and the loop waits for it to finish.
                    getExecutorService().submit { downloadSingleTask(context.applicationContext, task) }
                } catch (e: RejectedExecutionException) {
                    // 提交失败，在主线程回调失败
                    Log.e(TAG, "任务${task.id}提交失败：${e.message}")
                    uiHandler.post { downloadListener?.onTaskFailed(task.id, "任务提交失败：线程池已满") }
                }
            }
        }
    }

    private fun scanLocalFiles(context: Context) {
        isScanning = true
        try {
            val dir = File(FileUtils.getGiftPath(context))

            // 1. 目录不存在，先创建
            if (!dir.exists()) {
                // A new directory holds no files, so nothing can match and every task stays
                // undownloaded.
                dir.mkdirs()
                Log.d(TAG, "下载目录不存在，已创建：${dir.absolutePath}")
                return
            }

            // 2. 遍历目录下的所有文件
            val files = dir.listFiles() ?: return
            Log.d(TAG, "扫描本地下载目录，文件总数：${files.size}")
            files.forEach {
                // 过滤：只处理文件，跳过目录和不存在的文件
                if (it.isDirectory || !it.exists()) return@forEach

                var md5: String? = null
                try {
                    md5 = FileUtil.getFileMD5(it)

                } catch (e: Exception) {
                    Log.e(TAG, "计算本地文件MD5失败：${it.name}，错误：${e.message}")
                }

                if (md5.isNullOrEmpty()) {
                    return@forEach
                }
                // 3. 匹配成功：标记已下载
                allTasks.find { it.effectMd5.equals(md5, true) }?.let { task ->
                    downloadedMd5s.add(task.effectMd5)
                    Log.d(TAG, "本地文件匹配成功，标记为已下载：ID=${task.id}，文件名=${it.name}")
                }
            }
        } catch (e: Exception) {
            // 扫描失败，记日志，不崩溃
            Log.e(TAG, "扫描本地文件失败：${e.message}")
        } finally {
            isScanning = false
        }
    }

    private fun downloadSingleTask(context: Context, videoInfo: EffectInfo) {
        // The last part of the effect URL becomes the local file name under the gift directory.
        val url = DownloadUtil.getLastPart(videoInfo.effect)
        if (url.isNullOrEmpty()) {
            Log.e(TAG, "提取文件名失败：URL=${videoInfo.effect}")
            uiHandler.post { downloadListener?.onTaskFailed(videoInfo.id, "提取文件名失败") }
            return
        }

        // 1. 拼接下载目录下的文件路径：下载目录 + 文件名
        val savePath = FileUtils.getGiftPath(context)
        val file = File(savePath, url)

        // 2. 打日志
        Log.d(TAG, "处理单个任务：ID=${videoInfo.id}，文件路径=${file.absolutePath}")

        // 3. 本地文件判断
        if (file.exists()) {
            // 本地存在，直接校验MD5，不用重新下
            Log.d(TAG, "文件已存在，直接校验MD5：${file.name}")
            checkMd5AndMark(context, file, videoInfo)
            return
        }

        // 4. 本地不存在，才开始下载
        Log.d(TAG, "文件不存在，开始下载：${videoInfo.effect}")
        try {
            FileUtils.downLoadApk(
                context,
                videoInfo.effect,
                url,
                "vap",
                object : OnDownLoadListener {
                    override fun onSuccess(result: String) {
                        Log.e(TAG, "下载成功：ID=${videoInfo.id}，文件路径=${file.absolutePath}")
                        checkMd5AndMark(context, file, videoInfo)
                    }

                    override fun onError(error: String) {
                        val msg = error ?: "未知下载错误"
                        Log.e(TAG, "下载失败：ID=${videoInfo.id}，错误：$msg")
                        uiHandler.post { downloadListener?.onTaskFailed(videoInfo.id, msg) }
                        // Failure is reported before any retry, so the listener can receive
                        // onTaskFailed and later onTaskSuccess for the same id.
                        retryDownload(context, videoInfo)
                    }

                    override fun onProgress(progress: Int) {
                        // Only multiples of 5 are posted: for example, 37 is dropped, 40 is
                        // posted, and -1 is never posted.
                        if (progress == -1 || progress % 5 != 0) return
                        uiHandler.post { downloadListener?.onTaskProgress(videoInfo.id, progress) }
                    }
                }
            )
        } catch (e: Exception) {
            Log.e(TAG, "下载任务执行失败：ID=${videoInfo.id}，错误：${e.message}")
            uiHandler.post { downloadListener?.onTaskFailed(videoInfo.id, "下载执行失败：${e.message}") }
        }
    }

    /**
     * The MD5 is computed on the calling thread, and the outcome is handled on the main thread, so
     * updates to downloadedMd5s and listener calls run one at a time there. If hashing throws,
     * actualMd5 stays null instead of reaching the outer catch.
     */
    internal fun checkMd5AndMark(context: Context, file: File, videoInfo: EffectInfo) {
        try {
            var actualMd5: String? = null
            try {
                actualMd5 =FileUtil.getFileMD5(file)
            } catch (e: Exception) {
                Log.e(TAG, "计算MD5失败：ID=${videoInfo.id}，错误：${e.message}")
            }
            Log.e(TAG, "校验MD5：ID=${videoInfo.id}，实际MD5=$actualMd5，预期MD5=${videoInfo.effectMd5}")
            uiHandler.post { handleMd5CheckResult(context, file, videoInfo, actualMd5) }
        } catch (e: Exception) {
            // MD5校验失败
            Log.e(TAG, "MD5校验失败：ID=${videoInfo.id}，错误：${e.message}")
            uiHandler.post {
                downloadListener?.onTaskFailed(videoInfo.id, "MD5校验失败：${e.message}")
                if (file.exists()) file.delete()
            }
        }
    }

    /**
     * Runs on the main thread through uiHandler and picks one of three outcomes: no hash, a
     * matching hash, or a mismatch.
     */
    private fun handleMd5CheckResult(
        context: Context,
        file: File,
        videoInfo: EffectInfo,
        actualMd5: String?
    ) {
        // 1. 情况1：没拿到MD5，失败了
        if (actualMd5 == null) {
            val errorMsg = "文件MD5校验失败：文件不存在或损坏"
            Log.e(TAG, "ID=${videoInfo.id}，$errorMsg")
            downloadListener?.onTaskFailed(videoInfo.id, errorMsg)
            // This branch does not retry; the deletion goes to the pool to keep disk work off the
            // main thread.
            getExecutorService().submit { if (file.exists()) file.delete() }
            return
        }
        // 2. 情况2：MD5匹配
        if (actualMd5.equals(videoInfo.effectMd5, true)) {
            Log.d(TAG, "MD5匹配成功：ID=${videoInfo.id}")
            downloadedMd5s.add(videoInfo.effectMd5)
            downloadListener?.onTaskSuccess(videoInfo.id)
            // 判断是否所有任务完成，是的话回调全部完成
            if (downloadedMd5s.size == allTasks.size) {
                Log.d(TAG, "所有下载任务完成！总任务数=${allTasks.size}，已完成=${downloadedMd5s.size}")
                downloadListener?.onAllComplete()
            }
        } else {
            // 3. 情况3：MD5不匹配，删除文件后重下
            val errorMsg = "MD5不匹配，预期：${videoInfo.effectMd5}，实际：$actualMd5"
            Log.e(TAG, "ID=${videoInfo.id}，$errorMsg")
            downloadListener?.onTaskFailed(videoInfo.id, errorMsg)
            getExecutorService().submit {
                if (file.exists()) {
                    file.delete()
                }
                // Runs after the deletion, so the retried download does not find the old file and
                // re-verify it.
                retryDownload(context, videoInfo)
            }
        }
    }

    private fun retryDownload(context: Context, videoInfo: EffectInfo) {
        // 最多重试1次
        val maxRetry = 1
        // Example: the first failure reads 0, stores 1 and schedules a retry; the next failure
        // reads 1 and gives up with no further callback.
        val attempts = retryCounts[videoInfo.id] ?: 0
        if (attempts >= maxRetry) {
            Log.e(TAG, "ID=${videoInfo.id}，重试次数已达上限（${maxRetry}次），放弃重试")
            return
        }
        retryCounts[videoInfo.id] = attempts + 1
        Log.d(TAG, "ID=${videoInfo.id}，${attempts + 1}次重试下载，2秒后执行")
        // 2秒后重试
        uiHandler.postDelayed({ downloadSingleTask(context, videoInfo) }, 2000)
    }

    /**
     * Holds a single listener; setting a new one replaces the old.
     */
    fun setDownloadListener(listener: DownloadGlobalListener) {
        downloadListener = listener
    }

    /**
     * 释放线程池、监听和任务状态
     */
    fun release() {
        Log.d(TAG, "释放下载管理器资源")
        val pool = IO_THREAD_POOL
        if (pool != null && !pool.isShutdown) {
            // shutdown lets queued work run, and awaitTermination blocks the caller for up to 5
            // seconds before shutdownNow interrupts what is left.
            pool.shutdown()
            try {
                // 等待5秒，让未完成的任务执行完
                if (!pool.awaitTermination(5, TimeUnit.SECONDS)) {
                    pool.shutdownNow() // 强制关闭
                }
            } catch (e: InterruptedException) {
                pool.shutdownNow()
            }
        }
        downloadListener = null
        allTasks = emptyList()
        downloadedMd5s.clear()
        // The next getExecutorService call creates a fresh pool.
        IO_THREAD_POOL = null // 置空，防止后续使用已关闭的池
    }

    /**
     * Every method is called on the main thread through uiHandler. onTaskStart receives the number
     * of tasks not found locally, and onTaskProgress receives only multiples of 5.
     */
    interface DownloadGlobalListener {
        fun onAllComplete()
        fun onTaskStart(totalCount: Int)
        fun onTaskSuccess(taskId: Int)
        fun onTaskFailed(taskId: Int, msg: String)
        fun onTaskProgress(taskId: Int, progress: Int)

    }
}
