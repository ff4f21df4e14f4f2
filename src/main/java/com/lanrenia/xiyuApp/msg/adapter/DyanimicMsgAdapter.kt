/*
 * Binds each notice item to a row of item_dynamic_msg_layout with the sender's avatar, name,
 * content text and a formatted time. Only items whose cate is "61" get a second parse: their
 * cateContent JSON becomes a DyanimicMsgItemBean, and its status decides whether the two action
 * views or a status label is shown. Every other cate hides all three views, so a recycled row
 * never shows them.
 */
package com.lanrenia.xiyuApp.msg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.DyanimicMsgItemBean
import com.lanrenia.baselib.bean.NoticeMsgBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R

class DyanimicMsgAdapter : BaseQuickAdapter<NoticeMsgBean.NoticeMsgItemBean, BaseViewHolder>(R.layout.item_dynamic_msg_layout) {

    override fun convert(holder: BaseViewHolder, item: NoticeMsgBean.NoticeMsgItemBean) {
        val userBigIcon = holder.itemView.findViewById<RoundedImageView>(R.id.userBigIcon)
        GlideUtils.loadCircleUrl(BaseLibSDK.getContext(), item.fromHeadImg ?: "", userBigIcon, R.mipmap.ic_head)
            holder.setText(R.id.tvUserName, item.fromNickName ?: "")
        holder.setText(R.id.tyvContrtValue, item.content ?: "")
        // A null createDate is passed as 0L and formatted with the same pattern.
        holder.setText(R.id.tvTime, TimeUtil.stampToDate(item.createDate ?: 0L, "yyyy-MM-dd HH:mm:ss"))

        if (item.cate == "61") {
            val itemBean = GsonUtil.toObject(item.cateContent ?: "", DyanimicMsgItemBean::class.java)
            // Status 0 shows tvTurn and tvAgree and hides tvStatus; any other status hides both
            // and shows tvStatus with the label from getStatus, for example status 3 gives 已解除.
            holder.setGone(R.id.tvTurn, itemBean.status != 0)
                .setGone(R.id.tvAgree, itemBean.status != 0)
                .setGone(R.id.tvStatus, itemBean.status == 0)
                .setText(R.id.tvStatus, getStatus(itemBean.status))
        } else {
            holder.setGone(R.id.tvTurn, true)
                .setGone(R.id.tvAgree, true)
                .setGone(R.id.tvStatus, true)
        }
    }

    /**
     * Maps the status codes 0 to 4 to their labels; any other value returns an empty string, so
     * tvStatus is shown but blank.
     */
    private fun getStatus(value: Int): String {
        return when (value) {
            0 -> "待处理"
            1 -> "已绑定"
            2 -> "待解除"
            3 -> "已解除"
            4 -> "已拒绝"
            else -> ""
        }
    }

}
