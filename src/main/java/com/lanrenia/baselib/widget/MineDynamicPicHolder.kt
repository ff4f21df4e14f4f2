/*
 * Fills a FlowLayout with square, rounded-corner thumbnails for a list of picture URLs. Tapping a
 * thumbnail opens the image viewer at that picture's position. Each call empties the layout first,
 * so rebinding replaces the thumbnails instead of appending.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.BigImageUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.zhy.view.flowlayout.FlowLayout

class MineDynamicPicHolder(private val context: Context) {

    fun bindPic(picList: ArrayList<String>, flowLayout: FlowLayout?) {

        flowLayout?.removeAllViews()

        val picHeight = AppUtil.dip2px(context,220f)
        val margin = AppUtil.dip2px(context,10f)
        val radius = AppUtil.dip2px(context,10f)
        // Subtracts the dip2px value for 120 from the screen width and divides by three. With 1080
        // and 360, each item is 240 px square.
        val itemWidth = (AppUtil.getScreenWidth(context) - AppUtil.dip2px(context,120f)) / 3


        for((index, s) in picList.withIndex()) {
            val view = View.inflate(context, R.layout.item_dynamic_pic_layout, null)
            val picIv = view.findViewById<AppCompatImageView>(R.id.dynamicPic)
            GlideUtils.loadCenterCopRoundedCornersUrl(context,s, picIv,radius)

            val params = picIv.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = margin
            params.rightMargin = margin
            params.width = itemWidth
            params.height = itemWidth

            picIv.layoutParams = params
            picIv.tag = index

            picIv.setOnClickListener {

                // index is captured per loop pass, so each tap opens the viewer at that picture
                // within the full list.
                BigImageUtil.toBigImages(context,picIv,picList,index)

            }

            flowLayout?.addView(view)

        }

    }

}
