/*
 * Opens tapped dynamic pictures in BigImageUtil's viewer, passing the image view, the full URL
 * list and the tapped index.
 */
package com.lanrenia.xiyuApp.commounity.ui

import androidx.appcompat.widget.AppCompatImageView
import com.lanrenia.baselib.utils.BigImageUtil

class DyanimicDetailtDynamicPicHolder (private val activity: DyanimicDetailtActivity): (AppCompatImageView, ArrayList<String>, Int) -> Unit {
    override fun invoke(image: AppCompatImageView, imgUrls: ArrayList<String>, index: Int) {
        BigImageUtil.toBigImages(activity, image, imgUrls, index)
    }
}
