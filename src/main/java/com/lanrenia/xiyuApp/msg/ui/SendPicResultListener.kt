/*
 * Receives the media picker's chosen items, fills in any missing width or height by measuring the
 * file, and sends each item through the fragment as an image message, using the cropped file and
 * crop size when the item was cut.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import java.util.ArrayList

class SendPicResultListener(private val fragment: ChatDialogFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.isNotEmpty()) {
            for (media in result) {
                // A zero width or height means no size was supplied, so images and videos are
                // measured, while other types keep zero.
                if (media.width == 0 || media.height == 0) {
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
                // For example, a cut item with a 300 by 300 crop is sent from its cut path as 300f
                // by 300f, whatever its uncropped size.
                val realPath = if (media.isCut) media.cutPath else media.realPath
                fragment.sendImageMessage(realPath!!, (if (media.isCut) media.cropImageWidth else media.width).toFloat(), (if (media.isCut) media.cropImageHeight else media.height).toFloat())
            }
        }
    }

    override fun onCancel() {
        // 不需要实现任何操作
    }
}
