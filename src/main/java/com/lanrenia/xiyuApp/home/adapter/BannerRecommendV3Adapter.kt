/*
 * Rounded-image banner adapter for ItemBanner pages, matching BannerRecommendAdapter's layout and
 * 10dp corners. Its list comes in through the constructor and is handed straight to BannerAdapter.
 * BannerItemMsgProvider builds a new instance from each row's items every time it binds.
 */
package com.lanrenia.xiyuApp.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.ItemBanner
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class BannerRecommendV3Adapter(private val dataList: List<ItemBanner>) :
    BannerAdapter<ItemBanner, BannerRecommendV3Adapter.BannerViewHolder>(dataList) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_banner_recommend, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: ItemBanner?,
        position: Int,
        size: Int
    ) {
        // A null bean or image loads an empty URL. The radius is converted from dp to pixels per
        // bind.
        GlideUtils.loadRoundedCornersUrl(
            BaseLibSDK.context,
            data?.img ?: "",
            holder.imageView,
            AppUtil.dp2px(BaseLibSDK.context, 10),
            0,
            RoundedCornersTransformation.CornerType.ALL
        )
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.imageView)
    }
}
