/*
 * Fills each follow-list row with the nickname and avatar and turns the online code into a status
 * badge. Codes "1", "2" and "3" show userBgIcon and layoutStatus with a label, and only "2" also
 * shows lodingLive. A null item or any other code hides the icon and the whole status layout.
 */
package com.lanrenia.xiyuApp.msg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class FollowsMemberAdapter : BaseQuickAdapter<FollowBean.FollowListBean?, BaseViewHolder>(R.layout.item_follows_member_layout) {
    override fun convert(holder: BaseViewHolder, item: FollowBean.FollowListBean?) {
        holder.setText(R.id.tvUserName,item?.nickname)
            // Every branch sets both userBgIcon and layoutStatus, so a recycled row does not keep
            // the badge visibility of the previous user.
            when (item?.online) {
                "1" -> {
                    holder.setVisible(R.id.userBgIcon, true)
                            .setGone(R.id.layoutStatus, false)
                    holder.setGone(R.id.lodingLive, true)
                        .setText(R.id.tvStatusName, "在线")
                }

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
                    // setVisible(false) keeps the icon's space in the layout, while setGone
                    // removes layoutStatus from it.
                    holder.setVisible(R.id.userBgIcon, false)
                            .setGone(R.id.layoutStatus, true)
                }
            }
        // Uses the adapter's context; a null headImg becomes an empty string, with
        // R.mipmap.ic_head passed as the fallback image argument.
        GlideUtils.loadCircleUrl(context,item?.headImg ?:"",holder.getView(R.id.userBigIcon),R.mipmap.ic_head)
    }
}
