/*
 * Binds a user card in a list from a DataListBean: the tag row is rebuilt, status views are
 * toggled by the online code, and the avatar, name and a gender–age–text line are filled in. Each
 * bind sets every view it touches, so a recycled holder keeps nothing from an earlier item.
 */
package com.lanrenia.xiyuApp.adapter

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.DataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class HomeFriendAdapter(layoutResId: Int) :
    BaseQuickAdapter<DataListBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        // Clearing first stops recycled rows from piling up old tags, so a label list of two
        // strings leaves exactly two tag views.
        holder.itemView.findViewById<LinearLayoutCompat>(R.id.userTabLayout).removeAllViews()
        item.userLabel?.forEach {
            View.inflate(context, R.layout.item_kehu_user_trag_layout, null).also { view ->
                view.findViewById<TextView>(R.id.tvTag)?.text = it
                holder.itemView.findViewById<LinearLayoutCompat>(R.id.userTabLayout).addView(view)

            }


        }
        // The offline message shows only when online is not "1" and xiaxianMsg has text; when
        // hidden, setVisible makes it INVISIBLE, so it keeps its space.
        holder.setVisible(
            R.id.tvUserDesc,
            item.online != "1" && !item.xiaxianMsg.isNullOrEmpty()
        )
        // An online value of "1" shows onLine and "2" shows liveIngLayout; any other value, null
        // included, hides both with GONE.
        holder.setGone(R.id.onLine, item.online != "1")
        holder.setGone(R.id.liveIngLayout, item.online != "2")
        holder.setGone(
            R.id.voiceInfoTimeLayout,
            item.voiceInfoTime.isNullOrEmpty()
        )
        holder.setText(R.id.tvTimeLen, "${item.voiceInfoTime ?: ""}″")
        GlideLoaderHelper.loadCircleUrl(
            context,
            item.headImg ?: "",
            holder.itemView.findViewById(R.id.ivUserAvatar)
        )

        holder.setText(R.id.tvUserName, item.nickname ?: "")
        holder.setText(R.id.tvUserDesc, item.xiaxianMsg ?: "")
        // An isex of "1" gives 男 and anything else, null included, gives 女; for example "1", nianl
        // "23" and xingz "abc" give "男丨23岁丨abc".
        holder.setText(
            R.id.tvUserInfo,
            "${if (item.isex == "1") "男" else "女"}丨${item.nianl ?: ""}岁丨${item.xingz ?: ""}"
        )
    }
}
