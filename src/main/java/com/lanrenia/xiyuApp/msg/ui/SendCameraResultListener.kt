/*
 * Takes media returned by the picture selector and calls the fragment's sendImageMessage for each
 * item, videos included, after filling in any missing size. Cropped media use the crop path and
 * crop size; others use the real path and the stored or measured size. Cancelling does nothing.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils

class SendCameraResultListener(private val chatFragment: ChatDialogFragment) :
    OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        if (!result.isNullOrEmpty()) {
            for (media in result) {
                // A zero width or height means the size is unknown, so it is read from the file by
                // MIME type; media that are neither image nor video keep their zero size.
                if (media.width == 0 || media.height == 0) {
                    if (PictureMimeType.isHasImage(media.mimeType)) {
                        val imageExtraInfo = MediaUtils.getImageSize(
                            chatFragment.requireContext(),
                            media.path
                        )
                        media.width = imageExtraInfo.width
                        media.height = imageExtraInfo.height
                    } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                        val videoExtraInfo = MediaUtils.getVideoSize(
                            chatFragment.requireContext(),
                            media.path
                        )
                        media.width = videoExtraInfo.width
                        media.height = videoExtraInfo.height
                    }
                }
                val pushPath: String?
                pushPath = if (media.isCut) media.cutPath else media.realPath
                chatFragment.sendImageMessage(
                    pushPath!!,
                    (if (media.isCut) media.cropImageWidth else media.width).toFloat(),
                    (if (media.isCut) media.cropImageHeight else media.height).toFloat()
                )
            }
        }
    }

    override fun onCancel() {
    }
}
