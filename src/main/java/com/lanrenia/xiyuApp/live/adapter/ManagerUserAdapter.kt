/*
 * Binds a list of audience users, each with a round avatar, a name and one action button whose
 * text and visibility depend on cateId and on the viewer's role read from liveInfoResult.
 */
package com.lanrenia.xiyuApp.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LineAudienceBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class ManagerUserAdapter(
    private val cateId: String,
    var liveInfoResult: RoomDetailsBean?
) : BaseQuickAdapter<LineAudienceBean, BaseViewHolder>(R.layout.item_manager_user_layout) {

    override fun convert(holder: BaseViewHolder, item: LineAudienceBean) {
        GlideUtils.loadCircleUrl(
            context,
            item.headImg ?: "",
            holder.getView(R.id.userBigIcon),
            R.mipmap.ic_head
        )
        holder.setText(R.id.tvUserName, item.nickName ?: "")
        // With cateId "1" only the text is set, and the button keeps whatever visibility the view
        // already has. With "2" the button is also forced visible.
        if (cateId == "1") {
            holder.setText(
                R.id.tvManagerBtn,
                "移除"
            )
        } else if (cateId == "2") {
            holder.setGone(
                R.id.tvManagerBtn,
                false
            )
            holder.setText(
                R.id.tvManagerBtn,
                "移除"
            )
        } else {
            holder.setText(
                R.id.tvManagerBtn,
                "编辑"
            )
            // Any other cateId shows 编辑 only to a viewer who is owner or admin. A null
            // liveInfoResult fails both checks and hides the button.
            if (liveInfoResult?.userStatus?.isOwner != "1" && liveInfoResult?.userStatus?.isAdmin != "1") {
                holder.setGone(
                    R.id.tvManagerBtn,
                    true
                )
            } else {
                // On an admin's row the button is hidden for an admin viewer, so only an owner who
                // is not an admin sees it. For example, viewer isAdmin "1" with row isAdmin "1"
                // gives gone.
                if (item.isAdmin == "1") {
                    holder.setGone(
                        R.id.tvManagerBtn,
                        liveInfoResult?.userStatus?.isAdmin == "1"
                    )
                } else {
                    holder.setGone(
                        R.id.tvManagerBtn,
                        false
                    )
                }
            }

        }
    }
}
