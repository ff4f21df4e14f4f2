/*
 * Reads a JSON array of EffectInfo from the task file named in the input data, deletes that file,
 * and downloads each effect into the gift directory. doWork parses the list and passes it to
 * batchDownload. batchDownload first drops entries whose local file already matches its MD5, then
 * runs the rest in chunks of eight, with starts staggered and at most two downloads at once. Each
 * downloadSingleTask turns the callback download into a suspend call, checks the MD5 on a single
 * low-priority thread and retries once. That thread's dispatcher is closed when doWork ends, so it
 * cannot be used after doWork returns.
 */
package com.lanrenia.xiyuApp.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.lanrenia.baselib.bean.EffectInfo
import com.lanrenia.baselib.impl.OnDownLoadListener
import com.lanrenia.baselib.utils.FileUtils
import com.lanrenia.baselib.utils.LogUtil
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

class DownloadGiftWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Shared by every batch. At most two task bodies run at once, and the retry delay happens
     * while a permit is held.
     */
    private val downloadSemaphore = Semaphore(MAX_CONCURRENT_DOWNLOADS)

    // 专用 MD5 计算线程（单线程 + 最低优先级），在 doWork() 结束时关闭
    private val md5Dispatcher = Executors.newSingleThreadExecutor { r ->
        Thread(r, "md5-calc").apply {
            priority = Thread.MIN_PRIORITY
        }
    }.asCoroutineDispatcher()

    companion object {
        const val WORK_NAME = "download_gift_work"
        const val KEY_TASK_FILE_PATH = "task_file_path"
        const val KEY_EFFECT_LIST_JSON = "effect_list_json"

        private const val MAX_CONCURRENT_DOWNLOADS = 2
        // One retry, so each file is attempted at most twice.
        private const val MAX_RETRIES = 1
        private const val BATCH_SIZE = 8
        private const val STAGGER_INTERVAL_MS = 800L
        private const val RETRY_DELAY_MS = 2000L
    }

    override suspend fun doWork(): Result {
        // 从任务文件读取列表，读完删掉
        val filePath = inputData.getString(KEY_TASK_FILE_PATH)
        if (filePath.isNullOrEmpty()) {
            LogUtil.e("DownloadGiftWorker: 任务文件路径为空")
            return Result.failure()
        }

        val taskList: List<EffectInfo>
        try {
            val json = withContext(Dispatchers.IO) {
                File(filePath).readText()
            }
            // An empty file makes Gson return null, so toList throws, and the catch turns that
            // into failure.
            taskList = Gson().fromJson(json, Array<EffectInfo>::class.java).toList()
        } catch (e: Exception) {
            LogUtil.e("DownloadGiftWorker: 读取/解析任务文件失败: ${e.message}")
            return Result.failure()
        } finally {
            // 无论成功失败都删掉任务文件
            try { File(filePath).delete() } catch (_: Exception) {}
        }

        if (taskList.isEmpty()) {
            LogUtil.i("DownloadGiftWorker: 任务列表为空，直接成功")
            return Result.success()
        }

        LogUtil.i("DownloadGiftWorker: 开始下载，共 ${taskList.size} 项")

        // Per-file failures are logged inside downloadSingleTask and never thrown, so the result
        // is success even when some files were given up. Only exceptions that escape batchDownload
        // lead to retry.
        return try {
            batchDownload(taskList)
            LogUtil.i("DownloadGiftWorker: 全部任务完成")
            Result.success()
        } catch (e: CancellationException) {
            // 取消必须继续抛出
            throw e
        } catch (e: Exception) {
            LogUtil.e("DownloadGiftWorker: 批量下载异常: ${e.message}")
            Result.retry()
        } finally {
            // This is safe to close here because batchDownload returns only after every batch has
            // been awaited.
            md5Dispatcher.close()
        }
    }

    private suspend fun batchDownload(taskList: List<EffectInfo>) {
        // A missing gift path returns normally, so doWork still reports success.
        val giftDir = FileUtils.getGiftPath(applicationContext) ?: run {
            LogUtil.e("batchDownload: 获取礼物路径失败")
            return
        }
        val dir = File(giftDir)
        if (!dir.exists()) dir.mkdirs()

        // MD5 hashing of existing files runs on the IO pool, not on md5Dispatcher.
        val existingMd5Set = withContext(Dispatchers.IO) {
            scanLocalFiles(dir, taskList)
        }

        // The filter compares MD5 values. Any task whose effectMd5 equals a verified local file's
        // MD5 is skipped, even under a different file name.
        val pendingTasks = taskList.filter { it.effectMd5 !in existingMd5Set }

        if (pendingTasks.isEmpty()) {
            LogUtil.i("batchDownload: 所有文件已存在且校验通过，跳过下载")
            return
        }

        LogUtil.i("batchDownload: 待下载 ${pendingTasks.size}/${taskList.size} 项")

        val batches = pendingTasks.chunked(BATCH_SIZE)
        // Batches run one after another. The next batch starts only when every task in the current
        // one has finished.
        batches.forEachIndexed { batchIndex, batch ->
            val deferreds = coroutineScope {
                batch.mapIndexed { index, task ->
                    async(Dispatchers.IO) {
                        // The delay is the same 800 ms for every index above zero. In a batch of
                        // 8, task 0 starts at once, and tasks 1–7 all wake after 800 ms and queue
                        // on the semaphore.
                        if (index > 0) delay(STAGGER_INTERVAL_MS)
                        downloadSemaphore.withPermit {
                            // Global position: batch 2, index 3 gives 2*8+3 = 19, reported against
                            // pendingTasks.size.
                            downloadSingleTask(task, batchIndex * BATCH_SIZE + index, pendingTasks.size)
                        }
                    }
                }
            }
            deferreds.awaitAll()
        }
    }

    private suspend fun downloadSingleTask(
        videoInfo: EffectInfo,
        index: Int,
        total: Int,
        retryCount: Int = 0
    ) {
        val fileName = FileUtils.getFileNameFromUrl(videoInfo.effect)
        if (fileName.isNullOrEmpty()) {
            LogUtil.e("[$index/$total] 无法解析文件名: ${videoInfo.effect}")
            return
        }

        val giftDir = FileUtils.getGiftPath(applicationContext) ?: return
        val destFile = File(giftDir, fileName)

        // MD5 计算走自建单线程池，不占 IO 池线程
        if (destFile.exists()) {
            // A file can exist here if scanLocalFiles rejected its hash or an earlier attempt left
            // it. A failed check deletes it so the download starts clean.
            val isValid = withContext(md5Dispatcher) {
                verifyMd5(destFile, videoInfo)
            }
            if (isValid) {
                LogUtil.i("[$index/$total] 本地文件校验通过，跳过下载")
                return
            }
            destFile.delete()
        }

        var downloadSuccess = false
        try {
            // This is false when onError fires or when the call throws before any callback.
            downloadSuccess = suspendDownloadFile(videoInfo, destFile, index, total)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtil.e("[$index/$total] 下载异常: ${e.message}")
        }

        val isValid = if (downloadSuccess) {
            // 校验同理走专用线程池
            withContext(md5Dispatcher) {
                verifyMd5(destFile, videoInfo)
            }
        } else false

        if (!isValid) {
            if (destFile.exists()) destFile.delete()

            if (retryCount < MAX_RETRIES) {
                LogUtil.e("[$index/$total] 第 ${retryCount + 1} 次重试...")
                delay(RETRY_DELAY_MS)
                // The retry recurses with retryCount+1 inside the caller's permit. With
                // MAX_RETRIES = 1, the second failure ends in the give-up branch.
                downloadSingleTask(videoInfo, index, total, retryCount + 1)
            } else {
                LogUtil.e("[$index/$total] 已达最大重试次数，放弃: $fileName")
            }
        } else {
            LogUtil.i("[$index/$total] 下载+校验成功: $fileName")
        }
    }

    private suspend fun suspendDownloadFile(
        videoInfo: EffectInfo,
        destFile: File,
        index: Int,
        total: Int
    ): Boolean = suspendCancellableCoroutine { continuation ->
        FileUtils.startDownloadOffMain(
            applicationContext,
            videoInfo.effect,
            destFile.name,
            "vap",
            object : OnDownLoadListener {
                override fun onSuccess(localPath: String) {
                    LogUtil.i("[$index/$total] 下载回调成功")
                    // The isActive check stops a late or second callback from resuming twice, or
                    // resuming after cancellation.
                    if (continuation.isActive) continuation.resume(true) {}
                }

                override fun onProgress(progress: Int) {}

                override fun onError(error: String) {
                    LogUtil.e("[$index/$total] 下载回调失败: $error")
                    if (continuation.isActive) continuation.resume(false) {}
                }
            }
        )

        // On cancellation, the download is stopped by file name and any partial file is removed.
        continuation.invokeOnCancellation {
            FileUtils.cancelDownload(destFile.name)
            if (destFile.exists()) destFile.delete()
        }
    }

    fun verifyMd5(file: File, videoInfo: EffectInfo): Boolean {
        val fileMD5 = try {
            FileUtils.getFileMD5(file)
        } catch (e: Exception) {
            LogUtil.e("MD5 计算异常: ${e.message}")
            null
        }
        // Hashes are compared without regard to case. A null hash or a thrown exception counts as
        // invalid.
        return fileMD5 != null && fileMD5.equals(videoInfo.effectMd5, ignoreCase = true)
    }

    private fun scanLocalFiles(dir: File, taskList: List<EffectInfo>): Set<String> {
        // toMap keeps the last task when two URLs give the same file name.
        val taskMap = taskList.mapNotNull { task ->
            val name = FileUtils.getFileNameFromUrl(task.effect)
            if (name != null) name to task else null
        }.toMap()

        // If listFiles returns null, the set is empty, so every task goes on to download.
        return dir.listFiles()?.asSequence()?.filter { file ->
            file.isFile && file.exists() && taskMap.containsKey(file.name)
        }?.mapNotNull { file ->
            val task = taskMap[file.name] ?: return@mapNotNull null
            try {
                val md5 = FileUtils.getFileMD5(file)
                if (md5 != null && md5.equals(task.effectMd5, ignoreCase = true)) {
                    task.effectMd5
                } else null
            } catch (e: Exception) {
                null
            }
        }?.toSet() ?: emptySet()
    }
}
