/*
 * Banner adapter that shows each BannerListBean as one image with 10dp rounded corners on every
 * side. It passes null as its initial data list. onBindView loads data?.img and falls back to an
 * empty URL when the bean or its image is null.
 */
package com.lanrenia.xiyuApp.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.BannerListBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class BannerRecommendAdapter : BannerAdapter<BannerListBean, BannerRecommendAdapter.BannerViewHolder>(null) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_banner_recommend, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerListBean?,
        position: Int,
        size: Int
    ) {
        // The 10dp radius is converted to pixels on each bind, so the corners keep the same
        // physical size on any screen density.
        GlideUtils.loadRoundedCornersUrl(
            BaseLibSDK.context,
            data?.img ?: "",
            holder.imageView,
            AppUtil.dp2px(BaseLibSDK.context, 10),
            0,
            RoundedCornersTransformation.CornerType.ALL
        )
    }

    /**
     * Holds the single image view found once when the page is inflated.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.imageView)
    }
}
