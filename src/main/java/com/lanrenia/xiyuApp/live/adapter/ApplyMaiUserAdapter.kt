/*
 * Binds each ApplyMaiListBean into one item_apply_mai_user_layout row. A row holds a head image
 * with ic_head as fallback, an optional WebP border over it, the nickname, a one-based row number,
 * a sex icon and the age. The public type flag hides or shows two action views in every row.
 * onViewRecycled clears the Glide requests on both image views, so a reused row does not show a
 * late image from its previous item.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.ApplyMaiListBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class ApplyMaiUserAdapter :
    BaseQuickAdapter<ApplyMaiListBean, BaseViewHolder>(R.layout.item_apply_mai_user_layout) {

    /**
     * Read on each bind: "2" hides tvManagerBtn and tvTurn, any other value shows them. A change
     * only affects rows bound after it.
     */
    var type: String = "1"

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val userIcon: RoundedImageView? = holder.getViewOrNull(R.id.userIcon)
        val userWebp: AppCompatImageView? = holder.getViewOrNull(R.id.userWebp)
        userWebp?.let {
            Glide.with(BaseLibSDK.getContext()).clear(it)
        }
        userIcon?.let {
            Glide.with(BaseLibSDK.getContext()).clear(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ApplyMaiListBean) {
        val userWebp = holder.getView<AppCompatImageView>(R.id.userWebp)
        //头像
        val iv = holder.getView<RoundedImageView>(R.id.userIcon)

        GlideUtils.loadUrl(
            BaseLibSDK.getContext(),
            item.headImg?:"",
            iv,
            R.mipmap.ic_head,
            true
        )

        val border = item.border ?: ""
        // A null or blank border makes the frame INVISIBLE, not GONE, so it keeps its space in the
        // layout.
        if (border.isNotBlank()) {
            userWebp.visibility = View.VISIBLE
            GlideUtils.loadWebPUrl(BaseLibSDK.getContext(), border, userWebp)
        } else {
            userWebp.visibility = View.INVISIBLE
        }

        // tvNum is the adapter position plus one, so the first row reads 1. Sex "1" gets the man
        // icon; any other value, null included, gets the woman icon.
        holder.setText(R.id.tvUserName, item.nickname?:"")
            .setText(R.id.tvNum, "${holder.absoluteAdapterPosition + 1}")
            .setImageResource(
                R.id.ivOtherSex,
                if (item.sex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select
            )
            .setText(R.id.tvAge, item.age?:"")
            .setGone(R.id.tvManagerBtn,type == "2")
            .setGone(R.id.tvTurn,type == "2")
    }
}
