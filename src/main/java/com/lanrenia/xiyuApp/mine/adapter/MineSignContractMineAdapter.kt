/*
 * Binds a list of sign-contract entries in two layouts: each item's type (1 or 2) picks its
 * layout, and convert branches on the holder's view type to fill the matching views. Type 2 rows
 * show a signed partner's name, ID, contract time and a status or terminate control. Every other
 * row is drawn as an invitation with avatar, invite-type icon, optional contract length and action
 * buttons. Each visibility is set both ways, so a recycled holder does not keep the previous
 * item's state.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.SignAnchorMyBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

class MineSignContractMineAdapter :
    BaseMultiItemQuickAdapter<SignAnchorMyBean.SignAnchorMyListBean, BaseViewHolder>(null) {
    /**
     * Maps item types 1 and 2 to their two row layouts.
     */
    init {
        addItemType(1, R.layout.item_sign_contract_mine_mine)
        addItemType(2, R.layout.item_sign_contract_mine_mine2)

    }


    override fun convert(holder: BaseViewHolder, item: SignAnchorMyBean.SignAnchorMyListBean) {
        LogUtil.e("item----->" + holder.itemViewType)
        if (holder.itemViewType == 2) {

            val tvName = holder.itemView.findViewById<TextView>(R.id.tvName)
            val tvTip = holder.itemView.findViewById<TextView>(R.id.tvIdTips)
            val tvStatus = holder.itemView.findViewById<TextView>(R.id.tvStatus)
            val tvTerminate = holder.itemView.findViewById<ShapeTextView>(R.id.tvTerminate)
            val tvId = holder.itemView.findViewById<TextView>(R.id.tvId)
            val tvStartTime = holder.itemView.findViewById<TextView>(R.id.tvStartTime)




            tvName?.text = item.nickname ?: ""
            tvId?.text = item.custNo ?: ""
            tvStartTime?.text = item.contractTime.toString()

            // A state of "1" hides the status label and shows the terminate control. Any other
            // state, null included, shows the status, and terminate becomes INVISIBLE, so it still
            // holds its space.
            tvStatus.visibility = if (item.state == "1") View.GONE else View.VISIBLE
            tvTerminate.visibility = if (item.state == "1") View.VISIBLE else View.INVISIBLE


        } else {
            // Any view type other than 2 lands here and is drawn as an invitation row.
            val imgUserHead = holder.itemView.findViewById<ImageView>(R.id.imgUserHead)
            val imgTypeStatus = holder.itemView.findViewById<ImageView>(R.id.imgTypeStatus)
            val tvUserName = holder.itemView.findViewById<TextView>(R.id.tvUserName)
            val tvTime = holder.itemView.findViewById<TextView>(R.id.tvTime)
            val tvSignTime = holder.itemView.findViewById<TextView>(R.id.tvSignTime)
            val tvUserId = holder.itemView.findViewById<TextView>(R.id.tvUserId)
            val tvSignTimeTips = holder.itemView.findViewById<TextView>(R.id.tvSignTimeTips)

            val tvAgree = holder.itemView.findViewById<ShapeTextView>(R.id.tvAgree)
            val tvTurn = holder.itemView.findViewById<ShapeTextView>(R.id.tvTurn)
            val tvStatus = holder.itemView.findViewById<ShapeTextView>(R.id.tvStatus)

            GlideUtils.loadCenterCopRoundedCornersUrl(
                context,
                item.avatar ?: "",
                imgUserHead,
                AppUtil.dip2px(context, 16f)
            )
            tvUserName.text = (item.title ?: "") + "的签约邀请"
            tvUserId.text = "ID:" + (item.custNo ?: "")

            // An inviteType of "1" picks the union icon and also reveals the contract-length row
            // below. Any other value, null included, uses the other icon and hides that row.
            if (item.inviteType == "1") {
                imgTypeStatus.setImageResource(R.mipmap.icon_union_mine_status)
            } else {
                imgTypeStatus.setImageResource(R.mipmap.icon_ting_mine_status)
            }


            tvTime.text = item.applyTime

            tvSignTimeTips.visibility = if (item.inviteType == "1") View.VISIBLE else View.GONE
            tvSignTime.visibility = if (item.inviteType == "1") View.VISIBLE else View.GONE
            // A contractYear of "3" renders as "3年", and a null year shows only "年".
            tvSignTime.text = (item.contractYear ?: "") + "年"

            // An applyStatus of "1" shows the agree and turn buttons, and "3" shows the status
            // label. Any other value, such as "2", hides all three.
            tvAgree.visibility = if (item.applyStatus == "1") View.VISIBLE else View.GONE
            tvTurn.visibility = if (item.applyStatus == "1") View.VISIBLE else View.GONE
            tvStatus.visibility = if (item.applyStatus == "3") View.VISIBLE else View.GONE


        }

    }

}
