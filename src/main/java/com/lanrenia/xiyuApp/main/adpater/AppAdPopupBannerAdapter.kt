/*
 * Shows popup ad images in a banner by loading each item's image URL into the holder's image view
 * with Glide.
 */
package com.lanrenia.xiyuApp.main.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.lanrenia.baselib.bean.AppAdPopupBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class AppAdPopupBannerAdapter :
    BannerAdapter<AppAdPopupBean, AppAdPopupBannerAdapter.BannerViewHolder>(null) {

    /**
     * The parent is dereferenced with !!, so a null parent throws.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view =
            LayoutInflater.from(parent!!.context).inflate(
                R.layout.layout_banner_app_ad_popup,
                parent,
                false
            )
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: AppAdPopupBean?,
        position: Int,
        size: Int
    ) {
        // A null item or a null imgUrl is passed as an empty string, and the holder and its image
        // view must be non-null.
        GlideUtils.loadUrl(holder?.itemView?.context, data?.imgUrl ?: "", holder?.imageView!!)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: AppCompatImageView = view.findViewById(R.id.imageView)
    }
}
