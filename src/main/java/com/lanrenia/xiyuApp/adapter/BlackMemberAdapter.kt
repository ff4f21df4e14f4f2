/*
 * Binds blacklist rows from AttentionFansBean items. It shows the avatar, ID, nickname, an
 * optional title label, a sex icon and an online status. That status is picked from the online
 * code and sets both a text and an icon.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class BlackMemberAdapter(layoutResId: Int) : BaseQuickAdapter<AttentionFansListBean.AttentionFansBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AttentionFansListBean.AttentionFansBean) {
        holder.setText(R.id.memberId,"ID："+(item.custNo ?: ""))
        val view = holder.getView<ImageView>(R.id.userBigIcon)
        val headImg = item.headImg ?: ""
        // The avatar is drawn as a circle with a 1dp white border.
        GlideLoaderHelper.loadCircleWithBorderUrl(context, headImg, view, PixelUtils.dip2px(context,1f), Color.parseColor("#ffffff"))
        holder.setText(R.id.tvUserName,item.nickname ?: "")
        // The title label is hidden when jueName is null or empty, and visible with its text
        // otherwise.
        holder.setGone(R.id.tvJueStatus,item.jueName.isNullOrEmpty())
        holder.setText(R.id.tvJueStatus,item.jueName ?: "")
        // Any isex other than "1", including null, shows the woman icon.
        holder.setImageResource(R.id.sexIcon,if (item.isex == "1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex)
        // Only "0" and "1" are matched. Every other value, including null, falls to the 直播中 branch
        // with the live icon.
        when(item.online){
            "0"->{
                holder.setText(R.id.tvOnLineStatus,"离线")
                holder.setImageResource(R.id.onLineStatus,R.mipmap.ic_no_online)
            }
            "1"->{
                holder.setText(R.id.tvOnLineStatus,"在线")
                holder.setImageResource(R.id.onLineStatus,R.mipmap.ic_online)
            }
            else ->{
                holder.setText(R.id.tvOnLineStatus,"直播中")
                holder.setImageResource(R.id.onLineStatus,R.mipmap.ic_online_live)
            }
        }
    }
}
