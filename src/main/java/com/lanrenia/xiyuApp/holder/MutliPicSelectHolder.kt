/*
 * Shows a grid of picture thumbnails inside a FlowLayout, with an add button that is always kept
 * as the last child. Thumbnails come from URLs already submitted (at construction) or from gallery
 * picks delivered through ImagePickerHolder into addPic. After each change, handlePic rebuilds the
 * path lists from the children's tags in child order, rewires the preview and delete clicks, and
 * reports local files, child count and submitted URLs to the listener. The listener is still null
 * while init runs, so the first report reaches no one; callers only hear about later changes.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.net.Uri
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.luck.picture.lib.entity.LocalMedia
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.FlowLayout
import java.io.File

/**
 *  多选图片
 */

class MutliPicSelectHolder(private val activity: Activity, private val picOtherLayout: FlowLayout?, private var maxPic: Int = 6,
                           private var isLimit : Boolean = true, private var hasSubmitImageList : ArrayList<String> = ArrayList()
, private var minPic: Int = 1, private var dp: Float = 95F ){
    /**
     * Created on the first add-button tap and reused afterwards, so its result callback is
     * registered only once.
     */
    private var imagePickerHolder: ImagePickerHolder? = null
    var listener: SelectPicListener? = null
    /**
     * Renamed on the JVM because the property setter of listener already takes the name
     * setListener.
     */
    @JvmName("setListenerFun") fun setListener(listener: SelectPicListener?) { this.listener = listener }
    /**
     * Display URIs in the same order as the thumbnail children; delete uses an index into this
     * list as a child index.
     */
    private val imagsList = ArrayList<String>()
    /**
     * Holds local picks only, and stays parallel to filePathList, so the index of a path there is
     * the index of its File here.
     */
    private var fileList = ArrayList<File>()
    private var filePathList = ArrayList<String>()
    private var addPicView : View?= null
    /**
     * Runs while the object is being built, so thumbnails for hasSubmitImageList appear straight
     * away.
     */
    init {
        addPicLayout()
    }

    private fun addPicLayout(){
        addPicView = View.inflate(activity, R.layout.add_fire_pic_layout , null)
        for(item in hasSubmitImageList){
            val view = View.inflate(activity,R.layout.item_add_comment_pic_layout , null)
            val image = view.findViewById<SimpleDraweeView>(R.id.pic)
            image.setImageURI(Uri.parse(item))
            view.tag = item
            val params = image?.layoutParams
            // Three squares fit across the screen after the dp margin is taken out; for example, a
            // 1080px screen where dip2px gives 285 yields (1080 - 285) / 3 = 265px a side.
            params?.width = (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp))/3
            params?.height = (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp))/3
            image?.layoutParams = params
            /*图片长宽固定*/
            picOtherLayout?.addView(view)
        }
        var params = addPicView?.findViewById<View>(R.id.llAddPicLayout)?.layoutParams
        params?.width = (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp))/3
        params?.height = (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp))/3
        addPicView?.findViewById<View>(R.id.llAddPicLayout)?.layoutParams = params
        picOtherLayout?.addView(addPicView)
        handlePic()
        addPicView?.setOnClickListener{
            // The count includes the add button, so with maxPic 6, seven children means six
            // pictures and the tap is refused.
            if((isLimit && (picOtherLayout?.childCount ?: 0) >= maxPic+1)){
                AppUtil.showToast(activity , "最多添加${maxPic}张图片")
                return@setOnClickListener
            }
            openGallery()
        }
    }

    fun addPic(result: ArrayList<LocalMedia>?){
        if(result.isNullOrEmpty())
            return
        // The add button is taken out so that the child count holds only pictures and so that it
        // can be added back at the end.
        picOtherLayout?.removeView(addPicView)
        val currentChildCount = picOtherLayout?.childCount ?: 0
        // With maxPic 6 and 2 pictures present, 4 more are allowed; if the picker returns 5, only
        // the first 4 are kept.
        val currentAddCount = maxPic - currentChildCount
        val list =  if(result.size > currentAddCount) result.subList(0, currentAddCount) else result
        for(item in list){

            val view = View.inflate(activity,R.layout.item_add_comment_pic_layout , null)
            val image = view.findViewById<SimpleDraweeView>(R.id.pic)
            image.setImageURI(Uri.parse("file://"+item.realPath))
            view.tag = item.realPath
            var params = image?.layoutParams
            params?.width = (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp))/3
            params?.height = (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp))/3
            image?.layoutParams = params
            /*图片长宽固定*/
            picOtherLayout?.addView(view)
        }
        var params = addPicView?.findViewById<View>(R.id.llAddPicLayout)?.layoutParams
        params?.width = (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp))/3
        params?.height = (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp))/3
        addPicView?.findViewById<View>(R.id.llAddPicLayout)?.layoutParams = params
        picOtherLayout?.addView(addPicView)
        handlePic()
    }
    private fun openGallery(){
        if(imagePickerHolder == null){
            imagePickerHolder = ImagePickerHolder(activity).apply {
                setCallBack(object : ImagePickerHolder.OnResultCallback{
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        addPic(result)
                    }

                    override fun onCancel() {
                    }
                })
            }
        }
        // The third argument is maxPic minus the submitted URLs only; pictures picked locally are
        // trimmed later in addPic.
        imagePickerHolder?.show(false , false , (maxPic - (hasSubmitImageList.size)), false)
    }
    private fun handlePic(){
        imagsList.clear()
        filePathList.clear()
        fileList.clear()
        // the last child is the add button, so it is skipped
        for (index in 0 until (picOtherLayout?.childCount ?: 0)-1) {
            val view = picOtherLayout?.getChildAt(index)
            val picture = view?.findViewById<SimpleDraweeView>(R.id.pic)
            val deletePic = view?.findViewById<View>(R.id.deleteIcon1)
            val path = view?.tag as String
            // The preview click uses this position to open the zoom view on the tapped picture
            // within imagsList.
            picture?.tag = index
            // Tags starting with http are remote URLs, and this test also matches https, so they
            // are kept out of the file lists.
            if (path.startsWith("http") || path.startsWith("https")) {
                imagsList.add(path)
                deletePic?.tag = path
            } else {
                imagsList.add("file://$path")
                fileList.add(File(path))
                filePathList.add("file://$path")
                deletePic?.tag = "file://$path"
            }
            picture?.setOnClickListener {
                JumpUtils.startZoomPicActivity(activity , imagsList ,true, picture.tag as Int)
            }
            deletePic?.setOnClickListener {
                try {
                    val url = deletePic.tag as String
                    // Because imagsList follows child order, the index of the URL is also the
                    // index of the view to remove.
                    picOtherLayout?.removeViewAt(imagsList.indexOf(url))
                    imagsList.remove(url)
                    if (url.startsWith("http") || url.startsWith("https")) {
                        hasSubmitImageList.remove(url)
                    } else {
                        // Index lookup must run before filePathList.remove, or the position would
                        // be lost.
                        fileList.removeAt(filePathList.indexOf(url))
                        filePathList.remove(url)
                    }
                    // Rebuilds everything, so the positions and delete tags stay in line with the
                    // children that remain.
                    handlePic()
                }catch (e:Exception) {
                    AppUtil.debug("删除异常", e.toString())
                }
            }
        }
        // The count passed on includes the add button, so it is one more than the number of
        // pictures shown.
        listener?.onResult(fileList, picOtherLayout?.childCount ?: 0, hasSubmitImageList)
    }
    interface SelectPicListener{
        fun onResult(selectFiles : List<File>, count : Int, submitImageList: List<String>)
    }
}
