/*
 * Takes the media chosen or captured in the picture selector and sends each item to the chat
 * activity as an image message. Any item reported with a zero width or height is measured from its
 * file first, as an image or as a video. Each item's paths and metadata are then logged. Finally
 * the path and size go to the activity's sendImageMessage: the crop path and crop size if the item
 * was cut, otherwise the real path and measured size.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.lanrenia.baselib.utils.LogUtil

class CameraResultCallback(private val activity: ChatMsgActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.isNotEmpty()) {
            for (media in result) {
                // Dimensions are looked up only when either side is zero, so a 0x1080 item is
                // measured. A type that is neither image nor video keeps its zeros.
                if (media.width == 0 || media.height == 0) {
                    if (PictureMimeType.isHasImage(media.mimeType)) {
                        val size = MediaUtils.getImageSize(activity, media.path)
                        media.width = size.width
                        media.height = size.height
                    } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                        val size = MediaUtils.getVideoSize(activity, media.path)
                        media.width = size.width
                        media.height = size.height
                    }
                }

                LogUtil.e(activity.TAG, "文件名: ${media.fileName}")
                LogUtil.e(activity.TAG, "是否压缩:${media.isCompressed}")
                LogUtil.e(activity.TAG, "压缩:${media.compressPath}")
                LogUtil.e(activity.TAG, "初始路径:${media.path}")
                LogUtil.e(activity.TAG, "绝对路径:${media.realPath}")
                LogUtil.e(activity.TAG, "是否裁剪:${media.isCut}")
                LogUtil.e(activity.TAG, "裁剪路径:${media.cutPath}")
                LogUtil.e(activity.TAG, "是否开启原图:${media.isOriginal}")
                LogUtil.e(activity.TAG, "原图路径:${media.originalPath}")
                LogUtil.e(activity.TAG, "沙盒路径:${media.sandboxPath}")
                LogUtil.e(activity.TAG, "水印路径:${media.watermarkPath}")
                LogUtil.e(activity.TAG, "视频缩略图:${media.videoThumbnailPath}")
                LogUtil.e(activity.TAG, "原始宽高: ${media.width}x${media.height}")
                LogUtil.e(activity.TAG, "裁剪宽高: ${media.cropImageWidth}x${media.cropImageHeight}")
                LogUtil.e(activity.TAG, "文件大小: ${PictureFileUtils.formatAccurateUnitFileSize(media.size)}")
                LogUtil.e(activity.TAG, "文件时长: ${media.duration}")

                // Path and size come from the same source, so a 1080x1920 photo cropped to
                // 1080x1080 is sent as 1080x1080.
                val path = if (media.isCut) media.cutPath else media.realPath
                // If the chosen path is null, path!! throws, and the items after it are not sent.
                activity.sendImageMessage(
                    path!!,
                    (if (media.isCut) media.cropImageWidth else media.width).toFloat(),
                    (if (media.isCut) media.cropImageHeight else media.height).toFloat()
                )
            }
        }
    }

    /**
     * Cancelling the picker sends nothing.
     */
    override fun onCancel() {}
}
