/*
 * Shows text inside a bubble whose background is downloaded from a URL with Glide. If the image
 * carries a valid nine-patch chunk it is drawn as a NinePatchDrawable, otherwise as a plain
 * BitmapDrawable. The constructor applies the size minimums, text and padding from XML and starts
 * the download last. An empty URL passed to setBubbleUrl switches to a placeholder drawable, while
 * an empty or missing URL in XML leaves the background as it was.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrenia.baselib.R
import java.io.File
import java.io.FileInputStream

class BubbleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 默认内边距（单位：dp → px）
    private val defaultPadding = dpToPx(12)
    // 最小宽高（单位：px）
    private val minWidthPx = 90
    private val minHeightPx = 60

    init {
        // 读取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BubbleTextView)
        val urlString = typedArray.getString(R.styleable.BubbleTextView_bubbleUrl)
        // A missing bubbleText yields null, and assigning it to text below replaces any
        // android:text the superclass already applied.
        val textString = typedArray.getString(R.styleable.BubbleTextView_bubbleText)
        // Falls back to 12dp; because setPadding runs after the superclass constructor, this value
        // replaces any android:padding on all four sides.
        val padding = typedArray.getDimensionPixelSize(R.styleable.BubbleTextView_bubblePadding,defaultPadding)

        // 1. 设置最小宽高
        minWidth = minWidthPx
        // Both minimums are raw pixels and are not scaled by density.
        minHeight = minHeightPx
        // 2. 设置文字
        text = textString
        // 3. 设置内边距
        setPadding(padding, padding, padding, padding)
        // 4. 加载 URL 气泡背景
        urlString?.takeIf { it.isNotEmpty() }?.let { url ->
            loadBubbleBackground(url)
        }

        typedArray.recycle()
    }

    /**
     * 核心方法：通过 URL 加载气泡背景（支持 9-Patch 拉伸），URL 为空时使用占位背景
     */
    fun loadBubbleBackground(url: String) {
        if(url.isEmpty()){
            background = ContextCompat.getDrawable(context,R.drawable.bubble_send_placeholder)
            return
        }
        // A new CustomTarget is made on each call, so an earlier request is not replaced by a
        // later one and the background comes from whichever finishes last; asFile hands back a
        // file whose bytes are decoded below, which is where ninePatchChunk is read.
        Glide.with(context)
            .asFile()
            .load(url)
            .into(object : CustomTarget<File>() {

                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    try {
                        // 文件取 Bitmap
                        val bitmap = FileInputStream(resource).use { BitmapFactory.decodeStream(it) } ?: return

                        // 读取 9-Patch chunk
                        val chunk = bitmap.ninePatchChunk

                        // The chunk is used only after NinePatch validates it; the drawable's
                        // padding comes from NinePatchChunk.deserialize, or is null when that
                        // returns null.
                        if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                            val nd = NinePatchDrawable(
                                resources,
                                bitmap,
                                chunk,
                                NinePatchChunk.deserialize(chunk)?.mPaddings,
                                null
                            )
                            // 关键：9图 拉伸填充满控件，不变形！
                            background = nd
                        } else {
                            background = BitmapDrawable(resources, bitmap)
                        }
                    } catch (e: Exception) {
                        // A decode failure, like a null bitmap above, leaves the previous
                        // background in place.
                        e.printStackTrace()
                    }
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    // ---------------------- 对外 API ----------------------
    /** 设置气泡文字 */
    fun setBubbleText(text: String) {
        this.text = text
    }

    /** 设置气泡URL */
    fun setBubbleUrl(url: String) {
        loadBubbleBackground(url)

    }

    /** dp 转 px 工具方法 */
    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
