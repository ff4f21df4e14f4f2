/*
 * Shows one image per banner page for a list of BannerUserImgBean. onCreateHolder inflates the
 * page layout and keeps its ImageView in the holder, and onBindView fills that view through
 * GlideUtils, with the icon_user_info_bg resource used when no image is given.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.BannerUserImgBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class BannerUserImgAdapter : BannerAdapter<BannerUserImgBean, BannerUserImgAdapter.BannerViewHolder>(null) {


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        var leftView: View = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.layout_banner_recommend, parent, false)
        return BannerViewHolder(leftView);
    }


    override fun onBindView(holder: BannerViewHolder, data: BannerUserImgBean?, position: Int, size: Int) {
     // An empty img loads the bundled resource directly; a null bean or null img skips this branch
     // and reaches loadUrl with an empty URL and the same resource as fallback.
     if (data?.img?.isEmpty() == true){
         GlideUtils.loadRes(BaseLibSDK.context, R.mipmap.icon_user_info_bg,holder.imageView)
     }else{
         GlideUtils.loadUrl(BaseLibSDK.context, data?.img?: "",holder.imageView,R.mipmap.icon_user_info_bg)
     }
    }

    class BannerViewHolder (view:View) : RecyclerView.ViewHolder(view) {
        var imageView:ImageView= view.findViewById(R.id.imageView)
    }
}
