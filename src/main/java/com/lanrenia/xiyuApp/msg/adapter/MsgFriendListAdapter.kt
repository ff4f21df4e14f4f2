/*
 * Binds each friend row with the avatar, nickname, "ID:"-prefixed number, age and sex styling,
 * then an online badge. Sex "1" selects the male icon, #3997FF age text and the blue background;
 * any other value, null included, gets the female set in #FF5180. Only online codes "2" and "3"
 * show the badge, so "1" falls into the hiding branch here.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class MsgFriendListAdapter : BaseQuickAdapter<FollowBean.FollowListBean?, BaseViewHolder>(R.layout.item_msg_friend_layout) {

    override fun convert(holder: BaseViewHolder, item: FollowBean.FollowListBean?) {
        GlideUtils.loadCircleUrl(BaseLibSDK.getContext(),item?.headImg ?:""
            ,holder.getView(R.id.userBigIcon),R.mipmap.ic_head)
        // The three sex checks below must stay in step so that the icon, text colour and
        // background agree.
        holder.setText(R.id.tvUserName,item?.nickname ?:"")
            .setText(R.id.tvUserId,"ID:${item?.custNo ?:""}")
            .setText(R.id.tvAge,item?.age ?:"")
            .setImageResource(R.id.imgSex,if (item?.sex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select)
            .setTextColor(R.id.tvAge,if (item?.sex == "1") Color.parseColor("#3997FF") else Color.parseColor("#FF5180"))
            .setBackgroundResource(R.id.layoutSex,if (item?.sex == "1") R.drawable.bg_rect_3997ff_10_10dp else R.drawable.bg_rect_ff5180_10_10dp)

        // Both badge branches set userBgIcon, layoutStatus and lodingLive, so a recycled row does
        // not keep a previous live indicator.
        when (item?.online ) {
            "2" -> {
                holder.setVisible(R.id.userBgIcon, true)
                    .setGone(R.id.layoutStatus, false)
                holder.setGone(R.id.lodingLive, false)
                    .setText(R.id.tvStatusName, "直播中")
            }

            "3" -> {
                holder.setVisible(R.id.userBgIcon, true)
                    .setGone(R.id.layoutStatus, false)
                holder.setGone(R.id.lodingLive, true)
                    .setText(R.id.tvStatusName, "正在玩")
            }

            else -> {
                // A null item lands here too and hides the icon and the status layout.
                holder.setVisible(R.id.userBgIcon, false)
                    .setGone(R.id.layoutStatus, true)
            }
        }
    }

}
