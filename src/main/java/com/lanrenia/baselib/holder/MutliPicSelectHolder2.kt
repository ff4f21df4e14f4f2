/*
 * Keeps a FlowLayout of square image thumbnails followed by one add button, for picking up to
 * maxPic images. Construction runs addPicLayout, which shows the already-submitted URLs and
 * appends the button. Tapping the button opens ImagePickerHolder, whose result goes to addPic.
 * After each rebuild, handlePic walks the children again, rebuilds the URL, file and path lists,
 * wires the preview and delete taps, and reports the local files, a child count and the remaining
 * submitted URLs to listener. The add button must stay the last child, so each step removes it
 * before adding thumbnails and re-adds it afterwards.
 */
package com.lanrenia.baselib.holder

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.hjq.toast.Toaster
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.lanrenia.baselib.R
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.zhy.view.flowlayout.FlowLayout
import java.io.File
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * maxPic caps the number of thumbnails, isLimit turns on the cap check on the add button, and
 * hasSubmitImageList holds remote URLs that are shown first and pruned when deleted; minPic is not
 * read by the shown code.
 */
class MutliPicSelectHolder2(
    private val activity: Activity,
    private val picOtherLayout: FlowLayout?,
    private var maxPic: Int = 4,
    private var isLimit: Boolean = true,
    private var hasSubmitImageList: ArrayList<String> = ArrayList(),
    private var minPic: Int = 1,
    //减去的宽度
    private var dp: Float = 95.0f,
) {

    /**
     * Inflated once in addPicLayout and then reused; because it is the same instance, removeView
     * can detach it before thumbnails are added and it can be re-added at the end.
     */
    private var addPicView: View? = null

    /**
     * Blank entries of hasSubmitImageList are skipped, and each remaining URL becomes a child
     * whose view tag is the URL itself, which handlePic later reads to classify it as remote.
     */
    private fun addPicLayout() {
        addPicView = View.inflate(activity, R.layout.add_fire_pic_layout2, null)
        hasSubmitImageList.forEach {
            if (it.isNullOrBlank())
                return@forEach
            val view = View.inflate(activity, R.layout.item_add_comment_pic_layout, null)
            val img = view.findViewById<AppCompatImageView>(R.id.pic)
            GlideUtils.loadRoundedCornersUrl(
                BaseLibSDK.getContext(),
                it,
                img,
                AppUtil.dp2px(BaseLibSDK.getContext(), 10),
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
            view.tag = it
            val imgParams = img.layoutParams
            // Side length is (screen width − dip2px(dp)) / 4 with integer division; for a 1080-px
            // screen and dip2px returning 285, each thumbnail is 198 px square.
            imgParams?.width =
                (AppUtil.getScreenWidth(activity) - AppUtil.dip2px(activity, dp)) / 4
            imgParams?.height =
                (AppUtil.getScreenWidth(activity) - AppUtil.dip2px(activity, dp)) / 4
            img.layoutParams = imgParams
            picOtherLayout?.addView(view)
        }

        val llAddPicLayout = addPicView?.findViewById<View>(R.id.llAddPicLayout)
        val addParams = llAddPicLayout?.layoutParams
        addParams?.width =
            (AppUtil.getScreenWidth(activity) - AppUtil.dip2px(activity, dp)) / 4
        addParams?.height =
            (AppUtil.getScreenWidth(activity) - AppUtil.dip2px(activity, dp)) / 4
        llAddPicLayout?.layoutParams = addParams
        picOtherLayout?.addView(addPicView)
        handlePic()
        addPicView?.setOnClickListener {
            if (isLimit) {
                // The count includes the add button, so with maxPic 4 the tap is refused once 5
                // children exist, that is 4 thumbnails plus the button.
                if (picOtherLayout?.childCount ?: 0 >= maxPic + 1) {
                    Toaster.show("最多添加${maxPic}张图片")
                    return@setOnClickListener
                }
            }
            openGallery()
        }
    }

    /**
     * Null or empty results are ignored. Otherwise the button is detached first so childCount
     * counts only thumbnails, and the picked list is cut to the slots left: with one thumbnail,
     * maxPic 4 and five picks, maxSelectNum is 3 and only the first three are added.
     */
    fun addPic(result: ArrayList<LocalMedia>?) {
        result?.let {
            if (it.isEmpty())
                return
            picOtherLayout?.removeView(addPicView)
            val count = picOtherLayout?.childCount ?: 0
            val maxSelectNum = maxPic - count
            var imageList: List<LocalMedia> = it
            if (it.size > maxSelectNum) {
                imageList = it.subList(0, maxSelectNum)
            }
            imageList.forEach {
                val picView = View.inflate(activity, R.layout.item_add_comment_pic_layout, null)
                // A zero width or height is filled in from the file through MediaUtils, chosen by
                // image or video mime type; other types keep zero.
                if (it.width == 0 || it.height == 0) {
                    if (PictureMimeType.isHasImage(it.mimeType)) {
                        val imageExtraInfo = MediaUtils.getImageSize(activity, it.path)
                        it.width = imageExtraInfo.width
                        it.height = imageExtraInfo.height
                    } else if (PictureMimeType.isHasVideo(it.mimeType)) {
                        val videoExtraInfo = MediaUtils.getVideoSize(activity, it.path)
                        it.width = videoExtraInfo.width
                        it.height = videoExtraInfo.height
                    }
                }
                Log.i("TAG", "文件名: " + it.fileName)
                Log.i("TAG", "是否压缩:" + it.isCompressed)
                Log.i("TAG", "压缩:" + it.compressPath)
                Log.i("TAG", "初始路径:" + it.path)
                Log.i("TAG", "绝对路径:" + it.realPath)
                Log.i("TAG", "是否裁剪:" + it.isCut)
                Log.i("TAG", "裁剪路径:" + it.cutPath)
                Log.i("TAG", "是否开启原图:" + it.isOriginal)
                Log.i("TAG", "原图路径:" + it.originalPath)
                Log.i("TAG", "沙盒路径:" + it.sandboxPath)
                Log.i("TAG", "水印路径:" + it.watermarkPath)
                Log.i("TAG", "视频缩略图:" + it.videoThumbnailPath)
                Log.i("TAG", "原始宽高: " + it.width + "x" + it.height)
                Log.i("TAG", "裁剪宽高: " + it.cropImageWidth + "x" + it.cropImageHeight)
                Log.i(
                    "TAG",
                    "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(it.size)
                )
                Log.i("TAG", "文件时长: " + it.duration)

                val img = picView.findViewById<AppCompatImageView>(R.id.pic)
                GlideUtils.loadRoundedCornersUrl(
                    BaseLibSDK.getContext(),
                    "file://" + if (it.isCut) it.cutPath else it.realPath,
                    img,
                    AppUtil.dp2px(BaseLibSDK.getContext(), 10),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
                picView.tag = if (it.isCut) it.cutPath else it.realPath
                val imgParams = img.layoutParams
                imgParams?.width =
                    (AppUtil.getScreenWidth(activity) - AppUtil.dip2px(activity, dp)) / 4
                imgParams?.height =
                    (AppUtil.getScreenWidth(activity) - AppUtil.dip2px(activity, dp)) / 4
                img.layoutParams = imgParams
                picOtherLayout?.addView(picView)
            }
            val llAddPicLayout = addPicView?.findViewById<View>(R.id.llAddPicLayout)
            val addParams = llAddPicLayout?.layoutParams
            addParams?.width =
                (AppUtil.getScreenWidth(activity) - AppUtil.dip2px(activity, dp)) / 4
            addParams?.height =
                (AppUtil.getScreenWidth(activity) - AppUtil.dip2px(activity, dp)) / 4
            llAddPicLayout?.layoutParams = addParams
            // Re-appending the button and calling handlePic keeps the button last and refreshes
            // the indices, the click handlers and the listener callback for the new set.
            picOtherLayout?.addView(addPicView)
            handlePic()
        }
    }

    private var imagePickerHolder: ImagePickerHolder? = null
    /**
     * The picker is created on first use and kept; its result callback feeds addPic, and cancel
     * does nothing.
     */
    private fun openGallery() {
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(activity).also {
                it.setCallBack(object : ImagePickerHolder.OnResultCallback {
                    override fun onCancel() {
                    }

                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        addPic(result)
                    }
                })
            }
        }
        // The limit passed to the picker subtracts only hasSubmitImageList, not locally added
        // thumbnails; addPic then trims the returned list to the free slots by child count.
        val maxSelectNum = maxPic - hasSubmitImageList.size
        imagePickerHolder?.show(false, false, maxSelectNum, false)
    }

    private val imagsList = arrayListOf<String>()
    private var fileList = arrayListOf<File>()
    private var filePathList = arrayListOf<String>()
    private fun handlePic() {
        imagsList.clear()
        filePathList.clear()
        fileList.clear()
        // the last child is the add button
        for (i in 0 until (picOtherLayout?.childCount ?: 0) - 1) {
            val v = picOtherLayout?.getChildAt(i) ?: continue
            val img = v.findViewById<AppCompatImageView>(R.id.pic)
            val delete = v.findViewById<View>(R.id.deleteIcon1)
            // The thumbnail's position is stored on its ImageView as the viewer's start index, and
            // the delete icon is tagged with the same string that goes into imagsList so the
            // delete handler can find it.
            val tag = v.tag as? String
            tag?.let {
                img?.tag = i
                // Tags beginning with "http" are treated as remote submitted URLs; anything else
                // is a local path.
                if (it.startsWith("http") || it.startsWith("https")) {
                    imagsList.add(it)
                    delete?.tag = it
                } else {
                    imagsList.add("file://$it")
                    fileList.add(File(it))
                    filePathList.add("file://$it")
                    delete?.tag = "file://$it"
                }
                // The viewer opens at this image's index over imagsList; the callback maps a
                // swiped position back to the matching child so the popup can animate to that
                // thumbnail.
                img?.setOnClickListener {
                    XPopup.Builder(activity).asImageViewer(
                        img as ImageView?,
                        it.tag as Int,
                        imagsList,
                        false,
                        true,
                        -1,
                        -1,
                        -1,
                        false,
                        Color.rgb(32, 36, 46),
                        { popupView, position ->
                            val target = picOtherLayout?.getChildAt(position)
                            val targetImg =
                                target?.findViewById<AppCompatImageView>(R.id.pic)
                            popupView
                                .updateSrcView(targetImg)
                        },
                        SmartGlideImageLoader(),
                        null
                    ).show()
                }
                delete?.setOnClickListener {
                    try {
                        val deleteTag = it.tag as? String ?: return@setOnClickListener
                        // The index in imagsList doubles as the child index for removeViewAt,
                        // which holds because imagsList was filled in child order; a tag not in
                        // the list ends the handler with nothing changed.
                        val deleteIndex = imagsList.indexOf(deleteTag)
                        if (deleteIndex == -1)
                            return@setOnClickListener
                        picOtherLayout?.removeViewAt(deleteIndex)
                        imagsList.remove(deleteTag)
                        // A remote deletion is removed from hasSubmitImageList; a local one is
                        // removed from fileList at the index it has in filePathList, which keeps
                        // the two lists aligned.
                        if (deleteTag.startsWith("http") || deleteTag.startsWith("https")) {
                            hasSubmitImageList.remove(deleteTag)
                        } else {
                            val deletePathIndex = filePathList.indexOf(deleteTag)
                            if (deletePathIndex != -1) {
                                fileList.removeAt(deletePathIndex)
                                filePathList.remove(deleteTag)
                            }
                        }
                        // The counter text is set while the button is detached, so it counts
                        // thumbnails only, for example "图片(2/4)".
                        picOtherLayout?.removeView(addPicView)
                        addPicView?.findViewById<TextView>(R.id.tvImgNum)?.text =
                            "图片(${picOtherLayout?.childCount}/$maxPic)"
                        val llAddPicLayout = addPicView?.findViewById<View>(R.id.llAddPicLayout)
                        val addParams = llAddPicLayout?.layoutParams
                        addParams?.width =
                            (AppUtil.getScreenWidth(activity) - AppUtil.dip2px(
                                activity,
                                dp
                            )) / 4
                        addParams?.height =
                            (AppUtil.getScreenWidth(activity) - AppUtil.dip2px(
                                activity,
                                dp
                            )) / 4
                        llAddPicLayout?.layoutParams = addParams
                        picOtherLayout?.addView(addPicView)
                        // Remaining thumbnails are renumbered so each ImageView tag again equals
                        // its child index for the viewer; this handler updates the lists in place
                        // rather than calling handlePic.
                        for (j in 0 until (picOtherLayout?.childCount ?: 0) - 1) {
                            picOtherLayout?.getChildAt(j)
                                ?.findViewById<AppCompatImageView>(R.id.pic)?.tag = j
                        }
                        // The count reported here and in handlePic is taken after the button is
                        // re-added, so it equals the number of thumbnails plus one.
                        listener?.onResult(
                            fileList,
                            picOtherLayout?.childCount ?: 0,
                            hasSubmitImageList
                        )
                    } catch (e: Exception) {
                        LogUtil.e("删除异常", e.toString())
                    }
                }
            }
        }
        // Same detach, relabel, resize and re-append sequence as in the delete handler, run once
        // per rebuild.
        picOtherLayout?.removeView(addPicView)
        addPicView?.findViewById<TextView>(R.id.tvImgNum)?.text =
            "图片(${picOtherLayout?.childCount}/$maxPic)"
        val llAddPicLayout = addPicView?.findViewById<View>(R.id.llAddPicLayout)
        val addParams = llAddPicLayout?.layoutParams
        addParams?.width =
            (AppUtil.getScreenWidth(activity) - AppUtil.dip2px(activity, dp)) / 4
        addParams?.height =
            (AppUtil.getScreenWidth(activity) - AppUtil.dip2px(activity, dp)) / 4
        llAddPicLayout?.layoutParams = addParams
        picOtherLayout?.addView(addPicView)
        listener?.let {
            it.onResult(fileList, picOtherLayout?.childCount ?: 0, hasSubmitImageList)
        }
    }


    var listener: SelectPicListener? = null
    /**
     * The JvmName keeps this function's JVM signature from clashing with the setter generated for
     * the listener property.
     */
    @JvmName("setListenerFun") fun setListener(listener: SelectPicListener?) { this.listener = listener }

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * after the fields above; if it were moved earlier, addPicLayout and handlePic would reach the
     * lists and view fields before they are assigned. Since listener is still null here, the first
     * handlePic report is not delivered.
     */
    init {
        addPicLayout()
    }

    /**
     * onResult receives the local files, the child count including the add button, and the
     * submitted URLs still present.
     */
    interface SelectPicListener {
        fun onResult(selectFiles: List<File>, count: Int, submitImageList: List<String>)
    }
}
