/*
 * Renders signing-contract invitations in two layouts, registered under item types 1 and 2 in
 * init, with each row's holder.itemViewType choosing the branch in convert. Inside either layout,
 * item.type "1" binds guild fields (ghName, ghNo) and "2" binds room or user fields, and the type
 * also toggles the contract-length, end-time and look views. Layout 1 reformats the create time to
 * minute precision, while layout 2 shows createTime and expireTime as they arrive.
 */
package com.lanrenia.xiyuApp.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.InviteTaskListBean.InviteTaskBean.InviteListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class MineSignContractMineAdapter :
    BaseMultiItemQuickAdapter<InviteListBean, BaseViewHolder>() {
    //邀请方式,1接收公会长的邀请,2接收房主的邀请
    init {
        // Keys 1 and 2 here are the only values the when in convert handles; the item's own type
        // field is a separate choice made inside each branch.
        addItemType(1, R.layout.item_sign_contract_mine_mine)
        addItemType(2, R.layout.item_sign_contract_mine_mine2)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: InviteListBean) {
        when (holder.itemViewType) {
            1 -> {
                val userIcon = holder.itemView.findViewById<ImageView>(R.id.userIcon)
                val ivTypeStatus = holder.itemView.findViewById<ImageView>(R.id.imgTypeStatus)
                val tvName = holder.itemView.findViewById<TextView>(R.id.tvUserName)
                val tvTimeStart = holder.itemView.findViewById<TextView>(R.id.tvTimeStart)
                val tvYear = holder.itemView.findViewById<TextView>(R.id.tvYearTotal)
                val tvId = holder.itemView.findViewById<TextView>(R.id.tvId)
                val tvSignTimeTips = holder.itemView.findViewById<TextView>(R.id.tvSignTimeTips)
                // The 16dp corner radius is converted to pixels for the current screen density
                // before the image is loaded.
                GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                    context,
                    item.headImg ?: "",
                    userIcon,
                    PixelUtils.dip2px(context, 16f)
                )
                // Only types "1" and "2" set the name, ID text and status icon; under "2" the ID
                // comes from houseId, while layout 2 uses houseNo.
                when (item.type) {
                    "1" -> {
                        tvName?.text = "${item.ghName ?: ""}的签约邀请"
                        tvId?.text = "ID:${item.ghNo ?: ""}"
                        ivTypeStatus.setImageResource(R.mipmap.icon_union_mine_status)
                    }
                    "2" -> {
                        tvName?.text = "${item.nickname ?: ""}的签约邀请"
                        tvId?.text = "ID:${item.houseId ?: ""}"
                        ivTypeStatus.setImageResource(R.mipmap.icon_ting_mine_status)
                    }
                }

                // The input and output patterns differ only in the seconds field, so a full
                // timestamp is shown without its seconds.
                tvTimeStart?.text = TimeUtil.convertDate(
                    item.createTime,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd HH:mm"
                )
                // A null contractYear still leaves the year suffix, so the view shows just "年".
                tvYear?.text = "${item.contractYear ?: ""}年"
                //只有公会才会显示日期
                tvSignTimeTips.visibility = if (item.type == "1") View.VISIBLE else View.GONE
                tvYear.visibility = if (item.type == "1") View.VISIBLE else View.GONE
            }
            2 -> {
                val tvNameCenter = holder.itemView.findViewById<TextView>(R.id.tvNameCenter)
                val tvIdTips = holder.itemView.findViewById<TextView>(R.id.tvIdTips)
                val tvIdIcon = holder.itemView.findViewById<TextView>(R.id.tvIdIcon)
                val tvTimeStart = holder.itemView.findViewById<TextView>(R.id.tvStartTime)
                val tvTimeEnd = holder.itemView.findViewById<TextView>(R.id.tvEndTime)
                val tvYearTotal = holder.itemView.findViewById<TextView>(R.id.tvYearTotal)

                val tvTimeEndTips = holder.itemView.findViewById<TextView>(R.id.tvTimeEndTips)
                val tvSignTimeTips = holder.itemView.findViewById<TextView>(R.id.tvSignTimeTips)
                val tvLookCenter = holder.itemView.findViewById<ShapeTextView>(R.id.tvLook)
                // Unlike layout 1, both times are shown as stored, with only a null fallback to an
                // empty string.
                tvTimeStart?.text = item.createTime ?: ""
                tvTimeEnd?.text = item.expireTime ?: ""
                tvYearTotal?.text = "${item.contractYear}年"

                // Type "1" shows the guild name, number and "公会ID" label and makes end time, year,
                // their tips and the look button visible; type "2" shows house name and number
                // under "用户ID" and hides those five views.
                when (item.type) {
                    "1" -> {
                        tvNameCenter?.text = item.ghName ?: ""
                        tvIdIcon?.text = item.ghNo ?: ""
                        tvIdTips?.text = "公会ID"
                        tvTimeEnd?.visibility = View.VISIBLE
                        tvYearTotal?.visibility = View.VISIBLE
                        tvTimeEndTips?.visibility = View.VISIBLE
                        tvSignTimeTips?.visibility = View.VISIBLE
                        tvLookCenter?.visibility = View.VISIBLE
                    }
                    "2" -> {
                        tvNameCenter?.text = item.houseName ?: ""
                        tvIdIcon?.text = item.houseNo ?: ""
                        tvIdTips?.text = "用户ID"
                        tvTimeEnd?.visibility = View.GONE
                        tvYearTotal?.visibility = View.GONE
                        tvTimeEndTips?.visibility = View.GONE
                        tvSignTimeTips?.visibility = View.GONE
                        tvLookCenter?.visibility = View.GONE
                    }
                }


            }
        }
    }
}
