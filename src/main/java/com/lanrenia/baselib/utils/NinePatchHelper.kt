/*
 * Handles nine-region bitmap stretching in two steps that share no state. extractNinePatchInfo
 * decodes a resource and scans its second-to-last row and second-to-last column for opaque black
 * marker pixels, building a NinePatchInfo of left, top, right and bottom insets. stretchBitmap
 * takes such insets as the pixel widths of the fixed border bands of whatever bitmap it is given.
 * It then redraws that bitmap at a target size, scaling only the bands between the insets.
 */
package com.lanrenia.baselib.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.math.max

/**
 * 九宫格（9-patch）图片处理工具类
 *
 * 提供从资源图片中提取九宫格标记信息，以及按拉伸信息拉伸图片等功能。
 */
object NinePatchHelper {

    /**
     * 从九宫格图片中提取拉伸区域信息
     *
     * 解析规则：
     * 1. left: 倒数第二行中第一个黑色像素的X坐标
     * 2. top: 倒数第二列中第一个黑色像素的Y坐标
     * 3. right: 倒数第二行中最后一个黑色像素到右边缘的距离
     * 4. bottom: 倒数第二列中最后一个黑色像素到下边缘的距离
     *
     * @param context 上下文对象
     * @param resId 九宫格图片资源ID
     * @return 四个边的拉伸信息，解析失败返回null
     */
    fun extractNinePatchInfo(context: Context, resId: Int): NinePatchInfo? {
        // A resource that cannot be decoded returns null before the try, so the finally block only
        // ever recycles a non-null bitmap.
        val bitmap = BitmapFactory.decodeResource(context.resources, resId) ?: return null
        try {
            // 上边框（y=0）：第一个黑色像素的X坐标
            var stretchLeft = 0
            for (x in 1 until bitmap.width - 1) {
                if (isBlack(bitmap.getPixel(x, 0)) && stretchLeft == 0) {
                    stretchLeft = x
                }
            }

            // 左边框（x=0）：第一个黑色像素的Y坐标
            var stretchTop = 0
            for (y in 1 until bitmap.height - 1) {
                if (isBlack(bitmap.getPixel(0, y)) && stretchTop == 0) {
                    stretchTop = y
                }
            }

            // 黑色标记的最后位置，用于计算右侧和底部的距离
            var lastBlackX = bitmap.width - 1
            // These start at the last column and row, so when no marker pixel is found, right and
            // bottom come out as 0.
            var lastBlackY = bitmap.height - 1

            // 遍历倒数第二行，记录黑色像素的首尾位置
            var left = 0
            // Edge columns 0 and width-1 are skipped; left keeps the first black x and lastBlackX
            // the last. For example, black at x 4..9 on a 20-wide bitmap gives left 4 and
            // lastBlackX 9.
            for (x in 1 until bitmap.width - 1) {
                if (isBlack(bitmap.getPixel(x, bitmap.height - 2))) {
                    // Because x starts at 1, a value of 0 can only mean nothing has been found
                    // yet; a row with no black pixel leaves left at 0.
                    if (left == 0) {
                        left = x
                    }
                    lastBlackX = x
                }
            }

            // 遍历倒数第二列，记录黑色像素的首尾位置
            var top = 0
            // Same scan down column width-2, giving top as the first black y and lastBlackY as the
            // last.
            for (y in 1 until bitmap.height - 1) {
                if (isBlack(bitmap.getPixel(bitmap.width - 2, y))) {
                    if (top == 0) {
                        top = y
                    }
                    lastBlackY = y
                }
            }

            // Distance from the last marker to the last pixel: with width 20 and lastBlackX 9,
            // right = 19 - 9 = 10. Bottom is derived the same way from the height.
            val right = bitmap.width - 1 - lastBlackX
            val bottom = bitmap.height - 1 - lastBlackY

            return NinePatchInfo(left, top, right, bottom)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            // Runs on both the return and the error path, so the decoded bitmap is released once
            // its pixels are read; the returned info holds only integers.
            bitmap.recycle()
        }
    }

    /**
     * 判断像素是否为黑色
     */
    private fun isBlack(pixel: Int): Boolean {
        val alpha = Color.alpha(pixel)
        // Accepts opaque pure black only: 0xFF000000 passes, while 0x80000000 (half alpha) or
        // 0xFF010000 (red 1) do not.
        return (pixel and 0x00FFFFFF) == 0x00000000 && alpha == 255
    }

    /**
     * 手动拉伸非九宫格图片
     *
     * 对于非九宫格图片，无法自动拉伸，需要手动计算拉伸后的效果
     *
     * @param context 上下文对象
     * @param srcBitmap 源图片
     * @param info 拉伸区域信息
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     * @return 拉伸后的 Drawable
     */
    fun stretchBitmap(
        context: Context,
        srcBitmap: Bitmap,
        info: NinePatchInfo,
        targetWidth: Int,
        targetHeight: Int
    ): Drawable {
        // The source is cut into a 3x3 grid by the insets. Corners are copied at their own size,
        // top and bottom bands stretch horizontally, left and right bands stretch vertically, and
        // the center stretches both ways. Example: a 30x20 source with insets 5,4,6,3 has a 19x13
        // middle.
        val srcWidth = srcBitmap.width
        val srcHeight = srcBitmap.height

        // 计算各个区域的宽高
        val leftWidth = info.left
        val topHeight = info.top
        val rightWidth = info.right
        val bottomHeight = info.bottom

        // 中间拉伸区域宽高
        val srcMiddleWidth = srcWidth - leftWidth - rightWidth
        val srcMiddleHeight = srcHeight - topHeight - bottomHeight

        // 目标拉伸后的中间区域宽高
        val targetMiddleWidth = targetWidth - leftWidth - rightWidth
        // The target middle is the target size minus both fixed bands, so the right and bottom
        // bands end exactly at finalWidth and finalHeight. For a 100x50 target in the example the
        // middle is 89x43, and 5 + 89 + 6 = 100.
        val targetMiddleHeight = targetHeight - topHeight - bottomHeight

        // 目标画布尺寸
        val finalWidth = targetWidth
        val finalHeight = targetHeight

        // A new ARGB_8888 bitmap is allocated on each call and handed to the returned drawable;
        // any area no region covers stays transparent.
        val resultBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        // FILTER_BITMAP_FLAG smooths pixels when a source rect is scaled into a destination of a
        // different size.
        val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)

        // 1. 左上角 (0,0) -> 保持原样
        val leftTopSrc = Rect(0, 0, leftWidth, topHeight)
        val leftTopDst = Rect(0, 0, leftWidth, topHeight)
        // Each draw is skipped when its region has zero width or height, so an inset of 0 simply
        // drops that row or column of the grid.
        if (leftWidth > 0 && topHeight > 0) {
            canvas.drawBitmap(srcBitmap, leftTopSrc, leftTopDst, paint)
        }

        // 2. 顶部中间 (leftWidth, 0) -> 拉伸
        val topMiddleSrc =
            Rect(leftWidth, 0, leftWidth + srcMiddleWidth, topHeight)
        val topMiddleDst =
            Rect(leftWidth, 0, leftWidth + targetMiddleWidth, topHeight)
        if (topHeight > 0 && srcMiddleWidth > 0) {
            canvas.drawBitmap(srcBitmap, topMiddleSrc, topMiddleDst, paint)
        }

        // 3. 右上角 (srcWidth-rightWidth, 0) -> 保持原样
        val rightTopSrc =
            Rect(srcWidth - rightWidth, 0, srcWidth, topHeight)
        // Right-side destinations are anchored to finalWidth, not srcWidth: in the example, source
        // strip x 24..30 lands at x 94..100.
        val rightTopDst =
            Rect(finalWidth - rightWidth, 0, finalWidth, topHeight)
        if (topHeight > 0 && rightWidth > 0) {
            canvas.drawBitmap(srcBitmap, rightTopSrc, rightTopDst, paint)
        }

        // 4. 左中 (0, topHeight) -> 拉伸
        val leftMiddleSrc =
            Rect(0, topHeight, leftWidth, topHeight + srcMiddleHeight)
        val leftMiddleDst =
            Rect(0, topHeight, leftWidth, topHeight + targetMiddleHeight)
        if (leftWidth > 0 && srcMiddleHeight > 0) {
            canvas.drawBitmap(srcBitmap, leftMiddleSrc, leftMiddleDst, paint)
        }

        // 5. 中心 (leftWidth, topHeight) -> 拉伸
        val centerSrc =
            Rect(leftWidth, topHeight, leftWidth + srcMiddleWidth, topHeight + srcMiddleHeight)
        val centerDst =
            Rect(
                leftWidth,
                topHeight,
                leftWidth + targetMiddleWidth,
                topHeight + targetMiddleHeight
            )
        // This is the only region scaled in both directions; in the example, 19x13 source pixels
        // fill 89x43.
        if (srcMiddleWidth > 0 && srcMiddleHeight > 0) {
            canvas.drawBitmap(srcBitmap, centerSrc, centerDst, paint)
        }

        // 6. 右中 (srcWidth-rightWidth, topHeight) -> 拉伸
        val rightMiddleSrc =
            Rect(srcWidth - rightWidth, topHeight, srcWidth, topHeight + srcMiddleHeight)
        val rightMiddleDst =
            Rect(
                finalWidth - rightWidth,
                topHeight,
                finalWidth,
                topHeight + targetMiddleHeight
            )
        if (rightWidth > 0 && srcMiddleHeight > 0) {
            canvas.drawBitmap(srcBitmap, rightMiddleSrc, rightMiddleDst, paint)
        }

        // 7. 左下角 (0, srcHeight-bottomHeight) -> 保持原样
        val leftBottomSrc =
            Rect(0, srcHeight - bottomHeight, leftWidth, srcHeight)
        // Bottom bands are anchored to finalHeight: source rows 17..20 of the example go to rows
        // 47..50.
        val leftBottomDst =
            Rect(0, finalHeight - bottomHeight, leftWidth, finalHeight)
        if (leftWidth > 0 && bottomHeight > 0) {
            canvas.drawBitmap(srcBitmap, leftBottomSrc, leftBottomDst, paint)
        }

        // 8. 底部中间 (leftWidth, srcHeight-bottomHeight) -> 拉伸
        val bottomMiddleSrc =
            Rect(
                leftWidth,
                srcHeight - bottomHeight,
                leftWidth + srcMiddleWidth,
                srcHeight
            )
        val bottomMiddleDst =
            Rect(
                leftWidth,
                finalHeight - bottomHeight,
                leftWidth + targetMiddleWidth,
                finalHeight
            )
        if (srcMiddleWidth > 0 && bottomHeight > 0) {
            canvas.drawBitmap(srcBitmap, bottomMiddleSrc, bottomMiddleDst, paint)
        }

        // 9. 右下角 (srcWidth-rightWidth, srcHeight-bottomHeight) -> 保持原样
        val rightBottomSrc =
            Rect(
                srcWidth - rightWidth,
                srcHeight - bottomHeight,
                srcWidth,
                srcHeight
            )
        val rightBottomDst =
            Rect(
                finalWidth - rightWidth,
                finalHeight - bottomHeight,
                finalWidth,
                finalHeight
            )
        // The last corner is copied unscaled, e.g. source x 24..30, y 17..20 goes to x 94..100, y
        // 47..50 of the target.
        if (rightWidth > 0 && bottomHeight > 0) {
            canvas.drawBitmap(srcBitmap, rightBottomSrc, rightBottomDst, paint)
        }

        return BitmapDrawable(context.resources, resultBitmap)
    }
}
