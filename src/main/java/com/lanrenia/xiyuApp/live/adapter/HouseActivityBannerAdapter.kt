/*
 * Banner adapter that fills each page of layout_banner_house_activity with the icon of a
 * NoticeMsgItemBean. It passes null to BannerAdapter as its initial data.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.NoticeMsgBean.NoticeMsgItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class HouseActivityBannerAdapter :
    BannerAdapter<NoticeMsgItemBean, HouseActivityBannerAdapter.BannerViewHolder>(null) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_banner_house_activity, parent, false)
        return BannerViewHolder(itemView)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: NoticeMsgItemBean?,
        position: Int,
        size: Int
    ) {

        // A null item or a null icon becomes an empty URL before loading into the page's
        // imageView.
        GlideUtils.loadUrl(
            BaseLibSDK.getContext(),
            data?.icon ?: "",
            holder!!.imageView,
            0,
            false
        )

    }

    class BannerViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Looked up once in init, so onBindView reuses the view instead of searching for it on
         * every bind.
         */
        var imageView: ImageView

        init {
            imageView = view.findViewById(R.id.imageView)
        }
    }
}
