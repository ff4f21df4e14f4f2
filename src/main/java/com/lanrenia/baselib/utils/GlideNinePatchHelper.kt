/*
 * Loads a remote nine-patch image through Glide as a Bitmap and installs it as a TextView
 * background. setNinePatchBackground drives the request. Its target logs details of the chunk,
 * then passes the Bitmap to parseToNinePatchDrawable. That method checks the chunk with the
 * platform, reads padding through parsePaddingFromChunk and byteArrayToInt, and builds a
 * NinePatchDrawable. If the chunk is missing or rejected, the view gets errorRes instead. If the
 * padding cannot be read, a fixed dp padding converted with the system density is used.
 */
package com.lanrenia.baselib.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.os.Build
import android.util.Log
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrenia.baselib.R

/**
 * Holds no mutable state of its own; the only per-view state is the Glide target stored under the
 * ninePatchTarget view tag.
 */
object GlideNinePatchHelper {
    private const val TAG = "GlideNinePatchHelper"

    // 默认内边距（单位：dp）
    private const val DEFAULT_PADDING_LEFT = 12
    private const val DEFAULT_PADDING_RIGHT = 12
    private const val DEFAULT_PADDING_TOP = 10
    private const val DEFAULT_PADDING_BOTTOM = 10

    /**
     * 加载.9图并设置到TextView背景
     * @param textView 目标TextView
     * @param imgUrl .9图网络地址
     * @param placeholderRes 加载中占位图
     * @param errorRes 加载失败占位图
     */
    fun setNinePatchBackground(textView: TextView, imgUrl: String, placeholderRes: Int, errorRes: Int) {
        // The same view context serves both the Glide request and the resources handed to the
        // NinePatchDrawable.
        val context = textView.context
        // CustomTarget without a size loads the original size. The result is applied by hand
        // because the target is not an ImageView. It is kept on the view, so the next call for
        // the same view clears it and a slower earlier load cannot replace the newer background.
        (textView.getTag(R.id.ninePatchTarget) as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        // asBitmap is needed so onResourceReady receives a Bitmap, the only type here whose
        // ninePatchChunk can be read and wrapped.
        Glide.with(context)
            .asBitmap()
            .load(imgUrl) // 网络图片地址
            .placeholder(placeholderRes)
            .error(errorRes)
            .into(object : CustomTarget<Bitmap>() {
                // Replaces the view's background on success, either with the parsed drawable or
                // with errorRes, so the placeholder set in onLoadStarted never stays after a load
                // finishes.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // ===================验证加载的 9 图属性======================
                    // 1. Bitmap 是否可变
                    Log.d("NinePatchDebug", "Glide 网络.9图 - Bitmap是否可变：${resource.isMutable}")
                    // 2. 实际读取 chunk 长度
                    val chunk = resource.ninePatchChunk
                    Log.d("NinePatchDebug", "Glide 网络.9图 - chunk长度：${chunk?.size ?: 0}")
                    // The size check keeps the four index reads below in bounds; shorter or null
                    // chunks are only logged by length.
                    if (chunk != null && chunk.size >= 4) {
                        val magicBytes = arrayOf(
                            chunk[0].toInt() and 0xFF,
                            chunk[1].toInt() and 0xFF,
                            chunk[2].toInt() and 0xFF,
                            chunk[3].toInt() and 0xFF
                        )
                        // Logged for debugging only; whether the chunk is accepted is decided
                        // later by isValidNinePatchChunk, not by these values.
                        Log.d("NinePatchDebug", "Glide 网络.9图 - 魔法值：${magicBytes.joinToString(", ")}")
                    }
                    //===================================================

                    // 解析.9图 Bitmap 为 NinePatchDrawable
                    val nineDrawable = parseToNinePatchDrawable(
                        context = context,
                        bitmap = resource
                    )
                    // A null result covers every parse failure: a null chunk, a chunk the platform
                    // rejects, or any exception while building the drawable.
                    if (nineDrawable != null) {
                        textView.background = nineDrawable
                    } else {
                        textView.setBackgroundResource(errorRes)
                        Log.e(TAG, "解析失败：chunk为空或不合法")
                    }
                }

                // Runs when the request is cleared, for example by the clear at the start of the
                // next call for this view, and resets the background to the placeholder.
                override fun onLoadCleared(placeholder: Drawable?) {
                    textView.background = placeholder
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    textView.background = placeholder
                }

                // errorDrawable comes from errorRes, so a network or decode failure and a parse
                // failure both end with the same background.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    textView.background = errorDrawable
                }
            }).also { textView.setTag(R.id.ninePatchTarget, it) }
    }

    /**
     * 将.9图Bitmap解析为NinePatchDrawable（支持自动解析内边距）
     * @param context 上下文
     * @param bitmap 网络加载的.9图
     * @return 可用于textView background的NinePatchDrawable
     */
    fun parseToNinePatchDrawable(
        context: Context,
        bitmap: Bitmap
    ): NinePatchDrawable? {
        // Every exception, including the one thrown for a null chunk, is caught below, logged with
        // its stack trace and turned into a null return.
        try {
            // 获取 .9 图块数据
            val chunk = bitmap.ninePatchChunk
            if (chunk == null ) {
                // Thrown rather than returned so the failure is logged with a stack trace by the
                // catch block, which then returns null.
                throw IllegalArgumentException("不是合法的.9图")
            }else{
                // 校验chunk合法性
                if (!isValidNinePatchChunk(chunk)) {
                    Log.e(TAG, "非法.9图：魔法值错误")
                    return null
                }

                // 解析内边距（从chunk解析，失败时用默认值）
                val finalPadding = parsePaddingFromChunk(chunk)

                // 构建NinePatchDrawable
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // The last argument is the source name, left null; the padding Rect becomes
                    // the drawable's padding and so sets the TextView's content insets.
                    NinePatchDrawable(
                        context.resources,
                        bitmap,
                        chunk,
                        finalPadding,
                        null
                    )
                } else {
                    NinePatchDrawable(context.resources, bitmap, chunk, finalPadding, null)
                }
            }

        } catch (e: Exception) {
            Log.e(TAG, "解析.9图失败：${e.message}", e)
            return null
        }
    }

    /**
     * 校验.9图Chunk合法性
     */
    private fun isValidNinePatchChunk(chunk: ByteArray): Boolean {
        // The platform checks the chunk layout. A chunk shorter than 4 bytes fails.
        if (chunk.size < 4) return false
        // A false result makes the caller return null without throwing, so only a log line marks
        // an invalid chunk.
        return NinePatch.isNinePatchChunk(chunk)
    }

    /**
     * 从Chunk中解析内边距（偏移 12/16/20/24 处依次为左、右、上、下内边距）
     */
    private fun parsePaddingFromChunk(chunk: ByteArray): Rect {
        // The Rect is only filled and returned when all four values read back non-negative;
        // otherwise a new default Rect is returned.
        val rect = Rect()
        try {
            // 需要至少 28 字节
            if (chunk.size < 28) {
                // Offsets 12 to 27 are read below. A shorter chunk throws here, and the catch falls
                // back to the default padding.
                throw IllegalStateException("chunk 长度不足")
            }

            // Precondition met by the size check: offsets 12 to 27 all lie within a chunk of 28 or
            // more bytes.
            val paddingLeft = byteArrayToInt(chunk, 12)
            val paddingRight = byteArrayToInt(chunk, 16)
            val paddingTop = byteArrayToInt(chunk, 20)
            val paddingBottom = byteArrayToInt(chunk, 24)

            // 值合法性检查，出现负值时使用默认值
            if (paddingLeft >= 0 && paddingRight >= 0 && paddingTop >= 0 && paddingBottom >= 0) {
                // Values are read in the order left, right, top, bottom but Rect.set takes left,
                // top, right, bottom, so the arguments are reordered here.
                rect.set(paddingLeft, paddingTop, paddingRight, paddingBottom)
                return rect
            }
        } catch (e: Exception) {
            Log.w(TAG, "解析内边距失败，使用默认值")
        }
        return getDefaultPadding()
    }

    /**
     * 字节数组转int（小端序）
     */
    private fun byteArrayToInt(bytes: ByteArray, offset: Int): Int {
        // Each byte is masked with 0xFF before shifting to stop sign extension: byte -1 becomes
        // 255, not -1. For example 0x34,0x12,0,0 gives 0x1234 = 4660.
        return (bytes[offset].toInt() and 0xFF) or
               ((bytes[offset + 1].toInt() and 0xFF) shl 8) or
               ((bytes[offset + 2].toInt() and 0xFF) shl 16) or
               ((bytes[offset + 3].toInt() and 0xFF) shl 24)
    }

    /**
     * 默认内边距（dp转px）
     */
    private fun getDefaultPadding(): Rect {
        // With density 2.0 this yields Rect(24, 20, 24, 20) pixels: 12dp for left and right, 10dp
        // for top and bottom.
        return Rect(
            dp2px(DEFAULT_PADDING_LEFT),
            dp2px(DEFAULT_PADDING_TOP),
            dp2px(DEFAULT_PADDING_RIGHT),
            dp2px(DEFAULT_PADDING_BOTTOM)
        )
    }

    /**
     * dp转px
     */
    private fun dp2px(dp: Int): Int {
        // Uses the system display metrics rather than a passed context, so the result follows the
        // device density regardless of any per-context resource overrides.
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel for positive values: 10dp at
        // density 1.5 gives 15.5, truncated to 15.
        return (dp * scale + 0.5f).toInt()
    }
}
