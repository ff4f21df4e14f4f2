/*
 * Shows the image addresses passed in the launching intent as swipeable pages of zoomable photos,
 * opening on a chosen page. onCreate reads the extras, wraps each address in CustomViewsInfo for
 * the banner, and registers a per-page loader that sends local file URIs straight to the view and
 * everything else through Glide via loadNet. Tapping any page closes the screen, and onDestroy
 * closes dataSouce if one has been set.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.image.CloseableImage
import com.luck.picture.lib.photoview.PhotoView
import com.stx.xhb.xbanner.XBanner
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.widget.CustomViewsInfo

class ZoomPicActivity:BaseSimpleActivity() {
    /**
     * Banner models built from imgUrl; the banner reads this list, so it must be filled before
     * setBannerData runs.
     */
    private val imageUrls = ArrayList<CustomViewsInfo>()

    private var position = 0
    private var imgUrl: ArrayList<String>? = null
    private var isLoca = false
    private var dataSouce: DataSource<CloseableReference<CloseableImage?>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = intent?.getIntExtra("position", 0) ?: 0
        imgUrl = intent?.getStringArrayListExtra("imgUrl")
        isLoca = intent?.getBooleanExtra("isLoca", false) ?: false
        // Cleared first so the banner holds only this intent's addresses; if the "imgUrl" extra is
        // missing, the list stays empty.
        imageUrls.clear()
        imgUrl?.forEach { imageUrls.add(CustomViewsInfo(it)) }
        findViewById<XBanner>(R.id.xBanner)?.setBannerData(R.layout.image_photo_view, imageUrls)
        // Runs for each page the banner shows; the casts assume the page layout's root is a
        // PhotoView, and any failure is only logged, leaving that page blank.
        findViewById<XBanner>(R.id.xBanner)?.loadImage { banner, model, view, position ->
            try {
                var info: CustomViewsInfo = model as CustomViewsInfo
                var uri = Uri.parse(info.xBannerUrl)
                if (info.xBannerUrl.startsWith("file://")){
                    (view as PhotoView).setImageURI(uri)
                }else {
                    loadNet(info.xBannerUrl, view)
                }
            }catch (e: Exception){
                AppUtil.debug("加载大图异常", e.toString())
            }

        }
        findViewById<XBanner>(R.id.xBanner)?.setOnItemClickListener{banner,model,view,position->
            onBackPressed()
        }
        // Applied after the data is set so the pager already has pages; the page index comes from
        // the "position" extra, default 0.
        findViewById<XBanner>(R.id.xBanner)?.viewPager?.currentItem = position
    }
    /**
     * Loads the address as a Bitmap into an anonymous target and puts it on the page's PhotoView
     * when ready.
     */
    private fun loadNet (uri: String, view: View) {
        Glide.with(this)
                .asBitmap()
                .load(uri)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        try {
                            // A bitmap that has already been recycled is skipped, because drawing
                            // it would fail.
                            if (!resource.isRecycled) {
                                (view as PhotoView).setImageBitmap(resource)
                            }
                        }catch (e: Exception){
                            AppUtil.debug("看大图异常", e.toString())
                        }

                    }
                })
    }
    override fun onDestroy() {
        super.onDestroy()
        dataSouce?.close()
    }

    override fun getLayoutId() = R.layout.activity_pic_zoom

    override fun showOrHideTitleLayout() = false

    override fun transparentStatus() = true

    override fun useStatusBarDarkFont() = false
}
