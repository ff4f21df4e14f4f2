/*
 * Downloads the gift effect files listed in DownloadDataHolder and checks each one against its
 * MD5. Entries whose local file already matches are skipped, and the rest are downloaded in
 * batches of eight. At most two downloads run at once, starts are staggered, and a failed download
 * is retried once. onStartCommand launches batchDownload in serviceScope, and batchDownload runs
 * each task through downloadSingleTask. That method turns the callback download in FileUtils into
 * a suspend call and checks the MD5 on one low-priority thread. The service stops itself when the
 * run ends, and onDestroy cancels the scope, the MD5 thread and any open downloads.
 */
package com.lanrenia.xiyuApp.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.lanrenia.baselib.bean.EffectInfo
import com.lanrenia.baselib.impl.OnDownLoadListener
import com.lanrenia.baselib.utils.FileUtils
import com.lanrenia.baselib.utils.LogUtil
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

class DownloadGiftService : Service() {

    /**
     * Logs any uncaught exception from a coroutine launched in serviceScope, so it does not reach
     * the thread's default handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        // 协程全局异常捕获，防止崩溃
        LogUtil.e("协程异常崩溃：${exception.message}")
    }

    // 核心配置
    companion object {
        private const val MAX_CONCURRENT_DOWNLOADS = 2      // 并发上限
        private const val BATCH_SIZE = 8                    // 每批8个任务
        /**
         * The delay does not grow with the index, so the tasks of one batch all wait the same 800
         * ms side by side.
         */
        private const val STAGGER_INTERVAL_MS = 800L        // 任务启动延迟
        /**
         * One retry means each task gets at most two download attempts.
         */
        private const val MAX_RETRIES = 1                   // 失败重试1次
        private const val RETRY_DELAY_MS = 2000L            // 重试延迟
    }

    /**
     * SupervisorJob stops one failed launch from cancelling the scope. onDestroy cancels the whole
     * scope.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)
    /**
     * The semaphore is shared by all batches. Because the permit wraps all of downloadSingleTask,
     * it is also held during MD5 checks and the 2 s retry delay.
     */
    private val downloadSemaphore = Semaphore(MAX_CONCURRENT_DOWNLOADS)

    // 专用MD5线程：低优先级+单线程
    private val md5Dispatcher = Executors.newSingleThreadExecutor { r ->
        Thread(r, "md5-calc").apply { priority = Thread.MIN_PRIORITY }
    }.asCoroutineDispatcher()

    private val totalTasks = AtomicInteger(0)
    private val successTasks = AtomicInteger(0)
    /**
     * Set in onStartCommand and cleared in the launch's finally block.
     */
    private val isDownloadStarted = AtomicBoolean(false)

    override fun onCreate() { super.onCreate() }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // getAndSet returns the old value, so a start that arrives while a run is active is
        // ignored.
        if (isDownloadStarted.getAndSet(true)) return START_NOT_STICKY

        val effectList = DownloadDataHolder.getEffectList()
        if (effectList.isEmpty()) {
            stopSelf()
            return START_NOT_STICKY
        }

        LogUtil.i("开始下载任务，共 ${effectList.size} 项，并发上限=$MAX_CONCURRENT_DOWNLOADS")
        // This counts every entry, including ones the pre-scan later skips. Skipped entries never
        // pass through onSingleTaskSuccess.
        totalTasks.set(effectList.size)
        successTasks.set(0)

        // The finally block clears the flag and stops the service whether batchDownload finishes,
        // throws or is cancelled.
        serviceScope.launch {
            try {
                batchDownload(effectList)
            } catch (e: Exception) {
                LogUtil.e("batchDownload 异常：${e.message}")
            } finally {
                isDownloadStarted.set(false)
                stopSelf()
            }
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    /**
     * 前置扫描本地文件，过滤已下载且MD5通过的任务，其余任务分批下载
     */
    private suspend fun batchDownload(taskList: List<EffectInfo>) {
        // Without a gift path nothing is downloaded, and the caller's finally block still stops
        // the service.
        val baseGiftDir = FileUtils.getGiftPath(applicationContext) ?: return
        val downloadDir = File(baseGiftDir).apply { if (!exists()) mkdirs() }

        // 1. 前置扫描本地文件，过滤已完成任务
        val completeSet = withContext(Dispatchers.IO) {
            scanLocalFiles(downloadDir, taskList)
        }

        // 2. 仅保留未完成的任务，避免无效执行
        val needDownloadTasks = taskList.filter { it.effectMd5 !in completeSet }
        if (needDownloadTasks.isEmpty()) return

        // 3. 批量下载+MD5校验
        needDownloadTasks.chunked(BATCH_SIZE).forEachIndexed { batchIdx, batch ->
            coroutineScope {
                batch.mapIndexed { idxInBatch, task ->
                    async(Dispatchers.IO) {
                        // For example, batch 1, position 2 gives index 10. This zero-based index
                        // appears in the "[10/total]" log prefix.
                        val globalIdx = batchIdx * BATCH_SIZE + idxInBatch
                        if (globalIdx > 0) delay(STAGGER_INTERVAL_MS)
                        downloadSemaphore.withPermit {
                            downloadSingleTask(task, globalIdx, needDownloadTasks.size)
                        }
                    }
                }
            }.awaitAll()
        }
    }

    /**
     * 用MD5判断文件完整性：优先复用已完整文件，否则下载并校验，失败时重试
     */
    private suspend fun downloadSingleTask(
        videoInfo: EffectInfo,
        index: Int,
        total: Int,
        retryCount: Int = 0
    ) {
        // If no file name can be taken from the URL, the task ends without success or retry.
        val fileName = FileUtils.getFileNameFromUrl(videoInfo.effect).takeIf { !it.isNullOrEmpty() } ?: return
        val baseGiftDir = FileUtils.getGiftPath(applicationContext) ?: return
        val targetFile = File(baseGiftDir, fileName)

        // 优先复用已完整文件：MD5通过则直接跳过，无需后续操作
        if (targetFile.exists()) {
            // An existing file is checked first, and the MD5 is computed on the dedicated
            // low-priority thread.
            val isValid = withContext(md5Dispatcher) { verifyMd5(targetFile, videoInfo) }
            if (isValid) {
                onSingleTaskSuccess(videoInfo.id)
                return
            } else {
                // A file that fails the check is removed so the download starts from nothing.
                targetFile.delete() // 清理不完整文件
            }
        }

        // Any exception becomes false, so it goes down the same cleanup-and-retry path as a
        // reported error.
        val downloadSuccess = try {
            suspendDownloadFile(videoInfo, targetFile, index, total)
        } catch (e: Exception) {
            LogUtil.e("[$index/$total] 下载异常：${e.message}")
            false
        }

        // 下载成功且MD5校验通过即成功
        if (downloadSuccess && withContext(md5Dispatcher) { verifyMd5(targetFile, videoInfo) }) {
            onSingleTaskSuccess(videoInfo.id)
            return
        }

        // 失败清理+重试
        if (targetFile.exists()) targetFile.delete()
        // Attempt 0 fails, waits 2 s and recurses with retryCount 1. If that attempt fails too,
        // the task ends without a success count.
        if (retryCount < MAX_RETRIES) {
            delay(RETRY_DELAY_MS)
            downloadSingleTask(videoInfo, index, total, retryCount + 1)
        }
    }

    /**
     * 挂起式下载：回调转协程，保留取消资源释放
     */
    private suspend fun suspendDownloadFile(
        videoInfo: EffectInfo,
        targetFile: File,
        index: Int,
        total: Int
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val downloadListener = object : OnDownLoadListener {
            override fun onSuccess(result: String) {
                LogUtil.i("[$index/$total] 下载成功")
                // isActive stops the listener from resuming a continuation that was already
                // cancelled.
                if (continuation.isActive) continuation.resume(true) { }
            }

            override fun onError(msg: String) {
                LogUtil.e("[$index/$total] 下载失败：$msg")
                if (continuation.isActive) continuation.resume(false) { }
            }

            override fun onProgress(progress: Int) {}
        }

        // 直接下载到目标文件
        FileUtils.startDownloadOffMain(
            applicationContext,
            videoInfo.effect,
            targetFile.name,
            "vap",
            downloadListener
        )

        // 取消时取消下载并删除文件
        continuation.invokeOnCancellation {
            FileUtils.cancelDownload(targetFile.name)
            if (targetFile.exists()) targetFile.delete()
        }
    }

    /**
     * MD5校验：文件MD5与任务MD5忽略大小写比较
     */
    private fun verifyMd5(file: File, videoInfo: EffectInfo): Boolean {
        // A null MD5 or an exception leaves this null, and the result is false.
        var calculatedMd5: String? = null
        try {
            calculatedMd5 = FileUtils.getFileMD5(file)
        } catch (e: Exception) {
            LogUtil.e("MD5 异常：${e.message}")
        }
        // The comparison ignores case, so "ABC" matches "abc".
        return calculatedMd5?.equals(videoInfo.effectMd5, ignoreCase = true) == true
    }

    /**
     * 前置扫描本地文件：返回本地已存在且MD5通过的任务的MD5集合
     */
    private fun scanLocalFiles(downloadDir: File, taskList: List<EffectInfo>): Set<String> {
        // If two tasks share a file name, toMap keeps the last one.
        val taskMap = taskList.mapNotNull { task ->
            FileUtils.getFileNameFromUrl(task.effect)?.let { it to task }
        }.toMap()

        // If listFiles returns null, the result is an empty set. Only files whose names match a
        // task are hashed.
        return downloadDir.listFiles()?.asSequence()?.filter { 
            file -> file.isFile && file.exists() && taskMap.containsKey(file.name) 
        }?.mapNotNull { file ->
            taskMap[file.name]?.let { task -> 
                try {
                    FileUtils.getFileMD5(file)
                        ?.takeIf { it.equals(task.effectMd5, ignoreCase = true) }
                        ?.let { task.effectMd5 }
                } catch (e: Exception) {
                    // A file whose MD5 cannot be read counts as not done, so it is downloaded
                    // again.
                    null
                }
            }
        }?.toSet() ?: emptySet()
    }

    private fun onSingleTaskSuccess(taskId: Int) {
        // incrementAndGet keeps the count correct while the two downloads run in parallel.
        val current = successTasks.incrementAndGet()
        LogUtil.i("成功：ID=$taskId（$current/${totalTasks}）")
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
        // close shuts down the single MD5 thread's executor.
        md5Dispatcher.close()
        FileUtils.cancelAllDownloads()
        LogUtil.i("下载服务销毁")
    }

    /**
     * The service cannot be bound. It is only driven through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? = null


}
