/*
 * Builds a grid of square, rounded-corner images inside a FlowLayout from a list of image URLs,
 * with the cell size chosen from how many images there are. bindPic clears the layout and computes
 * one cell width. It then inflates one item view per URL, loads the image through GlideUtils and
 * sets its margins and size. Each cell's click passes the image view, the whole list and the
 * cell's position to the callback given to the constructor.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.zhy.view.flowlayout.FlowLayout

class DynamicPicHolder(
    private val context: Context,
    private val onOnClickListener: (v: AppCompatImageView, imgList: ArrayList<String>, index: Int) -> Unit
) {

    /**
     * 初始化九宫格图片数据
     */
    fun bindPic(
        picList: ArrayList<String>,
        flowLayout: FlowLayout?
    ) {
        // Returning before removeAllViews means an empty list, or a missing layout, leaves any
        // previously bound pictures on screen.
        if (picList.isEmpty() || flowLayout == null) return
        flowLayout.removeAllViews()
        val maxWidth = AppUtil.dip2px(context, 220f)
        val picMargin = AppUtil.dip2px(context, 10f)
        val realWidth = AppUtil.getScreenWidth(context)
        val realHeight = AppUtil.dip2px(context, 220f)
        // 单图固定尺寸，2/4 张两列，其余三列
        val picWidth = when (picList.size) {
            // A single picture uses the fixed 220dp value as its side, whatever the screen width.
            1 -> realHeight
            // Example: on a 1080-pixel-wide screen where dip2px(50f) gives 150, each of the two
            // columns is (1080 - 150) / 2 = 465 pixels wide.
            2, 4 -> {
                (realWidth - AppUtil.dip2px(context, 50f)) / 2
            }
            else -> {
                (realWidth - AppUtil.dip2px(context, 60f)) / 3
            }
        }

        picList.forEachIndexed { index, it ->
            val inflate = View.inflate(context, R.layout.item_dynamic_pic_layout, null)
            val dynamicPic = inflate.findViewById<AppCompatImageView>(R.id.dynamicPic)
            dynamicPic?.let { dynamicImage ->
                GlideUtils.loadCenterCopRoundedCornersUrl(
                    dynamicImage.context,
                    it,
                    dynamicImage,
                    AppUtil.dip2px(context, 10f)
                )
                // The cast requires the item layout to give dynamicPic margin-capable layout
                // params, or it throws ClassCastException. Setting width and height both to
                // picWidth keeps every cell square.
                val params = dynamicImage.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = picMargin
                params.rightMargin = picMargin
                params.width = picWidth
                params.height = picWidth
                dynamicImage.layoutParams = params
                // Each click closure captures its own index, so every cell reports its own
                // position.
                dynamicImage.tag = index
                dynamicImage.setOnClickListener {
                    if (index >= 0 && index < picList.size)
                        onOnClickListener.invoke(dynamicImage, picList, index)
                }
                // The inflated root, not the bare image view, is added, and only when dynamicPic
                // was found in it.
                flowLayout?.addView(inflate)
            }
        }
    }
}
