/*
 * Lets the user pick between taking a photo or video and choosing from the gallery, then forwards
 * the selected media to callBack. show opens a two-item bottom dialog. Its item 0 requests camera
 * permission and then calls camera, and item 1 requests media-read permission and then calls
 * openGallery. Both pickers report results through the same OnResultCallback.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lanrenia.baselib.widget.GlideEngine

class ImagePickerHolder(private val activity: Activity?) {

    private var bottomHoder : BottomDialogHolder? = null

    interface OnResultCallback{
        fun onResult(result: ArrayList<LocalMedia>?)
        fun onCancel()
    }

    var callBack: OnResultCallback? = null
    /**
     * JvmName gives this method a different JVM name, so it does not clash with the setter
     * generated for the callBack property.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnResultCallback?) { this.callBack = callBack }

    /**
     * 弹出拍摄或从相册选取图片和视频的选项
     */
    fun show(isVideo : Boolean = false,isSingle : Boolean = true, isNumber: Int? = 1, isGif: Boolean? = false) {

        // The dialog is built only once, but its callback is reset on every show, so each choice
        // uses the latest isVideo, isNumber and isGif.
        if (bottomHoder == null)
        bottomHoder = BottomDialogHolder(activity, arrayListOf("拍摄","从相册中选取"))


        bottomHoder?.setCallBack(object : BottomDialogHolder.BottomDialogClickCallBack{
            override fun clickItem(position: Int) {
                when(position){
                    0->{

                        // activity!! throws if the holder was created with a null activity. The
                        // request lambda ignores both of its arguments and opens the picker
                        // whenever it is called.
                        XXPermissions.with(activity!!).permission(Permission.CAMERA).request{ _, _ ->
                            camera(isVideo)
                        }

                    }
                    1->{
                        // Asks for video or image read permission to match isVideo before opening
                        // the gallery.
                        XXPermissions.with(activity!!).permission(if (isVideo) Permission.READ_MEDIA_VIDEO else Permission.READ_MEDIA_IMAGES).request{ _, _ ->
                            openGallery(isVideo, isNumber, isGif)
                        }
                    }
                }
            }
        })


        bottomHoder?.show()
    }


    private fun camera(isVideo : Boolean) {
        PictureSelector.create(activity)
            ?.openCamera(if (isVideo) SelectMimeType.ofVideo() else SelectMimeType.ofImage())
            ?.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {

                    // The camera result goes to callBack as it is, including a null or empty list.
                    callBack?.onResult(result)
                }

                override fun onCancel() {
                    callBack?.onCancel()
                }
            })
    }

    private fun openGallery(isVideo : Boolean, isNumber: Int? = 1, isGif: Boolean? = false) {

        val engine: ImageEngine = GlideEngine().createGlideEngine()
        PictureSelector.create(activity)
            ?.openGallery(if (isVideo) SelectMimeType.ofVideo() else SelectMimeType.ofImage())

            ?.setImageEngine(engine)
            ?.setMaxVideoSelectNum(1)// 最多可选择多少个视频
            ?.setMaxSelectNum(isNumber ?: 1)// 最多可选择多少张
            ?.setMinSelectNum(1)// 最小选择数量
            ?.setMinVideoSelectNum(1)
            ?.isPreviewVideo(true)// 视频是否可预览
            ?.isGif(isGif ?: false)// 是否显示gif图片
            ?.setFilterVideoMinSecond(2)// 过滤视频时长 秒
            ?.isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
            ?.setImageSpanCount(3)// 每行显示个数
            ?.isDisplayCamera(false)
            ?.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty selection is dropped and triggers neither onResult nor
                    // onCancel.
                    if (!result.isNullOrEmpty())
                    callBack?.onResult(result)

                }

                override fun onCancel() {
                    callBack?.onCancel()
                }
            })
    }

}
