/*
 * Fills a FlowLayout with square, rounded-corner thumbnails for a list of image URLs, and makes
 * each thumbnail open a zoom page at its own index. Each bind method clears the layout, picks one
 * tile size and end margin from the image count, then inflates and sizes one item per URL. One
 * image gets a fixed-width tile with no end margin. Two or four images each get half of the screen
 * width minus a fixed allowance. Any other count gets a third of the screen width minus a larger
 * allowance. The three methods differ only in these dp constants.
 */
package com.lanrenia.xiyuApp.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.FlowLayout

/**
 * 动态图片处理
 * */
@SuppressLint("InflateParams")
class DynamicPicHolder(private val context: Context) {


    /**
     * An empty list falls into the three-way branch but adds no views, which leaves the layout
     * cleared.
     */
    fun bindPic(picList: ArrayList<String>, flowLayout: FlowLayout?) {
        flowLayout?.removeAllViews()
        val maxWidth = PixelUtils.dip2px(context, 180f)
        val topMargin = PixelUtils.dip2px(context, 10f)
        var itemMargin: Int
        var itemSize: Int
        // Worked case: on a 1080 px screen where 123 dp converts to 369 px, three images get tiles
        // of (1080 - 369) / 3 = 237 px each, with a 10 dp end margin.
        when (picList.size) {
            1 -> {
                itemMargin = 0
                itemSize = maxWidth
            }
            // Both two and four images use the half-width formula. If 110 dp is 330 px on a 1080
            // px screen, each tile is (1080 - 330) / 2 = 375 px.
            2, 4 -> {
                itemMargin = PixelUtils.dip2px(context, 10f)
                itemSize = (PixelUtils.getScreenWidth(context) - PixelUtils.dip2px(
                    context,
                    110f
                )) / 2
            }
            else -> {
                itemMargin = PixelUtils.dip2px(context, 10f)
                itemSize =
                    (PixelUtils.getScreenWidth(context) - PixelUtils.dip2px(context, 123f)) / 3
            }
        }
        picList.forEachIndexed { index, s ->
            val itemView = View.inflate(context, R.layout.item_dynamic_pic_layout, null)
            val picView = itemView.findViewById<ImageView>(R.id.dynamicPic)
            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                context,
                s,
                picView,
                PixelUtils.dip2px(context, 10f),
            )
            // Requires dynamicPic in the item layout to have margin-capable params; the cast fails
            // otherwise. Width and height are set to the same value, so every tile is square.
            val layoutParam = picView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParam.topMargin = topMargin
            layoutParam.marginEnd = itemMargin
            layoutParam.width = itemSize
            layoutParam.height = itemSize
            picView.layoutParams = layoutParam
            // The list index is stored as the tag, and the click reads it back, so the zoom page
            // opens on the tapped image within the full list.
            picView.tag = index
            picView.setOnClickListener {
                JumpUtils.startZoomPicActivity(context, picList, position = picView.tag as Int)
            }
            flowLayout?.addView(itemView)
        }
    }

    /**
     * Follows the same steps as bindPic, but the single tile is 220 dp and the allowances are 115
     * dp for two columns and 130 dp for three.
     */
    fun bindPic2(picList: ArrayList<String>, flowLayout: FlowLayout?) {
        flowLayout?.removeAllViews()
        val maxWidth = PixelUtils.dip2px(context, 220f)
        val topMargin = PixelUtils.dip2px(context, 10f)
        var itemMargin: Int
        var itemSize: Int
        when (picList.size) {
            1 -> {
                itemMargin = 0
                itemSize = maxWidth
            }
            2, 4 -> {
                itemMargin = PixelUtils.dip2px(context, 10f)
                itemSize = (PixelUtils.getScreenWidth(context) - PixelUtils.dip2px(
                    context,
                    115f
                )) / 2
            }
            else -> {
                itemMargin = PixelUtils.dip2px(context, 10f)
                itemSize =
                    (PixelUtils.getScreenWidth(context) - PixelUtils.dip2px(context, 130f)) / 3
            }
        }
        picList.forEachIndexed { index, s ->
            val itemView = View.inflate(context, R.layout.item_dynamic_pic_layout, null)
            val picView = itemView.findViewById<ImageView>(R.id.dynamicPic)
            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                context,
                s,
                picView,
                PixelUtils.dip2px(context, 10f),
            )
            val layoutParam = picView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParam.topMargin = topMargin
            layoutParam.marginEnd = itemMargin
            layoutParam.width = itemSize
            layoutParam.height = itemSize
            picView.layoutParams = layoutParam
            picView.tag = index
            picView.setOnClickListener {
                JumpUtils.startZoomPicActivity(context, picList, position = picView.tag as Int)
            }
            flowLayout?.addView(itemView)
        }
    }


    /**
     * Matches bindPic2 except in the three-column case, which subtracts only 60 dp. On a 1080 px
     * screen where 60 dp is 180 px, that gives (1080 - 180) / 3 = 300 px tiles.
     */
    fun bindPic3(picList: ArrayList<String>, flowLayout: FlowLayout?) {
        flowLayout?.removeAllViews()
        val maxWidth = PixelUtils.dip2px(context, 220f)
        val topMargin = PixelUtils.dip2px(context, 10f)
        var itemMargin: Int
        var itemSize: Int
        when (picList.size) {
            1 -> {
                itemMargin = 0
                itemSize = maxWidth
            }
            2, 4 -> {
                itemMargin = PixelUtils.dip2px(context, 10f)
                itemSize = (PixelUtils.getScreenWidth(context) - PixelUtils.dip2px(
                    context,
                    115f
                )) / 2
            }
            else -> {
                itemMargin = PixelUtils.dip2px(context, 10f)
                itemSize = (PixelUtils.getScreenWidth(context) - PixelUtils.dip2px(context, 60f)) / 3
            }
        }
        picList.forEachIndexed { index, s ->
            val itemView = View.inflate(context, R.layout.item_dynamic_pic_layout, null)
            val picView = itemView.findViewById<ImageView>(R.id.dynamicPic)
            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                context,
                s,
                picView,
                PixelUtils.dip2px(context, 10f),
            )
            val layoutParam = picView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParam.topMargin = topMargin
            layoutParam.marginEnd = itemMargin
            layoutParam.width = itemSize
            layoutParam.height = itemSize
            picView.layoutParams = layoutParam
            picView.tag = index
            picView.setOnClickListener {
                JumpUtils.startZoomPicActivity(context, picList, position = picView.tag as Int)
            }
            flowLayout?.addView(itemView)
        }
    }
}
