/*
 * Takes the media chosen in the picture selector and sends each item to the chat fragment as an
 * image message, in the order the selector returned them. Items with a missing size are measured
 * from the file first. Cropped items send their crop file and crop size in place of the original.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils

/**
 * 图片选择成功结果处理
 */
class PicResultListener(
    private val fragment: ChatDialogFragment
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.isNotEmpty()) {
            for (media in result) {
                // A zero width or height means the selector did not record a size. The size is
                // then read from the file, using the image or video helper that matches the MIME
                // type; other types keep zero.
                if (media.width == 0 || media.height == 0) {
                    if (PictureMimeType.isHasImage(media.mimeType)) {
                        val imageExtraInfo =
                            MediaUtils.getImageSize(fragment.requireContext(), media.path)
                        media.width = imageExtraInfo.width
                        media.height = imageExtraInfo.height
                    } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                        val videoExtraInfo =
                            MediaUtils.getVideoSize(fragment.requireContext(), media.path)
                        media.width = videoExtraInfo.width
                        media.height = videoExtraInfo.height
                    }
                }
                // For a cropped item, the path, width and height all come from the crop, so the
                // message matches the cropped picture rather than the source.
                val compressPath = if (media.isCut) media.cutPath else media.realPath
                fragment.sendImageMessage(
                    compressPath!!,
                    (if (media.isCut) media.cropImageWidth else media.width).toFloat(),
                    (if (media.isCut) media.cropImageHeight else media.height).toFloat()
                )
            }
        }
    }

    override fun onCancel() {
    }
}
