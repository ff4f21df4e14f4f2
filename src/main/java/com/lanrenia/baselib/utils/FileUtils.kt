/*
 * Downloads a file over HTTP(S) into a per-type folder under the app's external files directory
 * and reports progress, success or failure to an OnDownLoadListener. downLoadApk runs an RxJava
 * pipeline that streams through Okio on the io scheduler and delivers the final path on the main
 * thread. startDownload and startDownloadOffMain each run on a new plain thread; the first posts
 * every callback to the main looper, the second calls the listener on its own worker thread. Both
 * register their connection in activeDownloads under the file name, and removing that entry
 * through cancelDownload is the signal their write loops poll to abort and to suppress later
 * callbacks. Folder-path helpers, URL file-name extraction, an MD5 hex digest and a socket factory
 * that narrows HTTPS sockets to TLS 1.3/1.2 support these paths.
 */
package com.lanrenia.baselib.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lanrenia.baselib.impl.OnDownLoadListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlin.concurrent.thread
import okio.Buffer
import okio.BufferedSink
import okio.Source
import okio.buffer
import okio.sink
import okio.source

/**
 * A singleton, so mainHandler and activeDownloads are shared by every caller in the process.
 */
object FileUtils {

    /**
     * The emitter body runs on Schedulers.io(); on HTTP 200 it streams the body through
     * writeFileToSDCardWithOkio241 and emits the returned path. onNext runs on the main thread and
     * turns a non-empty path into onSuccess and an empty one into onError. Exceptions caught
     * inside the body call the listener directly from the io thread.
     */
    fun downLoadApk(
        context: Context, downLoadUrl: String, fileName: String, type: String,
        listener: OnDownLoadListener
    ) {
        Observable.create<String> { emitter ->
            try {
                val url = URL(downLoadUrl)
                // The prefix check is case-sensitive; any URL not starting with "https" takes the
                // plain branch, and its cast still succeeds for HTTPS because HttpsURLConnection
                // extends HttpURLConnection.
                val urlConnection =
                    if (downLoadUrl.startsWith("https")) {
                        createHttpsUrlConnection(url)
                    } else {
                        url.openConnection() as HttpURLConnection
                    }
                // 300000 ms is five minutes for both connecting and each read.
                urlConnection.connectTimeout = 300000
                urlConnection.readTimeout = 300000
                urlConnection.requestMethod = "GET"
                urlConnection.doInput = true
                urlConnection.instanceFollowRedirects = true // 跟随重定向

                // Reading responseCode sends the request and blocks until the status line arrives.
                val responseCode = urlConnection.responseCode
                // Starts empty so that a non-200 response emits an empty string below.
                var filePath: String? = ""
                if (responseCode == 200) {
                    val inputStream: InputStream = urlConnection.inputStream
                    val source = inputStream.source()

                    // contentLength is -1 when the server sends no length; the writer then skips
                    // progress reports.
                    filePath = writeFileToSDCardWithOkio241(
                        context,
                        urlConnection.contentLength,
                        source,
                        fileName,
                        type,
                        listener
                    )
                } else {
                    listener.onError("请求错误！响应码：${urlConnection.responseCode}")
                }
                // A null path, from a failed write, becomes an empty string, which the subscriber
                // reports as an error.
                emitter.onNext(filePath ?: "")
            } catch (e: javax.net.ssl.SSLHandshakeException) {
                e.printStackTrace()
                listener.onError("SSL证书校验失败，请检查网络或系统时间")
            } catch (e: javax.net.ssl.SSLException) {
                e.printStackTrace()
                listener.onError("安全连接失败：${e.message ?: "SSL协议不兼容"}")
            } catch (e: java.io.IOException) {
                e.printStackTrace()
                listener.onError("网络IO异常：${e.message ?: "下载中断"}")
            } catch (e: Exception) {
                e.printStackTrace()
                listener.onError("下载失败：${e.message ?: "未知错误"}")
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                // The Disposable is ignored; this path has no entry in activeDownloads and no
                // cancel hook.
                override fun onSubscribe(d: Disposable) {}
                // Reached only for throwables that escape the body's own catches, since every
                // Exception is handled inside.
                override fun onError(e: Throwable) {
                    listener.onError(e.message ?: "下载过程异常")
                }

                override fun onComplete() {}
                override fun onNext(t: String) {
                    if (t.isNotEmpty()) {
                        listener.onSuccess(t)
                    } else {
                        listener.onError("下载文件为空")
                    }
                }
            })
    }

    /**
     * Initialises a TLSv1.2 context with the default key and trust managers (both null) and wraps
     * its factory so every socket it creates has its protocols narrowed by Tls12SocketFactory.
     */
    private fun createHttpsUrlConnection(url: URL): HttpsURLConnection {
        val sslContext = SSLContext.getInstance("TLSv1.2")
        // 使用系统默认的证书校验
        sslContext.init(null, null, SecureRandom())
        val sslSocketFactory = sslContext.socketFactory
        val urlConnection = url.openConnection() as HttpsURLConnection
        urlConnection.sslSocketFactory = Tls12SocketFactory(sslSocketFactory)
        return urlConnection
    }

    /**
     * 针对Okio 2.4.1的写法
     */
    fun writeFileToSDCardWithOkio241(
        context: Context?,
        totalLength: Int,
        source: Source?,
        fileName: String?,
        type: String,
        listener: OnDownLoadListener
    ): String? {
        // 1. 处理参数校验
        if (source == null || fileName.isNullOrEmpty()) {
            // A null source or empty name is rejected before touching disk; the null return makes
            // downLoadApk emit an empty path.
            listener.onError("参数异常")
            return null
        }

        // 2. 构建存储路径
        val dirPath = when (type) {
            "apk" -> getApkPath(context)
            "vap" -> getGiftPath(context)
            else -> getYyevaPath(context)
        }

        if (dirPath == null) {
            return null
        }

        val destFolder = File(dirPath)
        if (!destFolder.exists()) {
            destFolder.mkdirs()
        }
        // Okio's File.sink() opens without append, so an existing file of the same name is
        // overwritten.
        val destFile = File(destFolder, fileName)
        LogUtil.d("file_download_path (Okio 2.4.1): $destFile")

        // One Buffer is reused: each read appends up to 8192 bytes and sink.write(buffer, n)
        // drains exactly those n bytes, leaving it empty for the next turn.
        var buffer = Buffer()
        var sink: BufferedSink? = null

        try {
            // 3. 打开目标文件的缓冲输出
            sink = destFile.sink().buffer()

            var totalBytesRead = 0L
            var bytesReadThisTurn: Long

            // 4. 循环读取数据源直到 EOF (-1)
            while (source.read(buffer, 8192).also { bytesReadThisTurn = it } != -1L) {
                totalBytesRead += bytesReadThisTurn

                // 写入目标文件
                sink.write(buffer, bytesReadThisTurn)

                // 计算进度
                if (totalLength > 0) {
                    // Progress is reported on every chunk with no throttling. Example: 4096 of
                    // 10000 bytes gives 4096 * 100f / 10000 = 40.96, truncated to 40.
                    val progress = (totalBytesRead * 100f / totalLength).toInt()
                    listener.onProgress(progress)
                }
            }

            // Flushes the buffered sink so every byte is on disk before the path is returned; the
            // finally block closes it.
            sink.flush()
            return destFile.absolutePath

        } catch (e: IOException) {
            LogUtil.d("file download error (Okio 2.4.1): ${e.message}")
            // Removes the partial file so a truncated download is not left under the final name.
            if (destFile.exists()) {
                destFile.delete()
            }
            listener.onError(e.message ?: "文件写入失败")
            return null
        } finally {
            // runCatching keeps a failing close from replacing the return value; closing the
            // source also closes the connection's input stream.
            runCatching { source.close() }
            runCatching { sink?.close() }
        }
    }

    /**
     * Stream-based variant using a 4096-byte buffer and a progress report per chunk. Failures
     * return null without calling listener.onError. It closes the input stream it was given.
     */
    fun writeFileToSDCard(
        context: Context?,
        totalLength: Int,
        inputStream: InputStream?,
        fileName: String?,
        type: String,
        listener: OnDownLoadListener
    ): String? {
        try {
            val destFileDir = File(
                when (type) {
                    "apk" -> {
                        getApkPath(context)
                    }

                    "vap" -> {
                        getGiftPath(context)
                    }

                    else -> {
                        getYyevaPath(context)
                    }
                }
            )
            LogUtil.d("file_download_path = " + destFileDir.path)
            if (!destFileDir.exists()) {
                destFileDir.mkdirs()
            }
            // A null fileName throws NullPointerException, which neither IOException handler
            // catches, so it reaches the caller.
            val destFile = File(destFileDir, fileName!!)
            LogUtil.d("file_download_path: $destFile")
            var outputStream: FileOutputStream? = null
            var fileAbsPath: String? = null

            try {
                val buffer = ByteArray(4096)
                var count = 0
                var realReadLength = 0
                outputStream = FileOutputStream(destFile)
                while (inputStream!!.read(buffer).also { realReadLength = it } != -1) {
                    count += realReadLength
                    outputStream.write(buffer, 0, realReadLength)
                    // Float division: 2048 of 8192 bytes gives 0.25 * 100 = 25.
                    val progress = (count * 1.0f / totalLength * 100).toInt()
                    LogUtil.d("progress: $progress")
                    listener.onProgress(progress)
                }
                outputStream.flush()
                fileAbsPath = destFile.absolutePath
            } catch (e: IOException) {
                LogUtil.d("file download error")
                // Returning from the catch still runs the finally block, so both streams are
                // closed.
                return null
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
            return fileAbsPath
        } catch (e: IOException) {
        }
        return null
    }

    /**
     * getExternalFilesDir("") gives the app-specific external files root; the !! throws when
     * context is null or the platform returns null. Each path helper appends a sub-folder and a
     * trailing separator, e.g. ".../files/apk/".
     */
    fun getPath(context: Context?): String {
        return context?.getExternalFilesDir("")!!.absolutePath + File.separator
    }

    fun getApkPath(context: Context?): String {
        return context?.getExternalFilesDir("")!!.absolutePath + File.separator + "apk" + File.separator
    }

    fun getGiftPath(context: Context?): String {
        return context?.getExternalFilesDir("")!!.absolutePath + File.separator + "gift" + File.separator
    }

    fun getYyevaPath(context: Context?): String {
        return context?.getExternalFilesDir("")!!.absolutePath + File.separator + "yyeva" + File.separator
    }

    fun getVoicePath(context: Context?): String {
        return context?.getExternalFilesDir("")!!.absolutePath + File.separator + "voice" + File.separator
    }

    fun getFileNameFromUrl(url: String): String? {
        return url.substringAfterLast("/").substringBefore("?").ifEmpty { null }
    }

    /**
     * Returns null for a missing path, a directory, an empty file, or any Throwable while reading;
     * otherwise a 16-byte MD5 as 32 lowercase hex characters.
     */
    fun getFileMD5(file: File): String? {
        if (!file.exists() || !file.isFile || file.length() <= 0) return null

        var `in`: FileInputStream? = null
        try {
            val digest = MessageDigest.getInstance("MD5")
            `in` = FileInputStream(file)
            val buffer = ByteArray(4096)
            var len: Int
            // Priming read before the loop; the loop stops when read returns -1 at end of file.
            `in`.read(buffer).also { len = it }
            while (len != -1) {
                digest.update(buffer, 0, len)
                len = `in`.read(buffer)
            }

            // Closed here and again in the finally block, where runCatching absorbs any error from
            // the second close.
            `in`.close()
            return digest.digest()?.let { bufferToHex(it) }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            runCatching { `in`?.close() }
        }

        return null
    }

    /**
     * Maps each value 0..15 to its lowercase hex character.
     */
    private val hexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5',
        '6', '7', '8', '9', 'a', 'b',
        'c', 'd', 'e', 'f'
    )

    private fun bufferToHex(bytes: ByteArray): String {
        return bufferToHex(bytes, 0, bytes.size)
    }

    /**
     * Converts n bytes starting at offset m; the builder is sized 2 * n because each byte yields
     * two characters.
     */
    private fun bufferToHex(bytes: ByteArray?, m: Int, n: Int): String {
        val stringbuffer = StringBuffer(2 * n)
        val k = m + n
        for (l in m until k) {
            appendHexPair(bytes!![l], stringbuffer)
        }
        return stringbuffer.toString()
    }

    private fun appendHexPair(bt: Byte, sb: StringBuffer) {
        // `and` and `ushr` are infix calls evaluated left to right, so this is (bt and 0xf0) ushr
        // 4. The mask drops the sign extension from toInt: byte 0xAB (-85) becomes 0xFFFFFFAB,
        // masks to 0xA0, shifts to 10 and gives 'a'; the low nibble 0xB gives 'b'.
        val c0 = hexDigits[bt.toInt() and 0xf0 ushr 4]
        val c1 = hexDigits[bt.toInt() and 0xf]
        sb.append(c0)
        sb.append(c1)
    }

    // 自定义SSLSocketFactory：只启用TLS 1.3/TLS 1.2
    private class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {
        /**
         * Cipher-suite queries pass straight to the wrapped factory; only protocol selection
         * differs. Each of the five createSocket overloads delegates and then passes the socket
         * through enableTlsOnSocket.
         */
        override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
        override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

        /**
         * Overload that layers TLS over an already connected socket s.
         */
        override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
            val socket = delegate.createSocket(s, host, port, autoClose)
            return enableTlsOnSocket(socket)
        }

        override fun createSocket(host: String, port: Int): Socket {
            val socket = delegate.createSocket(host, port)
            return enableTlsOnSocket(socket)
        }

        override fun createSocket(
            host: String,
            port: Int,
            localHost: java.net.InetAddress,
            localPort: Int
        ): Socket {
            val socket = delegate.createSocket(host, port, localHost, localPort)
            return enableTlsOnSocket(socket)
        }

        override fun createSocket(host: java.net.InetAddress, port: Int): Socket {
            val socket = delegate.createSocket(host, port)
            return enableTlsOnSocket(socket)
        }

        override fun createSocket(
            address: java.net.InetAddress,
            port: Int,
            localAddress: java.net.InetAddress,
            localPort: Int
        ): Socket {
            val socket = delegate.createSocket(address, port, localAddress, localPort)
            return enableTlsOnSocket(socket)
        }

        /**
         * Sockets that are not SSLSocket are returned unchanged. The enabled list holds TLSv1.3
         * first, then TLSv1.2, each only if the socket supports it. If neither is listed, TLSv1.2
         * is set anyway; SSLSocket.setEnabledProtocols throws IllegalArgumentException for an
         * unsupported name, and that exception reaches whoever asked for the socket.
         */
        private fun enableTlsOnSocket(socket: Socket): Socket {
            if (socket is SSLSocket) {
                // 只启用支持的TLS 1.3和TLS 1.2（优先TLS 1.3）
                val supportedProtocols = socket.supportedProtocols.toList()

                val protocolsToUse = mutableListOf<String>()
                if (supportedProtocols.contains(TLSv1_3)) {
                    protocolsToUse.add(TLSv1_3)
                }
                if (supportedProtocols.contains(TLSv1_2)) {
                    protocolsToUse.add(TLSv1_2)
                }

                if (protocolsToUse.isNotEmpty()) {
                    socket.enabledProtocols = protocolsToUse.toTypedArray()
                } else {
                    // 兜底使用TLS 1.2
                    socket.enabledProtocols = arrayOf(TLSv1_2)
                }
            }
            return socket
        }
    }

    private const val TLSv1_2 = "TLSv1.2"
    private const val TLSv1_3 = "TLSv1.3"

    // 性能参数（可按需调优）
    private const val CONNECT_TIMEOUT = 20_000
    /**
     * Connect 20 s, read 30 s, a 64 KiB buffer and a 300 ms progress throttle are used by
     * startDownload/writeFile only; the off-main path has its own 8 KiB buffer and 2000 ms
     * throttle.
     */
    private const val READ_TIMEOUT = 30_000
    private const val BUFFER_SIZE = 64 * 1024
    private const val PROGRESS_THROTTLE_MS = 300L

    /**
     * Bound to the main looper when the object initialises; postToMain queues the callback, so it
     * runs on the main thread after the worker has moved on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // 用于取消的连接表：fileName -> HttpURLConnection
    private val activeDownloads = ConcurrentHashMap<String, HttpURLConnection>()

    private fun postToMain(action: () -> Unit) {
        mainHandler.post { action() }
    }

    /**
     * 快速下载：后台线程严格遵循读取(64KB)->写入->回调进度(每300ms或最后100%)
     */
    fun startDownload(
        context: Context,
        downLoadUrl: String,
        fileName: String,
        type: String,
        listener: OnDownLoadListener
    ) {
        // Starts a new thread per call. The download is tracked by fileName alone, so two
        // concurrent downloads with the same name share one activeDownloads key: the later one
        // replaces the entry, and whichever finishes first removes it, making the other see itself
        // as cancelled.
        thread(start = true) {
            var urlConnection: HttpURLConnection? = null
            try {
                val url = URL(downLoadUrl)
                // A plain cast, so an HTTPS URL works here but without the Tls12SocketFactory used
                // by downLoadApk.
                urlConnection = url.openConnection() as HttpURLConnection

                urlConnection.connectTimeout = CONNECT_TIMEOUT
                urlConnection.readTimeout = READ_TIMEOUT
                urlConnection.requestMethod = "GET"
                urlConnection.doInput = true
                urlConnection.instanceFollowRedirects = true

                // 登记连接，供取消下载使用
                activeDownloads[fileName] = urlConnection

                // The connection is registered before this blocking call so cancelDownload can
                // reach it while waiting for the response.
                val responseCode = urlConnection.responseCode
                if (responseCode == 200) {
                    val total = urlConnection.contentLength
                    val input = urlConnection.inputStream

                    // The cancel check returns true once cancelDownload has removed the key;
                    // writeFile polls it before every read.
                    val path = writeFile(
                        context,
                        total,
                        input,
                        fileName,
                        type,
                        listener
                    ) { !activeDownloads.containsKey(fileName) }

                    // 写入完成后：文件获取成功 且 任务未被取消（connection 仍在缓存中）→ 成功
                    // 若 cancelDownload 已移除 key，说明下载已被取消，不再回调 onSuccess
                    if (path != null && activeDownloads.containsKey(fileName)) {
                        // Success is posted only if the key is still present at this moment; a
                        // cancel that lands after the last read suppresses onSuccess.
                        postToMain { listener.onSuccess(path) }
                    }
                } else {
                    // Every error callback is gated on the key, so a cancelled download ends
                    // without any callback.
                    if (activeDownloads.containsKey(fileName)) {
                        postToMain { listener.onError("请求错误，响应码：$responseCode") }
                    }
                }
            } catch (e: java.net.SocketTimeoutException) {
                if (activeDownloads.containsKey(fileName)) {
                    postToMain { listener.onError("连接超时，请检查网络") }
                }
            } catch (e: java.net.UnknownHostException) {
                if (activeDownloads.containsKey(fileName)) {
                    postToMain { listener.onError("无法解析服务器地址") }
                }
            } catch (e: Exception) {
                if (activeDownloads.containsKey(fileName)) {
                    postToMain { listener.onError(e.message ?: "下载失败") }
                }
            } finally {
                // Removes the key on success, error or cancel; removing an already-removed key
                // does nothing.
                activeDownloads.remove(fileName)
                urlConnection?.disconnect()
            }
        }
    }

    /**
     * 写入与进度回调：固定缓冲 + 时间节流
     * @param cancelCheck 返回 true 时中断下载并删除半成品文件
     */
    private fun writeFile(
        context: Context?,
        totalLength: Int,
        inputStream: InputStream?,
        fileName: String?,
        type: String?,
        listener: OnDownLoadListener,
        cancelCheck: () -> Boolean = { false }
    ): String? {
        // Invalid arguments are reported on the main thread, matching every other callback of
        // startDownload.
        if (inputStream == null || fileName.isNullOrEmpty()) {
            postToMain { listener.onError("参数异常") }
            return null
        }

        val fileDirPath = getDirPath(context, type) ?: run {
            postToMain { listener.onError("获取存储路径失败") }
            return null
        }
        val destFolder = File(fileDirPath)
        if (!destFolder.exists()) destFolder.mkdirs()
        // FileOutputStream truncates an existing file of the same name.
        val destFile = File(destFolder, fileName)

        var outputStream: FileOutputStream? = null
        return try {
            outputStream = FileOutputStream(destFile)
            val buffer = ByteArray(BUFFER_SIZE)
            var written = 0L
            var lastReportTs = 0L
            var read: Int

            while (true) {
                // Cancellation is seen at the latest after the current read returns, then handled
                // as a failure.
                if (cancelCheck()) throw IOException("下载已被取消")
                read = inputStream.read(buffer)
                if (read == -1) break
                outputStream.write(buffer, 0, read)
                written += read
                if (totalLength > 0) {
                    val now = System.currentTimeMillis()
                    // lastReportTs starts at 0, so the first chunk reports, and the chunk that
                    // reaches totalLength always reports. Example with 200000 bytes: 65536 gives
                    // 65536 * 100 / 200000 = 32 in integer arithmetic, and the final chunk gives
                    // 100.
                    if (now - lastReportTs >= PROGRESS_THROTTLE_MS || written >= totalLength) {
                        val p = (written * 100 / totalLength).toInt()
                        // p is a fresh val per report, so each posted lambda shows its own chunk's
                        // value.
                        postToMain { listener.onProgress(p) }
                        lastReportTs = now
                    }
                }
            }
            outputStream.flush()
            destFile.absolutePath
        } catch (e: Exception) {
            // The partial file is deleted on any failure, including cancellation; the error is
            // posted only when the failure was not a cancel.
            if (destFile.exists()) destFile.delete()
            if (!cancelCheck()) postToMain { listener.onError("文件写入失败：${e.message}") }
            null
        } finally {
            runCatching { inputStream.close() }
            runCatching { outputStream?.close() }
        }
    }

    /**
     * A null or unknown type selects the yyeva folder.
     */
    private fun getDirPath(context: Context?, type: String?): String {
        return when (type) {
            "apk" -> getApkPath(context)
            "vap" -> getGiftPath(context)
            else -> getYyevaPath(context)
        }
    }

    /**
     * 取消指定文件下载，断开连接并从缓存中移除
     */
    fun cancelDownload(fileName: String) {
        // ConcurrentHashMap.remove is atomic and returns the registered connection or null;
        // removing the key is what the worker's cancel checks observe, and disconnect closes its
        // connection.
        activeDownloads.remove(fileName)?.disconnect()
    }

    /**
     * 取消所有正在进行的下载
     */
    fun cancelAllDownloads() {
        // Copies the names first, so only downloads registered at call time are cancelled.
        activeDownloads.keys.toList().forEach { cancelDownload(it) }
    }

    /**
     * 在独立的后台线程中下载单个文件，回调不切换到主线程
     */
    fun startDownloadOffMain(
        context: Context,
        downLoadUrl: String,
        fileName: String,
        type: String,
        listener: OnDownLoadListener
    ) {
        // The thread is named after the file. Callbacks run on this worker thread, so a listener
        // that touches UI must switch threads itself. It shares activeDownloads with
        // startDownload, so equal file names collide across both methods too.
        thread(start = true, name = "dl-$fileName") {
            var urlConnection: HttpURLConnection? = null
            try {
                val url = URL(downLoadUrl)
                urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.connectTimeout = CONNECT_TIMEOUT
                urlConnection.readTimeout = READ_TIMEOUT
                urlConnection.requestMethod = "GET"
                urlConnection.doInput = true
                urlConnection.instanceFollowRedirects = true

                activeDownloads[fileName] = urlConnection
                val responseCode = urlConnection.responseCode
                if (responseCode == 200) {
                    val total = urlConnection.contentLength
                    val input = urlConnection.inputStream
                    val path = writeFileOffMain(
                        context, total, input, fileName, type, listener
                    ) { !activeDownloads.containsKey(fileName) }
                    if (path != null && activeDownloads.containsKey(fileName)) {
                        listener.onSuccess(path)
                    }
                } else if (activeDownloads.containsKey(fileName)) {
                    listener.onError("响应码：$responseCode")
                }
            } catch (e: Exception) {
                // Timeouts and unresolved hosts are not told apart here; all report the exception
                // message.
                if (activeDownloads.containsKey(fileName)) {
                    listener.onError(e.message ?: "下载失败")
                }
            } finally {
                activeDownloads.remove(fileName)
                urlConnection?.disconnect()
            }
        }
    }

    private fun writeFileOffMain(
        context: Context?,
        totalLength: Int,
        inputStream: InputStream?,
        fileName: String?,
        type: String?,
        listener: OnDownLoadListener,
        cancelCheck: () -> Boolean
    ): String? {
        // Unlike writeFile, every callback here runs on the calling worker thread.
        if (inputStream == null || fileName.isNullOrEmpty()) {
            listener.onError("参数异常")
            return null
        }
        val dirPath = getDirPath(context, type) ?: return null
        val destFolder = File(dirPath)
        if (!destFolder.exists()) destFolder.mkdirs()
        val destFile = File(destFolder, fileName)
        var outputStream: FileOutputStream? = null
        return try {
            outputStream = FileOutputStream(destFile)
            val buffer = ByteArray(8 * 1024)
            var written = 0L
            var lastReportTs = 0L
            var read: Int
            while (true) {
                if (cancelCheck()) throw IOException("已取消")
                read = inputStream.read(buffer)
                if (read == -1) break
                outputStream.write(buffer, 0, read)
                written += read
                if (totalLength > 0) {
                    val now = System.currentTimeMillis()
                    // Reports at most every 2000 ms plus once at completion. Example: 16384 bytes
                    // in 8192-byte chunks report 50 and then 100.
                    if (now - lastReportTs >= 2000L || written >= totalLength) {
                        val p = (written * 100 / totalLength).toInt()
                        listener.onProgress(p)
                        lastReportTs = now
                    }
                }
            }
            outputStream.flush()
            destFile.absolutePath
        } catch (e: Exception) {
            if (destFile.exists()) destFile.delete()
            // Same rule as writeFile: the partial file is removed, and an error is reported only
            // when not cancelled.
            if (!cancelCheck()) listener.onError("写入失败：${e.message}")
            null
        } finally {
            runCatching { inputStream.close() }
            runCatching { outputStream?.close() }
        }
    }
}
