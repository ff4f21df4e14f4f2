/*
 * Draws each danmaku whose obj is a CustomDanmakuData as a translucent rounded pill with an
 * optional circular avatar, a bold nickname plus colon, and the message. measure sizes the item
 * from the same private paints and offsets that drawText uses, so a change to a paint, the 20px
 * inset, the 40px avatar or its 10px gap belongs in both. The text and paint the engine passes in
 * are ignored.
 */
package com.lanrenia.baselib.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint

import com.lanrenia.baselib.bean.CustomDanmakuData

import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer

class CustomDanmakuStuffer : SpannedCacheStuffer() {

    private val bgPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#1A000000")
    }

    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        color = Color.WHITE
        textSize = 10f
    }
    private val nickPaint = TextPaint().apply {
        isAntiAlias = true
        color = Color.WHITE
        textSize = 10f
        isFakeBoldText = true
    }

    override fun measure(danmaku: BaseDanmaku, paint: TextPaint?, fromWorkerThread: Boolean) {
        // Items carrying any other obj return here, leaving their paint size unchanged.
        val data = danmaku.obj as? CustomDanmakuData ?: return

        // Text starts at the 20px inset, or at 20 + 40 + 10 = 70 with an avatar, so the avatar
        // and its gap add 50 to the width.
        val iconSize = if (data.avatarBitmap != null) 89f else 39f
        val paddingX = 5f

        // Worked example: nickname part measuring 12 and content measuring 50 gives 39 + 12 + 50 +
        // 5 = 106, or 156 with an avatar.
        danmaku.paintWidth =
            iconSize + nickPaint.measureText("${data.nickname}：") + textPaint.measureText(data.content) + paddingX
        // Fixed height; drawText centres the avatar and both text baselines on half of it, 30.
        danmaku.paintHeight = 60f
    }

    /**
     * Has no body, so a call here clears nothing.
     */
    override fun clearCaches() {
    }

    override fun drawBackground(danmaku: BaseDanmaku, canvas: Canvas, left: Float, top: Float) {
        val rectF = RectF(0f, 0f, danmaku.paintWidth, danmaku.paintHeight)
        // Drawn at the origin, not at left and top; the 30 radius is half the 60 height, so both
        // ends of the pill are semicircles.
        canvas.drawRoundRect(rectF, 30f, 30f, bgPaint)
    }

    override fun drawText(
        danmaku: BaseDanmaku,
        text: String?,
        canvas: Canvas,
        left: Float,
        top: Float,
        paint: TextPaint,
        fromWorkerThread: Boolean
    ) {
        val data = danmaku.obj as? CustomDanmakuData ?: return
        val centerY = danmaku.paintHeight / 2
        var offsetX = 20f
        // 绘制头像
        data.avatarBitmap?.let { avatarBitmap ->
            val avatarSize = 20 * 2

            // With height 60 and size 40 the avatar spans y 10 to 50 and x 20 to 60.
            val avatarTop = (danmaku.paintHeight - avatarSize) / 2
            val srcRect = Rect(0, 0, avatarBitmap.width, avatarBitmap.height)
            val dstRect = RectF(
                offsetX,
                avatarTop.toFloat(),
                offsetX + avatarSize,
                avatarTop.toFloat() + avatarSize
            )

            // Save and restore limit the circular clip to the avatar, so the text drawn later is
            // not clipped.
            canvas.save()
            val path = Path()
            path.addCircle(
                offsetX + avatarSize / 2f,
                centerY.toFloat(),
                avatarSize / 2f,
                Path.Direction.CCW
            )
            canvas.clipPath(path)
            canvas.drawBitmap(avatarBitmap, srcRect, dstRect, null)
            canvas.restore()

            offsetX += avatarSize.toFloat() + 10f  // 更新 offsetX
        }

        // 绘制昵称
        val nickText = "${data.nickname}："
        val nickX = offsetX
        // Ascent is negative, so subtracting half of ascent plus descent lowers the baseline until
        // the glyph box is centred on centerY.
        val nickY =
            centerY.toFloat() - (nickPaint.ascent() + nickPaint.descent()) / 2  // 垂直居中
        canvas.drawText(nickText, nickX, nickY, nickPaint)

        // 绘制弹幕内容
        val contentX = nickX + nickPaint.measureText(nickText)
        val contentY =
            centerY.toFloat() - (textPaint.ascent() + textPaint.descent()) / 2 // 垂直居中
        canvas.drawText(data.content, contentX, contentY, textPaint)

    }
}
