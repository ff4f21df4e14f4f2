package com.lanrenia.xiyuApp.msg.adapter

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.utils.MediaUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.FileUtils
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import java.io.File

/**
 * Adapter for chat rows. One shared MediaPlayer serves every voice row, so at most one clip plays
 * at a time, and prePosition holds the index of the row last marked as playing.
 */
class ChatMsgAdapter(
    private val context: Context
) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(DiffCallback) {

    //语音播放相关
    private var prePosition = 0
    /**
     * Null means idle. Every stop, switch or completion releases the player and sets this back to
     * null.
     */
    private var mediaPlayer: MediaPlayer? = null
    var lastVoice: String? = null

    /**
     * 播放声音
     */
    fun playVoice(message: ChatMessage, position: Int) {
        val ele = message.originalMessage?.soundElem
        LogUtil.e("sound------->" + ele?.path)
        // Own messages with a local sound path play straight from that file, with no download.
        if (message.isSelf && !TextUtils.isEmpty(ele?.path)) {
            if (mediaPlayer == null) {
                prePosition = position
                lastVoice = ele?.path
                message.voicePlay = 300
                message.originalMessage?.localCustomInt = 300
                message.voicePlayStatus = true
                notifyItemChanged(prePosition)
                initMediaPlayer(
                    message,
                    ele?.path ?: "",
                    position,
                )
            } else if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                // Comparing file paths decides whether the tap is on the clip already playing
                // (stop) or on another one (switch).
                if (lastVoice == ele?.path) {
                    prePosition = position
                    message.voicePlay = 300
                    message.originalMessage?.localCustomInt = 300
                    message.voicePlayStatus = false
                    notifyItemChanged(prePosition)
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                } else {
                    mediaPlayer?.release()
                    // Clearing the field is required here because initMediaPlayer only builds a
                    // player when mediaPlayer is null.
                    mediaPlayer = null
                    lastVoice = ele?.path
                    // The previous row is looked up by its stored index and switched off before
                    // the new row is switched on.
                    val preMessage = getItem(prePosition)
                    preMessage.voicePlay = 300
                    preMessage.originalMessage?.localCustomInt = 300
                    preMessage.voicePlayStatus = false
                    notifyItemChanged(prePosition)

                    prePosition = position
                    message.voicePlay = 300
                    message.originalMessage?.localCustomInt = 300
                    message.voicePlayStatus = true
                    notifyItemChanged(prePosition)
                    initMediaPlayer(
                        message,
                        ele?.path ?: "",
                        position
                    )
                }
            } else {
                prePosition = position
                lastVoice = ele?.path
                message.voicePlay = 300
                message.originalMessage?.localCustomInt = 300
                message.voicePlayStatus = true
                notifyItemChanged(prePosition)
                initMediaPlayer(
                    message,
                    ele?.path ?: "",
                    position
                )
            }
        } else {
            // Voice from others, or own voice without a local path, is cached under the user id
            // plus the element uuid, so each clip is downloaded once per user.
            val soundPath =
                FileUtils.getPath(BaseLibSDK.getContext()) + MMKVUtils.getUserId() + ele?.uuid
            val file = File(soundPath)
            // Only a missing file triggers a download. onSuccess then runs the same start, stop or
            // switch steps on the downloaded path.
            if (!file.exists()) {
                ele?.downloadSound(soundPath, object : V2TIMDownloadCallback {
                    override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo?) {
                    }

                    override fun onSuccess() {
                        if (mediaPlayer == null) {
                            prePosition = position
                            lastVoice = file.absolutePath
                            message.voicePlay = 300
                            message.originalMessage?.localCustomInt = 300
                            message.voicePlayStatus = true
                            notifyItemChanged(prePosition)
                            initMediaPlayer(
                                message,
                                file.absolutePath,
                                position
                            )
                        } else if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                            if (lastVoice == file.absolutePath) {
                                prePosition = position
                                message.voicePlay = 300
                                message.originalMessage?.localCustomInt = 300
                                message.voicePlayStatus = false
                                notifyItemChanged(prePosition)
                                mediaPlayer?.stop()
                                mediaPlayer?.release()
                                mediaPlayer = null
                            } else {
                                mediaPlayer?.release()
                                mediaPlayer = null
                                lastVoice = file.absolutePath
                                val preMessage = getItem(prePosition)
                                preMessage.voicePlay = 300
                                preMessage.originalMessage?.localCustomInt = 300
                                preMessage.voicePlayStatus = false
                                notifyItemChanged(prePosition)

                                prePosition = position
                                message.voicePlay = 300
                                message.originalMessage?.localCustomInt = 300
                                message.voicePlayStatus = true
                                notifyItemChanged(prePosition)
                                initMediaPlayer(
                                    message,
                                    file.absolutePath,
                                    position
                                )
                            }
                        } else {
                            prePosition = position
                            lastVoice = file.absolutePath
                            message.voicePlay = 300
                            message.originalMessage?.localCustomInt = 300
                            message.voicePlayStatus = true
                            notifyItemChanged(prePosition)
                            initMediaPlayer(
                                message,
                                file.absolutePath,
                                position
                            )
                        }
                    }

                    // A failed download is only logged, and the row state is left as it was.
                    override fun onError(code: Int, desc: String?) {
                        LogUtil.e("downloadSound-------------->$code---->$desc")
                    }
                })
            } else {
                if (mediaPlayer == null) {
                    prePosition = position
                    lastVoice = file.absolutePath
                    message.voicePlay = 300
                    message.originalMessage?.localCustomInt = 300
                    message.voicePlayStatus = true
                    notifyItemChanged(prePosition)
                    initMediaPlayer(
                        message,
                        file.absolutePath,
                        position
                    )
                } else if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    if (lastVoice == file.absolutePath) {
                        prePosition = position
                        message.voicePlay = 300
                        message.originalMessage?.localCustomInt = 300
                        message.voicePlayStatus = false
                        notifyItemChanged(prePosition)
                        mediaPlayer?.stop()
                        mediaPlayer?.release()
                        mediaPlayer = null
                    } else {
                        mediaPlayer?.release()
                        mediaPlayer = null
                        lastVoice = file.absolutePath
                        val preMessage = getItem(prePosition)
                        preMessage.voicePlay = 300
                        preMessage.originalMessage?.localCustomInt = 300
                        preMessage.voicePlayStatus = false
                        notifyItemChanged(prePosition)
                        prePosition = position
                        message.voicePlay = 300
                        message.originalMessage?.localCustomInt = 300
                        message.voicePlayStatus = true
                        notifyItemChanged(prePosition)
                        initMediaPlayer(
                            message,
                            file.absolutePath,
                            position
                        )
                    }
                } else {
                    prePosition = position
                    lastVoice = file.absolutePath
                    message.voicePlay = 300
                    message.originalMessage?.localCustomInt = 300
                    message.voicePlayStatus = true
                    notifyItemChanged(prePosition)
                    initMediaPlayer(
                        message,
                        file.absolutePath,
                        position
                    )
                }
            }
        }

    }

    /**
     * Builds, prepares and starts a new player only when none exists. prepare() runs
     * synchronously, so the clip must be readable now.
     */
    private fun initMediaPlayer(
        message: ChatMessage,
        voiceInfo: String,
        position: Int
    ) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer?.setDataSource(voiceInfo)
                mediaPlayer?.prepare()
                mediaPlayer?.start()
                // The listener keeps the message and position from when playback started. On
                // completion it resets that row's state and frees the player, so the next tap
                // creates a fresh one.
                mediaPlayer?.setOnCompletionListener {
                    message.voicePlayStatus = false
                    message.voicePlay = 0
                    notifyItemChanged(position)
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sizes the view first, then loads the image. When the message carries dimensions, the image
     * url is used. Otherwise the local file of the image element is loaded.
     */
    private fun performImage(
        message: ChatMessage,
        contentImageIv: RoundedImageView
    ) {
        contentImageIv.layoutParams = getImageParams(
            contentImageIv.layoutParams,
            message
        )
        if (message.imageHeight != 0f && message.imageWidth != 0f) {
            GlideUtils.loadUrl(
                contentImageIv.context,
                message.imageUrl ?: "",
                contentImageIv,
            )
        } else {
            GlideUtils.loadUrl(
                contentImageIv.context,
                message.originalMessage?.imageElem?.path ?: "",
                contentImageIv,
            )
        }
    }

    /**
     * Mutates and returns the same params. If the shared context is an activity that is finishing
     * or destroyed, params are returned unchanged.
     */
    private fun getImageParams(
        params: ViewGroup.LayoutParams,
        msg: ChatMessage
    ): ViewGroup.LayoutParams {
        val context = BaseLibSDK.getContext()
        if (context != null) {
            if (context is AppCompatActivity) {
                if (context.isFinishing || context.isDestroyed) {
                    return params
                }
            }
            // Zero in either dimension falls through to reading the size from the local file.
            // Negative values leave params untouched.
            if (msg.imageHeight != 0f && msg.imageWidth != 0f) {
                if (msg.imageHeight > 0 && msg.imageWidth > 0) {
                    // A ratio above 1.2 counts as landscape and gets a fixed width of 230dp, with
                    // height scaled to the ratio. Exactly 1.2 goes to the portrait branch.
                    if (msg.imageWidth / msg.imageHeight > 1.2f) { /**横图*/
                        params.width = AppUtil.dp2px(BaseLibSDK.getContext(), 230)
                        params.height =
                            (AppUtil.dp2px(
                                BaseLibSDK.getContext(),
                                230
                            ) * (msg.imageHeight / msg.imageWidth)).toInt()
                    } else {                                                     /**竖图*/
                        // Portrait gets half the screen width. For example, a 1080px screen and a
                        // 600x900 image give 540x810.
                        params.width = AppUtil.getScreenWidth(BaseLibSDK.getContext()) / 2
                        params.height =
                            (AppUtil.getScreenWidth(
                                BaseLibSDK.getContext()
                            ) / 2 * (msg.imageHeight / msg.imageWidth)).toInt()
                    }
                }
            } else {
                // The size is decoded from the local file of the image element. When it cannot be
                // read, width or height is not positive and params stay as they were.
                val info = MediaUtils.getImageSize(
                    BaseLibSDK.getContext(),
                    msg.originalMessage?.imageElem?.path
                )
                if (info.width > 0 && info.height > 0) {
                    if (info.width.toFloat() / info.height.toFloat() > 1.2f) { /**横图*/
                        params.width = AppUtil.dp2px(BaseLibSDK.getContext(), 230)
                        // Integer math multiplies before dividing to keep precision. For example,
                        // 690px * 600 / 1200 = 345px for a 1200x600 image.
                        params.height =
                            AppUtil.dp2px(
                                BaseLibSDK.getContext(),
                                230
                            ) * info.height / info.width
                    } else {                                                /**竖图*/
                        params.width = AppUtil.getScreenWidth(BaseLibSDK.getContext()) / 2
                        params.height =
                            AppUtil.getScreenWidth(
                                BaseLibSDK.getContext()
                            ) / 2 * info.height / info.width
                    }
                }
            }
        }
        return params
    }
}
