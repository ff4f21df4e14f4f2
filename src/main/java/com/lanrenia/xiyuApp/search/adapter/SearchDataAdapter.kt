/*
 * Binds one user row in search results. Sex "1" selects the blue age colour, blue badge background
 * and male icon; any other value, null included, selects the pink set. The online code picks a
 * status label and shows the background image and status layout for "1", "2" and "3", and hides
 * both otherwise.
 */
package com.lanrenia.xiyuApp.search.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.SearchUserListBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class  SearchDataAdapter :
    BaseQuickAdapter<SearchUserListBean, BaseViewHolder>(R.layout.item_search_user) {

    override fun convert(holder: BaseViewHolder, item: SearchUserListBean) {
        // A null head image URL is passed on as an empty string, not as null.
        GlideUtils.loadUrl(context, item.headImg ?: "", holder.getView(R.id.userBigIcon))
        holder.setText(R.id.tvUserName, item.nickname)
            .setText(R.id.tvUserId, "ID:" + item.custNo)
            .setGone(R.id.tvFollow, item.isFollow == "1")
            .setText(R.id.tvAge, item.age)
            .setTextColor(R.id.tvAge, Color.parseColor(if (item.sex == "1") "#3997FF" else "#FF5180"))
            .setBackgroundResource(R.id.layoutSex, if (item.sex == "1") R.drawable.bg_rect_3997ff_10_10dp else R.drawable.bg_rect_ff5180_10_10dp)
            .setImageResource(R.id.imgSex, if (item.sex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select)

        // Every branch sets both views, so a recycled row never keeps the previous user's status
        // state.
        when (item.online) {

            "1" -> {
                holder.setVisible(R.id.userBgIcon, true)
                holder.setGone(R.id.layoutStatus, false)
                holder.setText(R.id.tvStatusName,"在线")
            }
            "2" -> {
                holder.setVisible(R.id.userBgIcon, true)
                holder.setGone(R.id.layoutStatus, false)
                holder.setText(R.id.tvStatusName,"直播中")
            }
            "3" -> {
                holder.setVisible(R.id.userBgIcon, true)
                holder.setGone(R.id.layoutStatus, false)
                holder.setText(R.id.tvStatusName,"正在玩")
            }
            else -> {
                // setVisible(false) makes the image invisible but keeps its space, while setGone
                // removes the status layout from the layout entirely.
                holder.setVisible(R.id.userBgIcon, false)
                holder.setGone(R.id.layoutStatus, true)
            }
        }
    }
}
