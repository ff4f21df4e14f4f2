/*
 * Lists the termination requests sent to the house owner. A pending request (applyStatus 1) shows
 * the agree and turn buttons and hides the status badge. A handled request hides the buttons and
 * shows a badge coloured by its result.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.SignReceivedListBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

//厅主处理解约申请
class TingTreatTerminateContractAdapter :
    BaseQuickAdapter<SignReceivedListBean, BaseViewHolder>(R.layout.item_ting_treat_terminate_contract) {
    override fun convert(holder: BaseViewHolder, item: SignReceivedListBean) {
        // The avatar uses the adapter's own context, with ic_head passed as the placeholder.
        GlideUtils.loadCircleUrl(
            context,
            item.avatar ?: "",
            holder.getView(R.id.imgUserHead),
            R.mipmap.ic_head
        )
        holder.setText(R.id.tvUserName, "${item.nickname}的解约申请")
            .setText(R.id.tvId, item.custNo)
            .setText(R.id.tvTime, item.applyTime)
            .setText(R.id.tvRemark, item.remarks)
            .setGone(R.id.tvAgree, item.applyStatus != "1")
            .setGone(R.id.tvTurn, item.applyStatus != "1")
            .setGone(R.id.tvStatus, item.applyStatus == "1")
        val tvStatus = holder.getView<ShapeTextView>(R.id.tvStatus)
        // Status 2 shows as agreed in green and status 3 as refused in red. Any other value that
        // isn't 1 still shows the badge, with whatever styling the recycled view last had.
        when (item.applyStatus) {
            "2" -> {
                tvStatus.getShapeBuilder()
                    ?.setShapeSolidColor(Color.parseColor("#1A31C144"))
                    ?.into(tvStatus)
                tvStatus.setTextColor(Color.parseColor("#31C144"))
                tvStatus.text = "已同意"
            }
            "3" -> {
                tvStatus.getShapeBuilder()
                    ?.setShapeSolidColor(Color.parseColor("#1AFE5250"))
                    ?.into(tvStatus)
                tvStatus.setTextColor(Color.parseColor("#FE5250"))
                tvStatus.text = "已拒绝"
            }
        }
    }
}
