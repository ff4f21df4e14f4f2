/*
 * Loads an image file from a path into an AppCompatImageView. When the decoded bitmap carries a
 * valid nine-patch chunk, it is wrapped in a NinePatchDrawable so the view stretches it by that
 * chunk; otherwise the plain bitmap is set. Any exception is printed rather than thrown, so a
 * failure leaves the view as it was.
 */
package com.lanrenia.baselib.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import androidx.appcompat.widget.AppCompatImageView

object NinePatchDrawableUtils {
    // 为图片设置.9图单位拉伸
    fun setNinePatchToImageView(
        context: Context,
        imageView: AppCompatImageView,
        filePath: String
    ) {
        try {
            // 从文件路径读取bitmap
            val bitmap = BitmapFactory.decodeFile(filePath)

            // 检查是否有.9图数据
            val ninePatchChunk = bitmap?.ninePatchChunk

            // A failed decode gives a null bitmap and so a null chunk, which sends control to the
            // else branch with a null bitmap.
            if (ninePatchChunk != null && NinePatch.isNinePatchChunk(ninePatchChunk)) {
                // 使用NinePatchDrawable显示
                val drawable = NinePatchDrawable(
                    context.resources,
                    bitmap,
                    ninePatchChunk,
                    Rect(),
                    null
                )
                imageView.setImageDrawable(drawable)
            } else {
                // 如果没有.9图数据，直接显示
                imageView.setImageBitmap(bitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
