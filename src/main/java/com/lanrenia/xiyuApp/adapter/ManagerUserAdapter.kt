/*
 * Binds one user row in a management list, where cateId picks which item fields feed the avatar
 * and name, and both cateId and the viewer's own status in liveInfoResult decide whether the
 * action button shows. The header frame and the age text are bound the same way for every cateId.
 * liveInfoResult is a mutable var read on each bind, so changing it only affects rows bound after
 * the change.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

/**
 *
 *    desc   : 管理员
 */
class ManagerUserAdapter(
    layoutResId: Int,
    private val cateId: String,
    var liveInfoResult: RoomDetailsResponse?
) : BaseQuickAdapter<CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonBean) {
        //性别
        holder.setImageResource(
            R.id.userSexIcon,
            if (item.isex == "1") R.mipmap.ic_man_white_sex else R.mipmap.ic_woman_white_sex
        )

        GlideLoaderHelper.loadUrl(context,item?.headKuang ?: "", holder.itemView.findViewById(R.id.userHeadKIcon))
        holder.setText(R.id.tvUserAge,item?.nianl?:"")

        if (cateId == "1") {
            GlideLoaderHelper.loadCircleUrl(
                context,
                item?.uimg ?: "",
                holder.itemView.findViewById(R.id.userBigIcon)
            )
            holder.setText(R.id.tvUserName, item?.uname ?: "")
            // The remove button shows only when the viewer's isFz is "1"; a null liveInfoResult or
            // userStatus compares as not equal to "1" and hides it.
            holder.setGone(R.id.tvManagerBtn, liveInfoResult?.userStatus?.isFz != "1")
            holder.setText(R.id.tvManagerBtn, "移除")
        } else if (cateId == "2") {
            GlideLoaderHelper.loadCircleUrl(
                context,
                item?.headImg ?: "",
                holder.itemView.findViewById(R.id.userBigIcon)
            )
            holder.setText(R.id.tvUserName, item?.nickname ?: "")
            // For cateId "2" the remove button is shown on every row, whatever the viewer's
            // status.
            holder.setGone(R.id.tvManagerBtn, false)
            holder.setText(R.id.tvManagerBtn, "移除")
        } else {
            GlideLoaderHelper.loadCircleUrl(
                context,
                item?.headImg ?: "",
                holder.itemView.findViewById(R.id.userBigIcon)
            )
            holder.setText(R.id.tvUserName, item?.name ?: "")
            holder.setText(R.id.tvManagerBtn, "编辑")
            // For any other cateId the edit button needs the viewer to be isFz or isAdmin; anyone
            // else gets it hidden on every row.
            if (liveInfoResult?.userStatus?.isFz == "1" || liveInfoResult?.userStatus?.isAdmin == "1") {
                if (item?.isFz == "1") {
                    // Rows whose own isFz is "1" never show the edit button, even to another isFz
                    // viewer.
                    holder.setGone(R.id.tvManagerBtn, true)
                } else if (item?.isAdmin == "1") {
                    // On an admin row the button is hidden for an admin viewer, so with viewer
                    // isFz "1" and isAdmin "0" it shows, but with viewer isAdmin "1" it is hidden.
                    holder.setGone(R.id.tvManagerBtn, liveInfoResult?.userStatus?.isAdmin == "1")
                } else {
                    holder.setGone(R.id.tvManagerBtn, false)
                }
            } else {
                holder.setGone(R.id.tvManagerBtn, true)
            }
        }
    }
}
