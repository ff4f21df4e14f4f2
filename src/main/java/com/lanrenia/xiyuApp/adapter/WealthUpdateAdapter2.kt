/*
 * Lists wealth levels with a Glide-loaded image and a "Lv.N 解锁name" title, then compares the
 * user's level with each row's level to show either a lock or a description.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.WealthConfigListBean

class WealthUpdateAdapter2(layoutResId: Int) : BaseQuickAdapter<WealthConfigListBean.WealthListResult, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: WealthConfigListBean.WealthListResult) {
        holder.setText(R.id.tvUpdateTitle, "Lv.${item.level ?: ""} 解锁${item.name ?: ""}")
        Glide.with(context).load(item.file).into(holder.itemView.findViewById<ImageView>(R.id.imContent))
        try {
            // Both levels are parsed as doubles. For example, mUlevel "5" and level "3" give true,
            // which hides the lock and shows the description. A null level counts as 0, while a
            // null mUlevel throws and is caught below.
            val isLevel = item.mUlevel?.toDouble()!! >= (item.level
                    ?: "0").toDouble()
            holder.setGone(R.id.levelLock, isLevel)
            holder.setGone(R.id.tvLevelDesc, !isLevel)
        } catch (e: Exception) {
            // a missing or non-numeric level leaves the lock views unchanged
        }
    }
}
