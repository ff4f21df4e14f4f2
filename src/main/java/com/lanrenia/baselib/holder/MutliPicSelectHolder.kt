/*
 * Keeps a FlowLayout of square picture thumbnails: web images passed in come first, then locally
 * picked files, and one reusable add view always sits as the last child. Tapping the add view
 * opens ImagePickerHolder, whose result goes to addPic, which appends thumbnails, re-appends the
 * add view and calls handlePic. handlePic rebuilds the string and file lists from the child views'
 * tags, wires preview and delete clicks, and reports to listener. Child order in the layout is the
 * shared state every index refers to, so the add view must stay last.
 */
package com.lanrenia.baselib.holder

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.lanrenia.baselib.R
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.LogUtil
import com.zhy.view.flowlayout.FlowLayout

import java.io.File

/**
 * Each thumbnail is a third of the screen width after subtracting dp, so three fit per row.
 */
class MutliPicSelectHolder(
    private val activity: Activity,
    private val picOtherLayout: FlowLayout?,
    private var maxPic: Int = 6,//最多几张
    private var isLimit: Boolean = true,//是否限制最多几张？
    private var hasSubmitImageList: ArrayList<String> = ArrayList(),//网络的图片地址
    private var minPic: Int = 1,
    private var dp: Int = 95
) {
    private val imagsList = ArrayList<String>()
    /**
     * Kept parallel to filePathList, so the same index in both refers to one local picture.
     */
    private var fileList = ArrayList<File>()
    //已选择的文件列表的路径
    private var filePathList = ArrayList<String>()
    /**
     * Inflated once and moved to the end on every addPic rather than recreated.
     */
    private var addPicView: View? = null

    init {
        addPicLayout()
    }

    private fun addPicLayout() {
        //添加默认布局
        addPicView = View.inflate(activity, R.layout.add_fire_pic_layout, null)
        for (item in hasSubmitImageList) {
            val subPicView = View.inflate(activity, R.layout.item_add_comment_pic_layout, null)
            val pic = subPicView.findViewById<AppCompatImageView>(R.id.pic)
            // These are web addresses, which setImageURI cannot load.
            Glide.with(activity).load(item).into(pic)
            subPicView.tag = item
            val layoutParams = pic?.layoutParams
            // For example, on a 1080px-wide screen where 95dp converts to 285px, each side is
            // (1080-285)/3 = 265px.
            layoutParams?.width = (AppUtil.getScreenWidth(activity) - AppUtil.dp2px(activity, dp)) / 3
            layoutParams?.height = (AppUtil.getScreenWidth(activity) - AppUtil.dp2px(activity, dp)) / 3
            pic?.layoutParams = layoutParams
            picOtherLayout?.addView(subPicView)
        }
        val addpiclayout = addPicView?.findViewById<View>(R.id.llAddPicLayout)
        val params = addpiclayout?.getLayoutParams()
        params?.width = (AppUtil.getScreenWidth(activity) - AppUtil.dp2px(activity, dp)) / 3
        params?.height = (AppUtil.getScreenWidth(activity) - AppUtil.dp2px(activity, dp)) / 3
        addpiclayout?.setLayoutParams(params)

        picOtherLayout?.addView(addPicView)
        handlePic()
        addPicView?.setOnClickListener {
            // childCount includes the add view, so maxPic + 1 children means maxPic pictures are
            // already shown.
            if (isLimit && (picOtherLayout?.childCount ?: 0) >= maxPic + 1) {
                Toaster.show("最多添加${maxPic}张图片")
                return@setOnClickListener
            }
            openGallery()
        }
    }

    /**
     * Created on first use and reused; its result callback feeds addPic.
     */
    private var imagePickerHolder: ImagePickerHolder? = null
    private fun openGallery() {
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(activity).apply {
                setCallBack(object : ImagePickerHolder.OnResultCallback {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        addPic(result)
                    }

                    override fun onCancel() {

                    }

                })
            }
        }
        // The count offered is maxPic minus the web images still held; addPic trims again against
        // the layout.
        imagePickerHolder?.show(false, false, maxPic - hasSubmitImageList.size, false)
    }

    fun addPic(result: ArrayList<LocalMedia>?) {
        if (result.isNullOrEmpty()) return
        // Removing the add view first makes childCount the number of pictures, e.g. maxPic 6 with
        // 4 pictures gives count 2, so a pick of 5 keeps only the first 2.
        picOtherLayout?.removeView(addPicView)
        val size = picOtherLayout?.childCount ?: 0
        val count = maxPic - size
        val cutFile = if (result.size > count) result.subList(0, count) else result
        for (file in cutFile) {
            val subPicView = View.inflate(activity, R.layout.item_add_comment_pic_layout, null)
            val pic = subPicView.findViewById<AppCompatImageView>(R.id.pic)
            // Cropped items use cutPath, others realPath; the raw path is also the tag that
            // handlePic later prefixes.
            pic.setImageURI(Uri.parse("file://" + if (file.isCut) file.cutPath else file.realPath))
            subPicView.tag = if (file.isCut) file.cutPath else file.realPath
            val layoutParams = pic?.layoutParams
            layoutParams?.width = (AppUtil.getScreenWidth(activity) - AppUtil.dp2px(activity, dp)) / 3
            layoutParams?.height = (AppUtil.getScreenWidth(activity) - AppUtil.dp2px(activity, dp)) / 3
            pic?.layoutParams = layoutParams
            picOtherLayout?.addView(subPicView)
        }
        val addpiclayout = addPicView?.findViewById<View>(R.id.llAddPicLayout)
        val params = addpiclayout?.getLayoutParams()
        params?.width = (AppUtil.getScreenWidth(activity) - AppUtil.dp2px(activity, dp)) / 3
        params?.height = (AppUtil.getScreenWidth(activity) - AppUtil.dp2px(activity, dp)) / 3
        addpiclayout?.setLayoutParams(params)
        // Re-adding it last keeps handlePic's loop, which skips the final child, from treating it
        // as a picture.
        picOtherLayout?.addView(addPicView)
        handlePic()
    }

    private fun handlePic() {
        // The lists are rebuilt from scratch on each call, using the views' tags as the only
        // source.
        imagsList.clear()
        filePathList.clear()
        fileList.clear()
        //最后一个子View是添加按钮，不参与遍历
        for (index in 0 until ((picOtherLayout?.childCount ?: 0) - 1)) {
            val subPicView = picOtherLayout?.getChildAt(index)
            val pic = subPicView?.findViewById<AppCompatImageView>(R.id.pic)
            val deleteIcon = subPicView?.findViewById<View>(R.id.deleteIcon1)

            val tag = subPicView?.tag as String
            // The image view's tag is its position, used as the viewer's starting index.
            pic?.tag = index
            // Any tag starting with "http" counts as a web address; everything else is a local
            // path.
            if (tag.startsWith("http") || tag.startsWith("https")) {
                imagsList.add(tag)
                deleteIcon?.tag = tag
            } else {
                imagsList.add("file://" + tag)
                fileList.add(File(tag))
                filePathList.add("file://" + tag)
                deleteIcon?.tag = "file://" + tag
            }

            pic?.let {
                it.setOnClickListener {
                    XPopup.Builder(activity).asImageViewer(
                        pic,
                        pic.tag as Int,
                        imagsList,
                        false,
                        true,
                        -1,
                        -1,
                        -1,
                        false,
                        Color.rgb(32, 36, 46),
                        { popupView, position ->
                            //切换图片时同步更新源视图，关闭预览时动画回到对应图片
                            popupView.updateSrcView(picOtherLayout?.getChildAt(position)?.findViewById<AppCompatImageView>(R.id.pic))
                        },
                        SmartGlideImageLoader(),
                        null
                    ).show()
                }
            }


            deleteIcon?.setOnClickListener {
                try {
                    val tag = deleteIcon.tag as String
                    // imagsList follows child order, so the index of the matching string is the
                    // child to remove; with duplicate tags indexOf picks the first.
                    picOtherLayout?.removeViewAt(imagsList.indexOf(tag))
                    imagsList.remove(tag)
                    if (tag.startsWith("http")||tag.startsWith("https")) {
                        // Dropping the address here also raises the number of picks openGallery
                        // offers next time.
                        hasSubmitImageList.remove(tag)
                    } else {
                        fileList.removeAt(filePathList.indexOf(tag))
                        filePathList.remove(tag)
                    }
                    // Positions shift after a removal, so every image tag is renumbered to keep
                    // viewer start indexes right.
                    for (i in 0 until ((picOtherLayout?.childCount ?: 0) - 1)) {
                        picOtherLayout?.getChildAt(i)?.findViewById<AppCompatImageView>(R.id.pic)?.tag = i
                    }
                    // The reported count includes the add view.
                    listener?.onResult(fileList, picOtherLayout?.childCount ?: 0, hasSubmitImageList)
                } catch (e: Exception) {
                    LogUtil.e("删除异常", e.toString())
                }
            }
        }
        // During construction listener is still null, so the first report reaches a listener only
        // after a later addPic or deletion.
        listener?.onResult(fileList, picOtherLayout?.childCount ?: 0, hasSubmitImageList)
    }

    interface SelectPicListener {
        /*
        selectFiles 已选择的本地图片文件  count 布局中子View总数（含添加按钮）  submitImageList 已提交的网络图片地址
         */
        fun onResult(selectFiles: List<File>, count: Int, submitImageList: List<String>)
    }

    var listener: SelectPicListener? = null
    /**
     * The JvmName keeps this method's JVM name from clashing with the setter generated for the
     * listener property.
     */
    @JvmName("setListenerFun") fun setListener(listener: SelectPicListener?) { this.listener = listener }
}
