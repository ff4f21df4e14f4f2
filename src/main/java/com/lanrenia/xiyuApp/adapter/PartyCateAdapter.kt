/*
 * Binds one party-room card per CommonBean: a cover image with 10 dp rounded corners, the title,
 * the host name after a fixed prefix, and the heat count, with null text fields shown as empty
 * strings.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class PartyCateAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(context, item.houseImg?:"", holder.itemView.findViewById<ImageView>(R.id.roomIcon), PixelUtils.dip2px(context, 10.0f))

        holder.setText(R.id.tvRoomTitle, item.title?:"")
        holder.setText(R.id.tvUserDesc,"主持人丨"+(item.uname?:""))
        holder.setText(R.id.tvHotCount,item.hotNum?:"")
        holder.setText(R.id.tvNickPosition,item.typeName?:"")
        // The type label is hidden when typeName is null or empty; the new and lock badges show
        // only when their flag is exactly "1", so null or any other value hides them.
        holder.setGone(R.id.tvNickPosition,(item.typeName.isNullOrEmpty()))
        holder.setGone(R.id.newLiveRoom,item.isNew != "1")
        holder.setGone(R.id.ivLockRoom,item.isSuo != "1")

    }
}
