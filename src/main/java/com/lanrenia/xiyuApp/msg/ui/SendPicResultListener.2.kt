package com.lanrenia.xiyuApp.msg.ui

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.lanrenia.baselib.utils.LogUtil

/**
 * Receives picker results and sends each picked image or video to the chat as its own image
 * message.
 */
class SendPicResultListener(private val activity: ChatMsgActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty result sends nothing.
        if (result.isEmpty()) return

        for (media in result) {
            // Some media arrive with zero width or height, so the size is read from the file at
            // media.path. Media that is neither image nor video keeps its zero size.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageSize = MediaUtils.getImageSize(activity, media.path)
                    media.width = imageSize.width
                    media.height = imageSize.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoSize = MediaUtils.getVideoSize(activity, media.path)
                    media.width = videoSize.width
                    media.height = videoSize.height
                }
            }

            // 调试日志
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

            // A cropped item sends the crop file with the crop size. Otherwise the real path goes
            // out with the original size, so the path and dimensions always describe the same
            // file.
            val path = if (media.isCut) media.cutPath else media.realPath
            activity.sendImageMessage(
                path!!,
                if (media.isCut) media.cropImageWidth else media.width,
                if (media.isCut) media.cropImageHeight else media.height
            )
        }
    }

    /**
     * Cancelling the picker sends nothing.
     */
    override fun onCancel() {
    }
}
