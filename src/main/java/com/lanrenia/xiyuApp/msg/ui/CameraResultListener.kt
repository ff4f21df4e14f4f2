/*
 * Turns a picture-selector result into chat image messages: for each picked item it fills in any
 * missing width and height, chooses the cropped or original path, and hands path and size to the
 * fragment to send. Cancelling sends nothing.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils

/**
 * CameraResultListener.kt
 *
 * 拍照结果回调，发送图片消息
 */
internal class CameraResultListener(private val fragment: ChatDialogFragment) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.isNotEmpty()) {
            result.forEach { media ->
                //宽高为0时重新获取
                if (media.width == 0 || media.height == 0) {
                    // A mime type that is neither image nor video keeps its zero size, so it is
                    // sent as 0f by 0f.
                    if (PictureMimeType.isHasImage(media.mimeType)) {
                        val imageSize = MediaUtils.getImageSize(fragment.requireContext(), media.path)
                        media.width = imageSize.width
                        media.height = imageSize.height
                    } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                        val videoSize = MediaUtils.getVideoSize(fragment.requireContext(), media.path)
                        media.width = videoSize.width
                        media.height = videoSize.height
                    }
                }

                // A cropped item uses its crop path together with its crop size, so the path and
                // the size describe the same file.
                val imagePath = if (media.isCut) media.cutPath else media.realPath

                // The `!!` throws NullPointerException if the chosen path is null.
                fragment.sendImageMessage(
                    imagePath!!,
                    (if (media.isCut) media.cropImageWidth else media.width).toFloat(),
                    (if (media.isCut) media.cropImageHeight else media.height).toFloat()
                )
            }
        }
    }

    override fun onCancel() {
    }
}
