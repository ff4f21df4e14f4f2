/*
 * Handles taps on the live room's bottom "more" dialog by item index: it toggles muting of all
 * remote audio, picks one image, uploads it and sends its URL, or flips a flag on
 * LiveRoomActivity's companion. State lives on the activity, and the picker and upload view model
 * are created there lazily so later taps reuse them.
 */
package com.lanrenia.xiyuApp.activity

import androidx.lifecycle.ViewModelProvider

import com.luck.picture.lib.entity.LocalMedia
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.xiyuApp.holder.LiiveBottomMoreHolder
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.viewmodel.UploadFileViewModel

import java.io.File

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LiveRoomBottomMoreClickCallback(private val activity: LiveRoomActivity) : LiiveBottomMoreHolder.BottomDialogClickCallBack {
    override fun clickItem(position: Int) {
        when (position) {
            0 -> {
                // The flag flips first and its new value is passed on; if mCloud is null, only the
                // flag changes.
                activity.isRoomMute = !activity.isRoomMute
                activity.mCloud?.muteAllRemoteAudio(activity.isRoomMute)
            }

            1 -> {
                // The picker and its callback are built once, so later taps only call show().
                if (activity.imagePickerHolder == null) {
                    activity.imagePickerHolder = ImagePickerHolder(activity)
                    activity.imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            if (!result.isNullOrEmpty()) {
                                activity.showLoading()
                                if (activity.uploadViewModel==null){ activity.uploadViewModel = ViewModelProvider(activity)[UploadFileViewModel::class.java] }
                                activity.lifecycleScope.launch {
                                    // Only the first picked item is uploaded; the coroutine runs
                                    // in the activity's lifecycleScope, so it is cancelled when
                                    // the activity is destroyed.
                                    val bean = activity.uploadViewModel?.uploadSyn(File(result[0].realPath))
                                    val url=bean?.url
                                    // A null view model, a null bean or an empty URL all end here
                                    // with a toast and no sendPic.
                                    if(url.isNullOrEmpty()){
                                        activity.dismissLoading()
                                        AppUtil.showToast(activity,"图片上传失败，请重新上传")
                                        return@launch
                                    }
                                    AppUtil.debug("长传结果",bean?.url.toString())
                                    activity.dismissLoading()
                                    activity.sendPic(url)
                                }
                            }
                        }

                        override fun onCancel() {
                        }
                    })
                }
                activity.imagePickerHolder?.show()
            }

            // Indices other than 0, 1 and 2 do nothing.
            2 -> {LiveRoomActivity.isPlayGift=!LiveRoomActivity.isPlayGift}
        }
    }
}
