/*
 * Keeps a flow layout of square image thumbnails followed by one trailing add tile, used to pick
 * several images. Already-submitted remote URLs are shown first at construction. The add tile
 * opens a picker whose result goes to addPic, which appends local files up to maxPic. Every change
 * ends in handlePic, which rebuilds the path lists from the children's string tags, wires preview
 * and delete clicks, puts the add tile back at the end and reports to the listener. All of this
 * relies on the add tile being the last child.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.luck.picture.lib.entity.LocalMedia
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.FlowLayout
import java.io.File

/**
 * 图片多张选择
 */
class MutliPicSelectHolder2(
        private val activity: Activity,
        private val picOtherLayout: FlowLayout?,//父布局
        private var maxPic: Int = 6,//最大几张，默认6张
        private var isLimit: Boolean = true,
        private var hasSubmitImageList: ArrayList<String> = ArrayList(),
        private var minPic: Int = 1,//最少几张，默认为1张
        private var dp: Float = 95f//最多四张时减去的边距
) {
    private val imagsList = ArrayList<String>()
    /**
     * Kept parallel to filePathList: the same position in both lists refers to the same local
     * image, so a removal from one uses the index found in the other.
     */
    private var fileList = ArrayList<File>()
    private var filePathList = ArrayList<String>()

    private var addPicView: View? = null
    var listener: SelectPicListener? = null
    /**
     * The listener property already produces a JVM setter named setListener, so this explicit
     * function needs a different JVM name to compile.
     */
    @JvmName("setListenerFun") fun setListener(listener: SelectPicListener?) { this.listener = listener }

    /**
     * Building the layout here means construction already changes picOtherLayout. The listener is
     * still null at this point, so the first report from handlePic reaches no one.
     */
    init {
        addPicLayout()
    }

    private fun addPicLayout() {
        addPicView = View.inflate(activity, R.layout.add_fire_pic_layout2, null)
        hasSubmitImageList.forEach {
            val view1 = View.inflate(activity, R.layout.item_add_comment_pic_layout, null)
            val findViewById1 = view1.findViewById<SimpleDraweeView>(R.id.pic)
            findViewById1.setImageURI(Uri.parse(it))
            // The tag holds the raw URL; handlePic casts every thumbnail's tag to String to tell
            // remote images from local ones.
            view1.tag = it
            val layoutParams = findViewById1?.layoutParams
            // The square side is a quarter of the screen width minus dip2px(dp), using integer
            // division. For example, with a 1080 px screen and dip2px giving 285, each side is 795
            // / 4 = 198 px.
            layoutParams?.width =
                    (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp)) / 4
            layoutParams?.height =
                    (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp)) / 4
            findViewById1?.layoutParams = layoutParams
            picOtherLayout?.addView(view1)
        }

        val addPicLayout = addPicView?.findViewById<View>(R.id.llAddPicLayout)
        val layoutParams = addPicLayout?.layoutParams
        layoutParams?.width =
                (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp)) / 4
        layoutParams?.height =
                (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp)) / 4
        addPicLayout?.layoutParams = layoutParams
        picOtherLayout?.addView(addPicView)

        handlePic()
        //点击添加图片
        addPicView?.setOnClickListener {
            if (isLimit) {
                // The maxPic + 1 counts the add tile as a child, so with maxPic 6 the toast
                // appears once six thumbnails exist. When isLimit is false the picker still opens,
                // but addPic trims the result to the free slots.
                if ((picOtherLayout?.childCount ?: 0) >= maxPic + 1) {
                    AppUtil.showToast(activity, "最多添加${maxPic}张图片")
                    return@setOnClickListener
                }
            }

            openGallery()
        }
    }

    fun addPic(result: ArrayList<LocalMedia>?) {
        result ?: return
        if (result.isEmpty()) {
            return
        }

        // Removing the add tile first makes childCount equal the thumbnail count, so i is the
        // number of free slots. For example, maxPic 6 with four thumbnails and three picked gives
        // i = 2, and only the first two are added.
        picOtherLayout?.removeView(addPicView)
        val i = maxPic - (picOtherLayout?.childCount ?: 0)
        val resultList = if (result.size > i) {
            result.subList(0, i)
        } else {
            result
        }
        resultList.forEach {
            val view = View.inflate(activity, R.layout.item_add_comment_pic_layout, null)
            val findViewById = view.findViewById<SimpleDraweeView>(R.id.pic)
            findViewById.setImageURI(Uri.parse("file://${it.realPath}"))
            view.tag = it.realPath

            val layoutParams = findViewById?.layoutParams
            layoutParams?.width =
                    (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp)) / 4
            layoutParams?.height =
                    (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp)) / 4
            findViewById?.layoutParams = layoutParams
            picOtherLayout?.addView(view)
        }

        val addPicLayout = addPicView?.findViewById<View>(R.id.llAddPicLayout)
        val layoutParams = addPicLayout?.layoutParams
        layoutParams?.width =
                (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp)) / 4
        layoutParams?.height =
                (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp)) / 4
        addPicLayout?.layoutParams = layoutParams
        picOtherLayout?.addView(addPicView)


        handlePic()
    }

    /**
     * Created on first open and then reused, so its result callback is registered only once.
     */
    private var imagePickerHolder: ImagePickerHolder? = null

    /**
     * 打开相册
     */
    private fun openGallery() {
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(activity)
            imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    addPic(result)
                }

                override fun onCancel() {
                }

            })
        }
        // The requested count subtracts only hasSubmitImageList; locally added images are
        // accounted for when addPic trims the result to the free slots.
        imagePickerHolder?.show(false, false, maxPic - hasSubmitImageList.size, false)
    }

    private fun handlePic() {
        imagsList.clear()
        filePathList.clear()
        fileList.clear()
        // The last child is taken to be the add tile and skipped. Every other child's tag must be
        // a String, or the cast below throws.
        for (i in 0 until ((picOtherLayout?.childCount ?: 0) - 1)) {
            val childAt = picOtherLayout?.getChildAt(i)
            val imageView = childAt?.findViewById<SimpleDraweeView>(R.id.pic)
            val deleteIcon = childAt?.findViewById<View>(R.id.deleteIcon1)

            val path = childAt?.tag as String
            // The image tag carries the index passed to the zoom screen, so a tap opens the viewer
            // at that picture.
            imageView?.tag = i
            // Any tag not starting with http is treated as a local file path.
            if (path.startsWith("http") || path.startsWith("https")) {
                imagsList.add(path)
                // Delete tags hold exactly the string stored in imagsList, so indexOf in the
                // delete handler finds the child's position.
                deleteIcon?.tag = path
            } else {

                imagsList.add("file://$path")
                fileList.add(File(path))
                filePathList.add("file://$path")
                deleteIcon?.tag = "file://$path"
            }

            imageView?.setOnClickListener {
                JumpUtils.startZoomPicActivity(activity, imagsList, true, it.tag as Int)
            }

            //删除
            deleteIcon?.setOnClickListener {
                try {
                    val deletePath = it.tag as String

                    // This stays correct only while the imagsList index matches the child index.
                    // Any exception here, such as from an index of -1, is caught below and only
                    // logged.
                    picOtherLayout?.removeViewAt(imagsList.indexOf(deletePath))
                    imagsList.remove(deletePath)
                    if (deletePath.startsWith("http") || deletePath.startsWith("https")) {
                        hasSubmitImageList.remove(deletePath)
                    } else {
                        fileList.removeAt(filePathList.indexOf(deletePath))
                        filePathList.remove(deletePath)
                    }

                    // Taking the add tile out makes childCount the thumbnail count for the counter
                    // text, for example 图片(3/6).
                    picOtherLayout?.removeView(addPicView)
                    val tvImgNum = addPicView?.findViewById<TextView>(R.id.tvImgNum)
                    tvImgNum?.text =
                            "图片(" + (picOtherLayout?.childCount) + "/" + maxPic + ")"

                    val addPicLayout = addPicView?.findViewById<View>(R.id.llAddPicLayout)
                    val layoutParams = addPicLayout?.layoutParams
                    layoutParams?.width =
                            (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(
                                    activity,
                                    dp
                            )) / 4
                    layoutParams?.height =
                            (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(
                                    activity,
                                    dp
                            )) / 4
                    addPicLayout?.layoutParams = layoutParams
                    picOtherLayout?.addView(addPicView)
                    // Thumbnail tags are renumbered because the removal shifted later children.
                    // The handler does not rerun handlePic, so the lists are edited in place
                    // instead.
                    for (j in 0 until (picOtherLayout?.childCount ?: 0) - 1) {
                        picOtherLayout?.getChildAt(j)?.findViewById<SimpleDraweeView>(R.id.pic)?.tag = j
                    }
                    // childCount is read after the add tile is back, so the count sent includes
                    // that tile.
                    listener?.onResult(
                            fileList,
                            picOtherLayout?.childCount ?: 0,
                            hasSubmitImageList
                    )
                } catch (e: Exception) {
                    AppUtil.debug("删除异常", e.toString())
                }
            }
        }

        // Taking the add tile out lets the counter show only thumbnails; adding it back keeps it
        // as the last child, as the loop above assumes.
        picOtherLayout?.removeView(addPicView)
        val tvImgNum = addPicView?.findViewById<TextView>(R.id.tvImgNum)
        tvImgNum?.text = "图片(" + (picOtherLayout?.childCount) + "/" + maxPic + ")"

        val addPicLayout = addPicView?.findViewById<View>(R.id.llAddPicLayout)
        val layoutParams = addPicLayout?.layoutParams
        layoutParams?.width =
                (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(
                        activity,
                        dp
                )) / 4
        layoutParams?.height =
                (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(
                        activity,
                        dp
                )) / 4
        addPicLayout?.layoutParams = layoutParams
        picOtherLayout?.addView(addPicView)

        // Reports the current local files, the child count including the add tile, and the remote
        // URLs still kept.
        listener?.onResult(
                fileList,
                picOtherLayout?.childCount ?: 0,
                hasSubmitImageList
        )
    }

    /**
     * Called after each add and each delete. The submitted list holds the remote URLs that have
     * not been deleted.
     */
    interface SelectPicListener {
        fun onResult(selectFiles: List<File>, count: Int, submitImageList: List<String>)
    }
}
