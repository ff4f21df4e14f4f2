/*
 * Fetches a PNG over HTTP, keeps a copy in a subfolder of the app cache directory, and turns the
 * image into a NinePatchDrawable. The public suspend function tries the cache file first, then
 * downloads on the IO dispatcher, re-encodes the bitmap into the cache, and parses that same
 * in-memory bitmap. Parsing checks the bitmap's nine-patch chunk, reads padding from it or falls
 * back to dp defaults, and builds the drawable. Cache lookup, decoding and saving run on the
 * caller's coroutine context; only the network read switches to IO. clearAllCache empties the same
 * folder that getCacheFile writes into.
 */
package com.lanrenia.baselib.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.os.Build
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DownloadNinePatchUtil {
    private const val TAG = "DownloadNinePatchUtil"
    /**
     * getCacheFile and clearAllCache both build the folder from this name, so they must stay in
     * step.
     */
    private const val CACHE_DIR_NAME = "nine_patch_cache" // 缓存目录名
    // 连接超时/读取超时（毫秒）
    private const val CONNECT_TIMEOUT = 5000
    /**
     * Connect and read time limits are applied separately, so a slow transfer can take longer than
     * 5000 ms in total as long as no single read stalls past it.
     */
    private const val READ_TIMEOUT = 5000
    // 无内边距时的默认值（dp，可根据需求调整）
    private const val DEFAULT_PADDING_LEFT = 16    // 左内边距 16dp
    private const val DEFAULT_PADDING_TOP = 8      // 上内边距 8dp
    private const val DEFAULT_PADDING_RIGHT = 16   // 右内边距 16dp
    private const val DEFAULT_PADDING_BOTTOM = 8   // 下内边距 8dp

    /**
     * 下载URL中的.9图并返回可绘制的NinePatchDrawable
     * @param context 上下文（如Activity、Fragment、Application）
     * @param imgUrl .9图的下载URL（必须是.png格式）
     * @return 成功返回NinePatchDrawable，失败返回null
     */
    suspend fun downloadNinePatchDrawable(
        context: Context,
        imgUrl: String
    ): NinePatchDrawable? {
        // 1. 检查缓存是否存在
        val cacheFile = getCacheFile(context, imgUrl)
        // A hit returns the cached drawable when it parses; otherwise the file is dropped and the
        // image is downloaded again.
        if (cacheFile.exists()) {
            Log.d(TAG, "使用本地缓存：${cacheFile.path}")
            parseNinePatchDrawable(context, cacheFile)?.let { return it }
            cacheFile.delete()
        }

        // 2. 下载图片Bitmap
        val bitmap = downloadBitmap(imgUrl) ?: return null

        // 3. 保存到缓存
        saveBitmapToCache(bitmap, cacheFile)

        // 4. 转换为NinePatchDrawable
        return parseNinePatchDrawable(context, bitmap)
    }

    /**
     * 下载Bitmap（协程IO线程，非阻塞）
     */
    private suspend fun downloadBitmap(imgUrl: String): Bitmap? = withContext(Dispatchers.IO) {
        // This is declared outside the try block so that finally can disconnect a connection
        // opened before any exception.
        var conn: HttpURLConnection? = null
        try {
            // 初始化连接
            conn = (URL(imgUrl).openConnection() as HttpURLConnection).apply {
                connectTimeout = CONNECT_TIMEOUT
                readTimeout = READ_TIMEOUT
                requestMethod = "GET"
                setRequestProperty("Accept", "image/png") // 强制请求PNG（.9图需在png中）
            }

            // 检查响应码（仅200为有效）
            if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "下载失败：响应码 ${conn.responseCode}，URL：$imgUrl")
                // Returns null from the withContext block, not from an outer function, and finally
                // still disconnects.
                return@withContext null
            }

            // 读取图片流并转换为Bitmap
            BitmapFactory.decodeStream(conn.inputStream)
        } catch (e: Exception) {
            // 打印下载异常
            Log.e(TAG, "下载异常：${e.message}，URL：$imgUrl", e)
            // Any exception ends up here and yields null: a malformed URL, a non-HTTP URL failing
            // the cast, a timeout or a stream error.
            null
        } finally {
            conn?.disconnect() // 确保关闭连接
        }
    }

    /**
     * 从Bitmap解析NinePatchDrawable
     * @param context 上下文
     * @param bitmap 待解析的.9图Bitmap
     * @return 成功返回NinePatchDrawable，失败/非.9图返回null
     */
    private fun parseNinePatchDrawable(
        context: Context,
        bitmap: Bitmap
    ): NinePatchDrawable? {
        // This stays null when the try block throws, so every failure path returns null.
        var drawable: NinePatchDrawable? = null
        try {
            // 1. 读取原始chunk
            val ninePatchChunk: ByteArray = bitmap.ninePatchChunk
                ?: throw IllegalArgumentException("不是合法的.9图：chunk 为空")

            // 2. 校验chunk有效性（.9图必备）
            if (!isValidNinePatchChunk(ninePatchChunk)) {
                Log.e(TAG, "图片不是合法的.9图（chunk 魔法值错误）")
                return null
            }

            // 3. 解析内边距（从chunk读取，失败时使用默认值）
            val padding = parsePaddingFromChunk(ninePatchChunk)
            // Each branch builds the drawable from the resources, the bitmap, its raw chunk, the
            // padding Rect and a null source name.
            drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Android P (API 28)+
                NinePatchDrawable(
                    context.resources,
                    bitmap,
                    ninePatchChunk,
                    padding,
                    null
                )
            } else {
                // Android P 以下
                NinePatchDrawable(
                    context.resources,
                    bitmap,
                    ninePatchChunk,
                    padding,
                    null
                )
            }
        } catch (e: Exception) {
            // 捕获解析异常（如chunk损坏、版本兼容问题）
            Log.e(TAG, "解析.9图失败：${e.message}", e)
        }
        return drawable
    }

    /**
     * 从缓存文件解析NinePatchDrawable
     */
    private fun parseNinePatchDrawable(
        context: Context,
        cacheFile: File
    ): NinePatchDrawable? {
        // A null return here makes the caller delete the cache file and download again.
        val bitmap = BitmapFactory.decodeFile(cacheFile.path) ?: return null
        return parseNinePatchDrawable(context, bitmap)
    }

    /**
     * 从Chunk中解析内边距
     * @param chunk .9图的原始chunk字节数组
     * @return 解析后的内边距（px），无值时返回默认值（非0！）
     */
    private fun parsePaddingFromChunk(chunk: ByteArray): Rect {
        val padding = Rect()

        try {
            // 核心校验：chunk长度必须≥28字节
            if (chunk.size < 28) {
                // The reads below go up to byte 27, so any shorter chunk gets the defaults.
                Log.w(TAG, "chunk 长度不足（${chunk.size} 字节），无法解析内边距，使用默认值")
                // 无内边距时返回默认值（px）
                return getDefaultPadding()
            }

            // 图片解码规范：小端字节序
            val leftPad = byteArrayToInt(chunk, 12)
            // The offsets 12, 16, 20 and 24 are read as left, right, top and bottom, in that
            // order.
            val rightPad = byteArrayToInt(chunk, 16)
            val topPad = byteArrayToInt(chunk, 20)
            val bottomPad = byteArrayToInt(chunk, 24)

            // 内边距合理性校验：值必须≥0 且 ≤1000（避免脏数据）
            if (leftPad < 0 || rightPad < 0 || topPad < 0 || bottomPad < 0 ||
                leftPad > 1000 || rightPad > 1000 || topPad > 1000 || bottomPad > 1000
            ) {
                // If any one side is outside 0..1000, all four sides are replaced. For example,
                // left=1200 with the others valid still gives the full default Rect.
                Log.w(TAG, "解析到异常内边距（left=$leftPad, top=$topPad, right=$rightPad, bottom=$bottomPad），使用默认值")
                // 异常值时返回默认值（px）
                return getDefaultPadding()
            }

            // Rect.set takes left, top, right, bottom, so the values read in left, right, top,
            // bottom order are rearranged here.
            padding.set(leftPad, topPad, rightPad, bottomPad)
            Log.d(TAG, "解析.9图内边距：left=$leftPad, top=$topPad, right=$rightPad, bottom=$bottomPad")
            return padding
        } catch (e: Exception) {
            // 捕获异常（如数组越界、类型转换失败）
            Log.w(TAG, "解析 chunk 内边距失败：${e.message}，使用默认值")
        }

        // 兜底：任何异常都返回默认内边距（px）
        return getDefaultPadding()
    }

    // 辅助函数：4字节转int（小端序，适配chunk解码）
    private fun byteArrayToInt(bytes: ByteArray, offset: Int): Int {
        // Each byte is masked with 0xFF to stop sign extension. Bytes FF 00 00 00 give 255, not
        // -1, and bytes 10 01 00 00 give 16 + 256 = 272. The caller must guarantee that offset + 3
        // is inside the array.
        return (bytes[offset].toInt() and 0xFF) or
                ((bytes[offset + 1].toInt() and 0xFF) shl 8) or
                ((bytes[offset + 2].toInt() and 0xFF) shl 16) or
                ((bytes[offset + 3].toInt() and 0xFF) shl 24)
    }

    /**
     * 获取默认内边距（dp转px，返回Rect）
     */
    private fun getDefaultPadding(): Rect {
        val leftPx = dp2px(DEFAULT_PADDING_LEFT)
        val topPx = dp2px(DEFAULT_PADDING_TOP)
        val rightPx = dp2px(DEFAULT_PADDING_RIGHT)
        val bottomPx = dp2px(DEFAULT_PADDING_BOTTOM)
        Log.d(TAG, "使用默认内边距：left=$leftPx, top=$topPx, right=$rightPx, bottom=$bottomPx（px）")
        return Rect(leftPx, topPx, rightPx, bottomPx)
    }

    /**
     * 工具函数：dp转px（适配不同手机屏幕密度）
     */
    private fun dp2px(dp: Int): Int {
        // Uses the system display density rather than the passed Context's resources.
        val density = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 1.33, 8 dp gives
        // 10.64 + 0.5, which becomes 11 px.
        return (dp * density + 0.5f).toInt()
    }

    /**
     * 校验是否为合法的.9图chunk（由系统 NinePatch 校验）
     */
    private fun isValidNinePatchChunk(chunk: ByteArray): Boolean {
        // Rejects chunks too short to hold a header before handing them to NinePatch.
        if (chunk.size < 4) return false
        return NinePatch.isNinePatchChunk(chunk)
    }

    /**
     * 获取缓存文件（URL哈希命名，避免重复）
     */
    private fun getCacheFile(context: Context, imgUrl: String): File {
        // The name comes from String.hashCode, so a negative hash gives a name that starts with a
        // minus sign.
        val fileName = "${imgUrl.hashCode()}.9.png"
        val cacheDir = File(context.cacheDir, CACHE_DIR_NAME)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
            Log.d(TAG, "创建缓存目录：${cacheDir.path}")
        }
        return File(cacheDir, fileName)
    }

    /**
     * 保存Bitmap到缓存（PNG格式，适配.9图）
     */
    private fun saveBitmapToCache(bitmap: Bitmap, cacheFile: File) {
        var fos: FileOutputStream? = null
        try {
            // Opening the stream replaces any existing file with the same name.
            fos = FileOutputStream(cacheFile)
            // The quality value of 100 is ignored for PNG, because PNG compression is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            // Integer division means a file under 1024 bytes is logged as 0KB.
            Log.d(TAG, "缓存保存成功：${cacheFile.path}，文件大小：${cacheFile.length() / 1024}KB")
        } catch (e: IOException) {
            // Only IOException is handled here. Any other exception from compress or close reaches
            // the caller.
            Log.e(TAG, "缓存保存失败：${e.message}", e)
            // 缓存失败时删除不完整文件
            if (cacheFile.exists()) {
                cacheFile.delete()
                Log.d(TAG, "已删除无效缓存文件：${cacheFile.path}")
            }
        } finally {
            // 不回收Bitmap：调用方随后仍要用它生成NinePatchDrawable
            fos?.close()
        }
    }

    /**
     * 清除所有.9图缓存（对外工具函数）
     * @param context 上下文
     */
    fun clearAllCache(context: Context) {
        val cacheDir = File(context.cacheDir, CACHE_DIR_NAME)
        if (cacheDir.exists()) {
            // listFiles returns null when the path is not a readable directory, and the null-safe
            // calls below handle that.
            val files = cacheDir.listFiles()
            files?.forEach { file ->
                if (file.delete()) {
                    Log.d(TAG, "已删除缓存文件：${file.path}")
                }
            }
            // The count is the number of files listed, including any whose delete call returned
            // false.
            Log.d(TAG, "所有.9图缓存已清除，共 ${files?.size ?: 0} 个文件")
        } else {
            Log.d(TAG, "缓存目录不存在，无需清理")
        }
    }
}
