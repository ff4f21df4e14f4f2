/*
 * Binds each activity item to a row showing its image, title and time. Null fields become empty
 * strings, so a missing time still shows the 活动时间: prefix.
 */
package com.lanrenia.xiyuApp.msg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.ActivityItem
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class HuodongAdapter : BaseQuickAdapter<ActivityItem, BaseViewHolder>(R.layout.item_huodong) {

    override fun convert(holder: BaseViewHolder, item: ActivityItem) {
        GlideUtils.loadUrl(BaseLibSDK.getContext(),item.img ?:"",holder.getView(R.id.riIcon))
        holder.setText(R.id.tvTitle,item.title ?:"")
        holder.setText(R.id.tvContent,"活动时间:${item.activityTime ?:""}")

    }
}
