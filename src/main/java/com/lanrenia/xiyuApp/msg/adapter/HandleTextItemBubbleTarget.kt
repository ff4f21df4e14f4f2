/*
 * Acts as a Glide target that receives a downloaded bubble image as a file and turns it into the
 * background of a chat bubble view. The file is decoded, and when it carries a valid nine-patch
 * chunk it is wrapped in a NinePatchDrawable so it can stretch around the content. A null bitmap,
 * a missing or invalid chunk, any exception and a failed load all fall back to the send or receive
 * placeholder chosen by isSelf.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import java.io.File

class HandleTextItemBubbleTarget(
    private val imageView: AppCompatImageView,
    private val isSelf: Boolean
) : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        try {
            // decodeFile returns null for an unreadable or non-image file, which leads to the
            // placeholder branch.
            val bitmap = BitmapFactory.decodeFile(resource.absolutePath)
            // A chunk exists only for a compiled nine-patch; a plain image gives null here.
            val chunk = bitmap?.ninePatchChunk
            if (bitmap != null && chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                // The empty Rect gives zero padding, and the drawable is created without a name.
                val drawable = NinePatchDrawable(
                    imageView.context.resources,
                    bitmap,
                    chunk,
                    Rect(),
                    null
                )
                imageView.background = drawable
                LogUtil.e("设置 NinePatchDrawable 成功")
            } else {
                LogUtil.e("chunk 无效，按普通图片处理")
                imageView.setBackgroundResource(
                    if (isSelf) R.drawable.bubble_send_placeholder
                    else R.drawable.bubble_receive_placeholder
                )
            }
        } catch (e: Exception) {
            // An exception during decoding or drawable creation also ends in the placeholder, so
            // the bubble always gets a background.
            e.printStackTrace()
            imageView.setBackgroundResource(
                if (isSelf) R.drawable.bubble_send_placeholder
                else R.drawable.bubble_receive_placeholder
            )
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        imageView.setBackgroundResource(
            if (isSelf) R.drawable.bubble_send_placeholder
            else R.drawable.bubble_receive_placeholder
        )

    }

    /**
     * Nothing is released here; the background set earlier stays on the view when Glide clears the
     * request.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
